// Stand-in for kotlin.NoWhenBranchMatchedException under the obfuscated name c9.j_2.
package c9;

/** Thrown where a when had no branch for the value; the int is the merged class's kind. */
public class j_2 extends kotlin.NoWhenBranchMatchedException {
    public j_2(int kind) {
        super();
    }
}
