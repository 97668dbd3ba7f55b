// Stand-in for the R8-merged helper class f5.a0_2: outlined pieces of data-class hashCode and
// toString bodies, string concatenations, one JSON map put and a close-if-possible helper.
package f5;

import java.util.Map;

public final class a0_2 {

    private a0_2() {
    }

    /** Float field step of a hashCode: (hash + hash(value)) * multiplier. */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Boolean field step of a hashCode. */
    public static int b(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** Long field step of a hashCode. */
    public static int c(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** String field step of a hashCode (a null string counts as 0). */
    public static int e(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Object field step of a hashCode (a null object counts as 0). */
    public static int f(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Puts a JSON string primitive under key (kotlinx buildJsonObject's put(key, String)). */
    public static void j(String value, Map map, String key) {
        map.put(key, qa.j_2.a(value));
    }

    /** prefix + number + suffix. */
    public static String m(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    public static String n(String first, String second) {
        return first + second;
    }

    /** Ends a toString builder: appends the last value and the closing text. */
    public static String p(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Starts a toString builder with the first four pieces and the next label. */
    public static StringBuilder s(String start, Object first, String label, Object second, String next) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(next);
        return builder;
    }

    /** Closes a resource that was not handed on; values that hold nothing to close are left. */
    public static void u(Object resource) {
        if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Exception ignored) {
                // Closing is best effort on the way out.
            }
        }
    }
}
