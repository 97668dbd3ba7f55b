// Stand-in for Compose's ImeOptions-side text input style (KeyboardOptions) under the renamed name app.textselection.InputStyle.
package app.textselection;

public interface InputStyle {
}
