package r2;

/**
 * The app's key lambdas that the obfuscator merged into a class of the text package under the name
 * r2.y_2 (kind picks the lambda). Kind 29 keys the contacts list (ListBuilderAction kind 1) by the
 * contact's id.
 */
public final class y_2 implements q9.l_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object item) {
        // A contact's id stays the same while its name, numbers or photo change, so a row keeps
        // its place in the list.
        return ((app.calling.Contact) item).contactId;
    }
}
