package app.contacts;

import android.content.Context;

public final class ContextTextValidator {
    public final Context context;

    public ContextTextValidator(Context context) {
        this.context = context;
    }

    // Accepts text of 1..maxCodePoints code points without control characters.
    public static final boolean isValidText(ContextTextValidator contextTextValidator, String str, int maxCodePoints) {
        // A null validator throws a NullPointerException here.
        contextTextValidator.getClass();
        // Counts code points, so a surrogate pair counts once though it is two chars; empty text
        // always fails.
        int codePointCount = str.codePointCount(0, str.length());
        if (!(1 <= codePointCount && codePointCount <= maxCodePoints)) {
            return false;
        }
        int i2 = 0;
        while (true) {
            if (i2 >= str.length()) {
                return true;
            }
            if (Character.isISOControl(str.charAt(i2))) {
                return false;
            }
            i2++;
        }
    }
}
