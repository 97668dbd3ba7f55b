package entry;

import java.util.List;

/**
 * The label (kind 0) and number (kind 1) field callbacks of ContentBlock's number editor: each edit
 * puts a copy of the entry with the new text where the entry is in the list.
 */
public final class EntryLambda implements functions.Function1 {
    public final List entries;
    public final EntryItem entry;
    public final int kind;

    public EntryLambda(List entries, EntryItem entry, int kind) {
        this.entries = entries;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        EntryItem updated = kind == 0 ? new EntryItem((String) text, entry.value) : new EntryItem(entry.key, (String) text);
        int index = entries.indexOf(entry);
        if (index >= 0) {
            entries.set(index, updated);
        }
        return c9.a0_2.a;
    }
}
