package app.call2;

/**
 * The key lambda of ListBuilderAction kind 0's contact cards (kind 0): a contact is keyed by its id.
 */
public final class ValueFactory implements q9.l_2 {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object item) {
        return ((app.calling.Contact) item).contactId;
    }
}
