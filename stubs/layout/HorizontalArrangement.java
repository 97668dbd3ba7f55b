// Stand-in for Compose's Arrangement.Horizontal under the renamed name layout.HorizontalArrangement.
package layout;

/** Stand-in for Compose's Arrangement.Horizontal under the renamed name layout.HorizontalArrangement. */
public interface HorizontalArrangement extends u.r_2 {
}
