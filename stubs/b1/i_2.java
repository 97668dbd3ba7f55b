package b1;

/**
 * Stand-in for Compose's ComposableLambdaImpl under its obfuscated name b1.i_2; all the work is in
 * app.permissions.ComposableFn, which it extends.
 */
public class i_2 extends app.permissions.i_2 {
    public i_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
