// Stand-in for Compose foundation's SelectionRegistrarImpl under the renamed name app.textselection.i1_2 (the same as m0.i1_2, which it extends).
package app.textselection;

/** Stand-in for Compose foundation's SelectionRegistrarImpl under the renamed name app.textselection.i1_2 (the same as m0.i1_2, which it extends). */
public class i1_2 extends m0.i1_2 {
}
