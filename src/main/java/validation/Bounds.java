package validation;

/** The app's id check under the name the call-operation code imports; see DatabasePragmas. */
public class Bounds {
    protected Bounds() {
    }

    public static boolean isValidId(String value) {
        return DatabasePragmas.isValidId(value);
    }
}
