package app.util;

import app.calling.AccessibleDevice;

/**
 * The rules SessionTask mode 3 (the call registry's collector) applies to the signed-in user and
 * the call's line.
 */
public final class CallUtils {
    private CallUtils() {
    }

    /** A user id the registry can key its calls by: present and not blank. */
    public static boolean isValidId(String id) {
        return id != null && !id.trim().isEmpty();
    }

    /**
     * How a call's line is named for the system's call registry and the call notification: its
     * label, else its number; empty for an unknown line.
     */
    public static String displayName(AccessibleDevice device) {
        if (device == null) {
            return "";
        }
        if (device.lineLabel != null && !device.lineLabel.trim().isEmpty()) {
            return device.lineLabel;
        }
        return device.lineNumber == null ? "" : device.lineNumber;
    }
}
