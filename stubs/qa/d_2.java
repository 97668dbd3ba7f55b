// Stand-in for kotlinx.serialization.json.JsonArray under its obfuscated name qa.d_2
// (new d_2(list), field d = content). Subclassed by qa.JsonArray and json.JsonArray; parsed arrays
// are json.JsonArray, so they pass every name. Printing hands on to kotlinx.
package qa;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d_2 extends AbstractList<i_2> implements json.JsonValue {
    /** The items, under each name the callers read them by. */
    public final List d;
    public final List content;
    public final List elements;

    public d_2(List content) {
        this.d = content;
        this.elements = content;
        this.content = content;
    }

    @Override
    public i_2 get(int index) {
        return (i_2) d.get(index);
    }

    @Override
    public int size() {
        return d.size();
    }

    @Override
    public kotlinx.serialization.json.JsonElement unwrap() {
        ArrayList<kotlinx.serialization.json.JsonElement> items = new ArrayList<>(d.size());
        for (Object item : d) {
            items.add(i_2.toKotlinx(item));
        }
        return new kotlinx.serialization.json.JsonArray(items);
    }

    @Override
    public String toString() {
        return unwrap().toString();
    }
}
