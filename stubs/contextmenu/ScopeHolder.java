// Stand-in for Compose's ObserverNodeOwnerScope holder under the renamed name
// contextmenu.ScopeHolder: registry records a dependency with the node's Owner.
package contextmenu;

public class ScopeHolder {
    /** The registration of a dependency with its Owner. */
    public static class Registry {
        public final java.util.List<Object[]> registered = new java.util.ArrayList<>();

        public void register(Object dependency, Object owner) {
            registered.add(new Object[] {dependency, owner});
        }
    }

    public final Registry registry = new Registry();
    /** The Owner node.LayoutNodes.requireNode gives for this holder. */
    public Object owner;
}
