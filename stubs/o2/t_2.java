// Stand-in for Compose's SemanticsProperties under its obfuscated name o2.t_2.
package o2;

/** Stand-in for Compose's SemanticsProperties (the property keys) under its obfuscated name o2.t_2. */
public final class t_2 {
    private t_2() {
    }

    /** TraversalIndex (a Float). */
    public static final w_2 u = new w_2("TraversalIndex");
}
