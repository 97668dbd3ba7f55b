/*
 * Validates free text by its code-point length and by the absence of ISO control characters.
 */
package app.contacts;

import android.content.Context;

public final class ContextTextValidator {
    public final Context context;

    public ContextTextValidator(Context context) {
        this.context = context;
    }

    // Accepts text of 1..maxCodePoints code points without control characters.
    public static final boolean isValidText(ContextTextValidator validator, String text, int maxCodePoints) {
        validator.getClass();
        // Length counts code points, so a surrogate pair counts once, and empty text fails.
        // Example: the text a, tab, b with a maximum of 5 has 3 code points but fails on the tab.
        int codePointCount = text.codePointCount(0, text.length());
        if (!(1 <= codePointCount && codePointCount <= maxCodePoints)) {
            return false;
        }
        int index = 0;
        while (true) {
            if (index >= text.length()) {
                return true;
            }
            if (Character.isISOControl(text.charAt(index))) {
                return false;
            }
            index++;
        }
    }
}
