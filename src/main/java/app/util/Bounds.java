package app.util;

/** The failure text for the contact import notice; see app.text.ErrorMessages. */
public class Bounds {
    protected Bounds() {
    }

    public static String describe(Object failure) {
        return app.text.ErrorMessages.messageOf(failure);
    }
}
