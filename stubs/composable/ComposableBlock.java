package composable;

/** Stand-in for a composable lambda type (ComposableLambda) under the name composable.ComposableBlock. */
public interface ComposableBlock {
    Object invoke(Object composer, Object changed);

    Object invoke(Object scope, Object composer, Object changed);
}
