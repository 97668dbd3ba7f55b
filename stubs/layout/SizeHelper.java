// Stand-in for Compose's RowScope (a menu item's content scope) under the renamed name layout.SizeHelper.
package layout;

/** Stand-in for Compose's RowScope (a menu item's content scope) under the renamed name layout.SizeHelper. */
public interface SizeHelper extends u.d1_2 {
}
