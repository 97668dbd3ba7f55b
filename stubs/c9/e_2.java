// Stand-in for kotlin.NoWhenBranchMatchedException under the obfuscated name c9.e_2.
package c9;

/** Thrown where a when had no branch for the value; the int is the merged class's kind. */
public class e_2 extends kotlin.NoWhenBranchMatchedException {
    public e_2(int kind) {
        super();
    }
}
