// Stand-in for the string-building and hash-folding helpers that the Kotlin compiler and D8
// synthesize for data classes (toString through StringBuilder, hashCode folded with 31),
// under the renamed name app.util.JsonBuilder. The other JsonBuilder names (util, app.format,
// app.text, builder, builders, format, support, json, jsonutil, text, workbase, f5) extend this
// class, so they share its statics.
package app.util;

import java.util.Map;
import java.util.Objects;

public class JsonBuilder {
    protected JsonBuilder() {
    }

    // ---- hash folding: (hash + value.hashCode()) * multiplier ----

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashCombineString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashCombineInstant(Object value, int hash, int multiplier) {
        return (hash + Objects.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashCombineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Folds a long (a packed color) the same way. */
    public static int mix(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    // ---- toString building ----

    /** new StringBuilder(a).append(b).append(c).append(d).append(e) */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b).append(c).append(d).append(e);
        return sb;
    }

    public static StringBuilder builderOf(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder builder(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder toStringStart(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder startDescription(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder joinToBuilder(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder concatToBuilder(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    /** sb.append(a).append(b).append(c).append(d) */
    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    /** sb.append(value).append(suffix).toString() */
    public static String finishBuilder(StringBuilder sb, Object value, String suffix) {
        sb.append(value).append(suffix);
        return sb.toString();
    }

    public static String finishDescription(StringBuilder sb, Object value, String suffix) {
        return finishBuilder(sb, value, suffix);
    }

    public static String appendToString(StringBuilder sb, Object value, String suffix) {
        return finishBuilder(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return finishBuilder(sb, value, suffix);
    }

    public static String build(StringBuilder sb, Object value, String suffix) {
        return finishBuilder(sb, value, suffix);
    }

    /** String.valueOf(a) + b */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** prefix + number + suffix, e.g. "photo-3.jpg". */
    public static String buildName(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** prefix + number, e.g. "attachment-3". */
    public static String buildFallbackName(int number, String prefix) {
        return prefix + number;
    }

    // ---- JSON map puts: map.put(key, JsonPrimitive(value)) ----

    public static Object putString(String value, Map map, String key) {
        return map.put(key, primitive(value));
    }

    public static Object putPrimitive(String value, Map map, String key) {
        return map.put(key, primitive(value));
    }

    /** JsonPrimitive(value) of the kotlinx stand-in model (qa.j_2.a). */
    public static Object primitive(String value) {
        return qa.j_2.a(value);
    }
}
