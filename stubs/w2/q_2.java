// Stand-in for Compose's PasswordVisualTransformation under its obfuscated name w2.q_2: shows every character as the mask character (U+2022).
package w2;

/**
 * Stand-in for Compose's PasswordVisualTransformation under its obfuscated name w2.q_2: shows every
 * character as the mask character (U+2022).
 */
public class q_2 implements e0_2 {
    public final char mask;

    public q_2() {
        this('\u2022');
    }

    public q_2(char mask) {
        this.mask = mask;
    }

    @Override
    public c0_2 a(r2.g_2 text) {
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            masked.append(mask);
        }
        return new c0_2(new r2.g_2(masked.toString()), p_2.IDENTITY);
    }
}
