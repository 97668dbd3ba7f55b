package app.permissions;

/** Stand-in for Compose's ComposableLambdaImpl under the name app.permissions.i_2 (b1.i_2 extends it). */
public class i_2 extends ComposableFn {
    public i_2(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
