// Stand-in for a Haze effect-node setting value (a singleton, a) under its obfuscated name a9.q_2.
package a9;

/** Stand-in for a Haze effect-node setting value under its obfuscated name a9.q_2: a is its one instance. */
public final class q_2 extends s_2 {
    public static final q_2 a = new q_2();

    private q_2() {
    }
}
