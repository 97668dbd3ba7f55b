// Stand-in for the alignment lambdas of Compose's Arrangement.spacedBy under the name lambdas.SpacingAligner.
package lambdas;

/**
 * Stand-in for the alignment lambdas of Compose's Arrangement.spacedBy(space, alignment) under the
 * name lambdas.SpacingAligner (kind 3: Alignment.Top, (size, layoutDirection) -> offset 0). Nothing
 * is measured here.
 */
public class SpacingAligner implements q9.p_2 {
    public final int kind;

    public SpacingAligner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object size, Object layoutDirection) {
        return 0;
    }
}
