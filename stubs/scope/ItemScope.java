// Stand-in for Compose's LazyItemScope under the renamed name scope.ItemScope (one type with w.d_2).
package scope;

/** Stand-in for Compose's LazyItemScope under the renamed name scope.ItemScope (one type with w.d_2). */
public interface ItemScope extends lazy.ItemScope, scopes.ContentScope {
}
