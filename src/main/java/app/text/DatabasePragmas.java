package app.text;

/** The id check under the name CallEventDecoder uses (answer lease ids); see validation.DatabasePragmas. */
public class DatabasePragmas {
    protected DatabasePragmas() {
    }

    public static boolean isValid(String value) {
        return validation.DatabasePragmas.isValidId(value);
    }
}
