// Stand-in for the Kotlin/D8 data-class toString and hashCode helpers under the renamed name
// app.util.StringUtil (hashAppend = hashString, beginConcat = startBuilder); the rest comes from
// app.util.JsonBuilder.
package app.util;

public class StringUtil extends JsonBuilder {
    protected StringUtil() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int hashAppend(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e). */
    public static StringBuilder beginConcat(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }
}
