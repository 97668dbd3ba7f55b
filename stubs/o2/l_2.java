// Stand-in for Compose's SemanticsActions under its obfuscated name o2.l_2.
package o2;

/** Stand-in for Compose's SemanticsActions (the action keys) under its obfuscated name o2.l_2. */
public final class l_2 {
    private l_2() {
    }

    /** OnClick. */
    public static final w_2 b = new w_2("OnClick");
}
