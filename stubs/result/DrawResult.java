// Stand-in for Compose's DrawResult under the renamed name result.DrawResult: the draw block.
package result;

public class DrawResult {
    public final q9.l_2 block;

    public DrawResult(q9.l_2 block) {
        this.block = block;
    }
}
