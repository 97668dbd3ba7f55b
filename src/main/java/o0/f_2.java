package o0;

import app.call2.EditableNumber;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Merged composable body under the obfuscated name o0.f_2. Kind 7 is the card content of one
 * number in the contact form (app.call2.ListItemContent kind 0): its label and number fields,
 * each edit writing a copy into the numbers list, and the "移除此号码" button (DialogContent
 * kind 8) that takes the number out of the list by its key.
 */
public final class f_2 implements Function3 {
    public final int kind;
    public final Object list;
    public final Object item;

    public f_2(int kind, Object list, Object item) {
        this.kind = kind;
        this.list = list;
        this.item = item;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        app.ui.Composer composer = (app.ui.Composer) composerObj;
        List numbers = (List) this.list;
        EditableNumber number = (EditableNumber) this.item;
        // Label field: bit 4 of copy keeps the number, so only the label changes.
        Function1 onLabel = value -> {
            replace(numbers, number, EditableNumber.copy(number, (String) value, null, 4));
            return Unit.INSTANCE;
        };
        // Number field: bit 2 keeps the label.
        Function1 onNumber = value -> {
            replace(numbers, number, EditableNumber.copy(number, null, (String) value, 2));
            return Unit.INSTANCE;
        };
        z1_2.a(number.label, onLabel, null, true, null, label("标签"), null, null, null, null, true, 1, 1, null, null,
                composer, 0, 0, 0);
        z1_2.a(number.number, onNumber, null, true, null, label("号码"), null, null, null, null, true, 1, 1, null, null,
                composer, 0, 0, 0);
        kotlin.jvm.functions.Function0 onRemove = () -> {
            long key = number.key;
            numbers.removeIf(element -> ((EditableNumber) element).key == key);
            return Unit.INSTANCE;
        };
        h2_2.g(onRemove, null, true, null, null, null, new app.ui.contextmenu.DialogContent(8), composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** Replaces the entry with the same key, where it still is (the list may have changed). */
    private static void replace(List numbers, EditableNumber old, EditableNumber updated) {
        for (int i = 0; i < numbers.size(); i++) {
            if (((EditableNumber) numbers.get(i)).key == old.key) {
                numbers.set(i, updated);
                return;
            }
        }
    }

    /** A field label slot that shows one text. */
    private static kotlin.jvm.functions.Function2 label(String text) {
        return (composer, changed) -> {
            t3_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (app.ui.Composer) composer, 6, 0, 262142);
            return Unit.INSTANCE;
        };
    }
}
