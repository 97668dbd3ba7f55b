// Stand-in for Compose's SpringSpec under the renamed name app.core.SmoothValueProvider.
package app.core;

/**
 * Stand-in for Compose's SpringSpec. SuspendTask3 reads an animation spec under the name
 * app.core.ValueProvider and checks it for this name, so it extends that stand-in. Nothing animates
 * in the plain tree, so a spring has no settings here.
 */
public class SmoothValueProvider extends ValueProvider {
    public SmoothValueProvider() {
        super(null);
    }
}
