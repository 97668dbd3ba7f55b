package shared;

/** The list helpers (app.collections.CollectionBuilders) plus the app's id check (validation.DatabasePragmas). */
public class CommonUtils extends app.collections.CollectionBuilders {
    protected CommonUtils() {
    }

    public static boolean isValidId(String value) {
        return validation.DatabasePragmas.isValidId(value);
    }
}
