// Stand-in for a Material3 holder of one mutable state (a) under its obfuscated name p0.g0_2.
package p0;

/**
 * Stand-in for a Material3 holder of one mutable state (a) under its obfuscated name p0.g0_2: the
 * window insets a sheet consumes (ActionDispatcher case 7 stores their union in it).
 */
public class g0_2 {
    public final r0.u0_2 a;

    public g0_2(r0.u0_2 state) {
        this.a = state;
    }
}
