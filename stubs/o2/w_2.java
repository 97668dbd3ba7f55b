// Stand-in for Compose's SemanticsPropertyKey under its obfuscated name o2.w_2.
package o2;

/** Stand-in for Compose's SemanticsPropertyKey (a named key, a) under its obfuscated name o2.w_2. */
public class w_2 {
    public final String a;

    public w_2(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + a;
    }
}
