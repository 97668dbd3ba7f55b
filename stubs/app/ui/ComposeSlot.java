package app.ui;

/** Stand-in for a slot-table wrapper of a remembered value (value is the wrapped object), under the name app.ui.ComposeSlot. */
public class ComposeSlot {
    public Object value;

    public ComposeSlot(Object value) {
        this.value = value;
    }
}
