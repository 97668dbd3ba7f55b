// Stand-in for the merged default-value lambdas of Compose composition locals under the renamed name
// defaults.DefaultProviders (kind 22: the text classifier's coroutine context).
package defaults;

/** Stand-in for Compose's composition-local default factories; kind picks the default. */
public class DefaultProviders implements functions.Function0 {
    public final int kind;

    public DefaultProviders(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                // Text classification runs off the main thread, on the default dispatcher.
                return kotlinx.coroutines.Dispatchers.getDefault();
            default:
                throw new IllegalStateException("DefaultProviders has no kind " + kind);
        }
    }
}
