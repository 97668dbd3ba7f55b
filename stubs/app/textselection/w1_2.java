// Stand-in for Compose foundation's TextFieldSelectionManager under the renamed name app.textselection.w1_2 (the same as m0.w1_2, which it extends).
package app.textselection;

/** Stand-in for Compose foundation's TextFieldSelectionManager under the renamed name app.textselection.w1_2 (the same as m0.w1_2, which it extends). */
public class w1_2 extends m0.w1_2 {
}
