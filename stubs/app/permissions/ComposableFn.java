package app.permissions;

import app.ui.Composer;

/**
 * Stand-in for Compose's ComposableLambdaImpl under the name app.permissions.ComposableFn (b1.i_2
 * extends it). It wraps a composable body and runs it in its own group; groups the body leaves
 * open are closed when it returns. It can be called with any arity up to six (scope arguments
 * first, then the composer and the changed flags), under Kotlin's invoke or the obfuscated names.
 */
public class ComposableFn implements functions.Function2, functions.Function3, functions.Function4,
        functions.Function5, kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object>,
        composable.ComposableBlock, composition.ComposableLambda {
    public final int key;
    public Object block;
    public final boolean tracked;

    public ComposableFn(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Replaces the body (Compose's update), used when a remembered lambda gets a new block. */
    public void update(Object newBlock) {
        this.block = newBlock;
    }

    /** Runs the body with the given arguments inside a group keyed by this lambda's key. */
    public Object run(Object... args) {
        Composer composer = null;
        for (Object a : args) {
            if (a instanceof Composer) {
                composer = (Composer) a;
            }
        }
        if (composer == null) {
            return runtime.Lambdas.call(block, args);
        }
        int depth = composer.groupDepth();
        composer.startLambdaGroup(key);
        try {
            return runtime.Lambdas.call(block, fitArity(block, args));
        } finally {
            composer.closeGroupsTo(depth);
        }
    }

    /**
     * The arguments fitted to what the body takes: callers that test for a scope-taking function
     * may pass a scope the body does not take (it is dropped), or none where it takes one (null).
     */
    static Object[] fitArity(Object block, Object[] args) {
        if (runtime.Lambdas.supports(block, args.length)) {
            return args;
        }
        if (args.length > 2 && runtime.Lambdas.supports(block, args.length - 1)) {
            return java.util.Arrays.copyOfRange(args, 1, args.length);
        }
        if (runtime.Lambdas.supports(block, args.length + 1)) {
            Object[] fitted = new Object[args.length + 1];
            System.arraycopy(args, 0, fitted, 1, args.length);
            return fitted;
        }
        return args;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        return run(a, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) {
        return run(a, b, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object composer, Object changed) {
        return run(a, b, c, composer, changed);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d, Object composer, Object changed) {
        return run(a, b, c, d, composer, changed);
    }

    /** Function2's invoke under its obfuscated name (q9.p_2.f). */
    @Override
    public Object f(Object composer, Object changed) {
        return run(composer, changed);
    }

    /** Function3's invoke under its obfuscated name (q9.q_2.e). */
    @Override
    public Object e(Object a, Object composer, Object changed) {
        return run(a, composer, changed);
    }

    /** Function4's invoke under its obfuscated name (q9.r_2.j). */
    @Override
    public Object j(Object a, Object b, Object composer, Object changed) {
        return run(a, b, composer, changed);
    }
}
