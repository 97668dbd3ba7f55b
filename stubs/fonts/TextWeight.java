// Stand-in for Compose's FontWeight constants under the renamed name fonts.TextWeight: emphasis is
// the heavier weight TitledText gives its title (SemiBold, 600). The plain renderer keeps the
// weight on the text's style; nothing is drawn.
package fonts;

public final class TextWeight {
    public static final font.FontWeight emphasis = new font.FontWeight(600);

    private TextWeight() {
    }
}
