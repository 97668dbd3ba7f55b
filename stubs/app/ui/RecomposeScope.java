// Stand-in for Compose's RecomposeScopeImpl (owner.invalidate) under the renamed name app.ui.RecomposeScope.
package app.ui;

public class RecomposeScope {
    public Owner owner;

    /** The composition that owns a scope. */
    public interface Owner {
        Object invalidate(RecomposeScope scope, Object instance);
    }
}
