package app.validation;

/** The list helpers (app.collections.CollectionBuilders) plus the app's id check (validation.DatabasePragmas). */
public class CollectionBuilders extends app.collections.CollectionBuilders {
    protected CollectionBuilders() {
    }

    public static boolean isValidId(String value) {
        return validation.DatabasePragmas.isValidId(value);
    }
}
