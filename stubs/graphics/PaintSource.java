// Stand-in for Compose's Brush under the renamed name graphics.PaintSource (one type with o1.p_2).
package graphics;

public abstract class PaintSource extends o1.p_2 {
}
