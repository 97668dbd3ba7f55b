package ids;

/** The app's id check under the name ContactCipher imports; see validation.DatabasePragmas. */
public class Identifiers {
    protected Identifiers() {
    }

    public static boolean isValid(String value) {
        return validation.DatabasePragmas.isValidId(value);
    }
}
