// Stand-in for Compose's Arrangement.Vertical under the renamed name layout.VerticalArrangement.
package layout;

/** Stand-in for Compose's Arrangement.Vertical under the renamed name layout.VerticalArrangement. */
public interface VerticalArrangement extends u.c_2 {
}
