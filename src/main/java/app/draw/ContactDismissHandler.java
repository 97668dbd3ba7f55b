package app.draw;

import app.call2.EditableNumber;

import functions.Function1;

/**
 * Small callbacks merged into one class; {@code kind} picks the body. Kind 7 is the predicate that
 * removes one editable number row from the contact editor's list: it matches by the row's key, so
 * a row whose text was edited since is still found.
 */
public final class ContactDismissHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ContactDismissHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object element) {
        switch (kind) {
            case 7:
                return ((EditableNumber) element).key == ((EditableNumber) target).key;
            default:
                throw new IllegalStateException("ContactDismissHandler has no kind " + kind);
        }
    }
}
