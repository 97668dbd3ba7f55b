// Stand-in for Compose's AccessibilityAction under its obfuscated name o2.a_2.
package o2;

/** Stand-in for Compose's AccessibilityAction (a label, a; the action, b) under its obfuscated name o2.a_2. */
public final class a_2 {
    public final String a;
    public final Object b;

    public a_2(String label, Object action) {
        this.a = label;
        this.b = action;
    }
}
