// Stand-in for Compose's DrawStyle under the renamed name drawing.DrawStyle (one type with q1.e_2).
package drawing;

public abstract class DrawStyle implements q1.e_2 {
}
