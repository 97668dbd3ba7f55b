package app.permissions;

import app.ui.Composer;

/** Stand-in for Compose's ComposableLambdaKt under the name app.permissions.ComposableLambdas. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked, block). */
    public static b1.i_2 rememberLambda(int key, Object block, Composer composer) {
        return b1.o_2.d(key, block, composer);
    }

    /** composableLambda(composer, key, tracked, block). */
    public static b1.i_2 composableLambda(int key, Object block, Composer composer) {
        return b1.o_2.d(key, block, composer);
    }
}
