// Stand-in for Compose's ContentTransform (targetContentEnter, initialContentExit) under its obfuscated name l.e0_2.
package l;

/** Stand-in for Compose's ContentTransform (targetContentEnter, initialContentExit) under its obfuscated name l.e0_2. */
public class e0_2 {
    public final q0_2 a;
    public final r0_2 b;

    public e0_2(q0_2 targetContentEnter, r0_2 initialContentExit) {
        this.a = targetContentEnter;
        this.b = initialContentExit;
    }
}
