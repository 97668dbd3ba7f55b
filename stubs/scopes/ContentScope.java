// Stand-in for Compose's LazyItemScope under the renamed name scopes.ContentScope (one type with w.d_2 and scope.ItemScope).
package scopes;

/**
 * Stand-in for Compose's LazyItemScope under the renamed name scopes.ContentScope (as
 * AccountNumberSection takes its item scope); scope.ItemScope extends it, so the one item scope
 * the lazy-list stand-in gives passes this name too.
 */
public interface ContentScope {
}
