package runtime;

/** Tells remembered values that they entered or left the composition (Compose's RememberManager). */
public final class RememberObservers {
    private RememberObservers() {
    }

    public static boolean isObserver(Object value) {
        return value instanceof RememberObserver;
    }

    public static void remembered(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onRemembered();
        }
    }

    public static void forgotten(Object value) {
        if (value instanceof RememberObserver) {
            ((RememberObserver) value).onForgotten();
        }
    }
}
