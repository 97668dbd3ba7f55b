package app.draw;

import static org.junit.Assert.assertEquals;

import border.ContactSheetState;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The rules of app.draw.DispatchLambda's scroll and sheet-drag kinds (a delta is cut so the offset
 * stays in range; a sheet offset moves by whole pixels and carries the fraction) and of its
 * string forms of self-containing collections.
 */
public class DispatchLambdaRulesTest {

    @Test
    public void scrollDeltaIsCutToStayWithinZeroAndMaximum() {
        app.task.LayoutState state = new app.task.LayoutState();
        state.maximum = 50f;
        state.offsetState.setValue(10f);
        DispatchLambda consume = new DispatchLambda(2, state);

        // offset 10, max 50, delta 45 applies 40
        assertEquals(40f, (Float) consume.invoke(45f), 0f);
        assertEquals(50f, state.offsetState.getValue(), 0f);

        // back at 10, delta -15 applies -10
        state.offsetState.setValue(10f);
        assertEquals(-10f, (Float) consume.invoke(-15f), 0f);
        assertEquals(0f, state.offsetState.getValue(), 0f);

        // inside the range the whole delta applies
        state.offsetState.setValue(10f);
        assertEquals(5f, (Float) consume.invoke(5f), 0f);
        assertEquals(15f, state.offsetState.getValue(), 0f);
    }

    @Test
    public void sheetOffsetMovesByWholePixelsAndCarriesTheFraction() {
        ContactSheetState sheet = new ContactSheetState();
        sheet.offset.setValue(10);
        sheet.remainder = 0.4f;
        sheet.maxOffset.value = 100f;
        DispatchLambda drag = new DispatchLambda(22, sheet);

        // 10 + 2.3 + 0.4 = 12.7: 2.7 applies, rounded to 3; -0.3 is carried; the whole delta is consumed
        assertEquals(2.3f, (Float) drag.invoke(2.3f), 0f);
        assertEquals(13, sheet.offset.getValue());
        assertEquals(-0.3f, sheet.remainder, 1e-5f);

        // clamped at the maximum: only the part that fits is reported
        sheet.offset.setValue(98);
        sheet.remainder = 0f;
        assertEquals(2f, (Float) drag.invoke(5f), 0f);
        assertEquals(100, sheet.offset.getValue());
        assertEquals(0f, sheet.remainder, 0f);
    }

    @Test
    public void selfContainingCollectionsPrintAPlaceholder() {
        util.CollectionBase collection = new util.CollectionBase() {
            @Override
            public java.util.Iterator<Object> iterator() {
                return java.util.Collections.emptyIterator();
            }

            @Override
            public int size() {
                return 0;
            }
        };
        DispatchLambda element = new DispatchLambda(3, collection);
        assertEquals("(this Collection)", element.invoke(collection));
        assertEquals("7", element.invoke(7));

        maps.MapHolder map = new maps.MapHolder() {
            @Override
            public java.util.Set<Map.Entry<Object, Object>> entrySet() {
                return java.util.Collections.emptySet();
            }
        };
        DispatchLambda entry = new DispatchLambda(4, map);
        Map<Object, Object> source = new LinkedHashMap<>();
        source.put(map, "a");
        source.put("b", map);
        List<Object> printed = new ArrayList<>();
        for (Map.Entry<Object, Object> e : source.entrySet()) {
            printed.add(entry.invoke(e));
        }
        assertEquals(List.of("(this Map)=a", "b=(this Map)"), printed);
    }
}
