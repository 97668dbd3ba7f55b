package validation;

import java.util.UUID;
import java.util.regex.Pattern;

/**
 * The app's field checks for ids and values that go into request paths, the database and the
 * server's JSON. Ids are canonical lowercase UUIDs (as SimCallClient.requireUuid checks: the
 * pattern, and the parsed UUID printing back as the same text). The other names of the id check
 * (validation.Bounds, common/app.validation CollectionBuilders, shared.CommonUtils,
 * ids.Identifiers, app.text.DatabasePragmas) hand on to this class.
 */
public class DatabasePragmas {
    /** Canonical lowercase UUID with a version 1..8 and the RFC 4122 variant. */
    public static final Pattern ID_PATTERN =
            Pattern.compile("^[0-9a-f]{8}-[0-9a-f]{4}-[1-8][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}$");

    /** Any canonical lowercase UUID text. */
    public static final Pattern TOKEN_PATTERN =
            Pattern.compile("^[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}$");

    protected DatabasePragmas() {
    }

    /** A canonical lowercase UUID; null is not valid. */
    public static boolean isValidId(String value) {
        if (value == null || !ID_PATTERN.matcher(value).matches()) {
            return false;
        }
        try {
            return UUID.fromString(value).toString().equals(value);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Request, view and message tokens: a canonical lowercase UUID of any version. */
    public static boolean isValidToken(String value) {
        if (value == null || !TOKEN_PATTERN.matcher(value).matches()) {
            return false;
        }
        try {
            return UUID.fromString(value).toString().equals(value);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** Non-null and at most maxLength chars. */
    public static boolean isWithinLength(int maxLength, String value) {
        return value != null && value.length() <= maxLength;
    }

    /**
     * A phone number as the relay sends it: 1..32 chars of digits, '*', '#', 'A'..'D', with '+'
     * allowed only first, and not "+" alone.
     */
    public static boolean isValidAddress(String value) {
        if (value == null || value.isEmpty() || value.length() > 32 || value.equals("+")) {
            return false;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            boolean ok = (c >= '0' && c <= '9') || "*#ABCD".indexOf(c) >= 0 || (c == '+' && i == 0);
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    /** An MMS recipient has the same form as an SMS address. */
    public static boolean isValidRecipient(String value) {
        return isValidAddress(value);
    }

    /** A message body: non-empty, no NUL, at most 65536 UTF-8 bytes. */
    public static boolean isValidBody(String value) {
        return value != null && !value.isEmpty() && value.indexOf('\u0000') < 0
                && value.getBytes(java.nio.charset.StandardCharsets.UTF_8).length <= 65536;
    }
}
