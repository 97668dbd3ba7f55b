package b1;

import app.ui.Composer;

/** Stand-in for Compose's ComposableLambdaKt under its obfuscated name b1.o_2. */
public final class o_2 {
    private o_2() {
    }

    /**
     * rememberComposableLambda(key, tracked, block): remembered by position, with the block
     * replaced on each pass so the lambda always runs the latest captures.
     */
    public static i_2 d(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof i_2) {
            i_2 lambda = (i_2) remembered;
            lambda.update(block);
            return lambda;
        }
        i_2 lambda = new i_2(key, block, true);
        composer.updateRememberedValue(lambda);
        return lambda;
    }
}
