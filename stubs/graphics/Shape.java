// Stand-in for Compose's Shape under the renamed name graphics.Shape (one type with o1.n0_2).
package graphics;

/** Stand-in for Compose's Shape under the renamed name graphics.Shape (one type with o1.n0_2). */
public interface Shape extends o1.n0_2 {
}
