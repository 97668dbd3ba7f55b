/*
 * Holds the media types accepted for outgoing MMS parts and a check that decides whether a part's
 * file name is acceptable.
 */
package app.calling;

import java.util.Set;

public abstract class MmsSupport {
    public static final Set supportedMediaTypes = d9.j_2.M0(new String[]{"text/plain", "text/plain; charset=utf-8", "image/jpeg", "image/png", "image/gif", "audio/amr", "audio/amr-wb", "audio/3gpp", "audio/mp4", "video/3gpp", "video/mp4"});

    public static final boolean isValidFileName(String name) {
        // Rejects empty names, "." and "..", and any name that differs from z9.i_2.T0 of itself. A
        // null name throws NullPointerException at length().
        if (name.length() <= 0 || name.equals(".") || name.equals("..") || !name.equals(z9.i_2.T0(name).toString())) {
            return false;
        }
        // The 255 limit applies to the length of the array that z9.p_2.i0 returns, not to
        // name.length().
        if (z9.p_2.i0(name).length > 255) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char charAt = name.charAt(i);
            // For example, "report:v2.png" is rejected at the colon, and so is any name with a
            // slash, backslash or control character.
            if (Character.isISOControl(charAt) || charAt == '/' || charAt == '\\' || charAt == ':') {
                return false;
            }
        }
        return true;
    }
}
