// Stand-in for Kotlin stdlib helpers (kotlin.collections.SetsKt.setOf(element) and build(SetBuilder),
// kotlin.ranges.RangesKt.coerceIn, kotlin.text isNotBlank as a0, and Room's
// SQLiteStatementUtil.getColumnIndexOrThrow as A) under the obfuscated name a.a_2.
package a;

public final class a_2 {
    private a_2() {
    }

    /** setOf(element): an immutable one-element set. */
    public static java.util.Set S(Object element) {
        return java.util.Collections.singleton(element);
    }

    /** build(builder) for a buildSet: the filled SetBuilder, built (ValueMapper's id lists). */
    public static java.util.Set c(e9.i_2 builder) {
        return builder.b();
    }

    /** coerceIn(value, min, max) for floats. */
    public static float m(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** coerceIn(value, min, max) for ints. */
    public static int n(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    /**
     * The id check CallMediaTarget requires of its ids (deviceId, callId, answerLeaseId): true when
     * the string has a non-whitespace character (Kotlin's isNotBlank), false for null or blank.
     */
    public static boolean a0(String value) {
        return value != null && !value.isBlank();
    }

    /**
     * Room's getColumnIndexOrThrow(statement, name): the index of the result column called name
     * (also as `name` in backticks, as Room matches it); throws when the result has no such column.
     */
    public static int A(androidx.sqlite.SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) {
                return i;
            }
        }
        StringBuilder columns = new StringBuilder();
        for (int i = 0; i < count; i++) {
            columns.append(i == 0 ? "" : ", ").append(statement.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }
}
