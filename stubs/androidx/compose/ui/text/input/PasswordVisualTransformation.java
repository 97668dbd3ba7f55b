// Stand-in for Compose's androidx.compose.ui.text.input.PasswordVisualTransformation under its real
// name: a VisualTransformation (w2.e0_2) that shows each character as the mask. The plain tree shows
// a field's value itself, so only the kind matters (a password field's selection is never copied).
package androidx.compose.ui.text.input;

public final class PasswordVisualTransformation implements w2.e0_2 {
    public final char mask;

    public PasswordVisualTransformation(char mask) {
        this.mask = mask;
    }

    public PasswordVisualTransformation() {
        this('\u2022');
    }
}
