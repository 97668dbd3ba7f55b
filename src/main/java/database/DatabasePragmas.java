package database;

/**
 * normalizeOrNull: the push token as ForwarderMessagingService keeps it (trimmed; blank is none).
 * packSize: Compose's Size(width, height) packed into a long (width bits high, height bits low),
 * as Density.toSize builds it.
 */
public class DatabasePragmas {
    protected DatabasePragmas() {
    }

    public static String normalizeOrNull(String token) {
        if (token == null) {
            return null;
        }
        String trimmed = token.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
