// Stand-in for Compose's ComposableLambda under the renamed name composition.ComposableLambda.
package composition;

/**
 * Compose's ComposableLambda under the name composition.ComposableLambda: one type with
 * composable.ComposableBlock; app.permissions.ComposableFn (and so b1.i_2) implements it, so every
 * composable lambda object passes this name.
 */
public interface ComposableLambda extends composable.ComposableBlock {
}
