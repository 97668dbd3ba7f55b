// Stand-in for Compose's LazyItemScope under the renamed name lazy.ItemScope (one type with w.d_2).
package lazy;

/** Stand-in for Compose's LazyItemScope under the renamed name lazy.ItemScope (one type with w.d_2). */
public interface ItemScope extends w.d_2 {
}
