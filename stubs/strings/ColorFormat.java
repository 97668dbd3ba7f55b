// Stand-in for a Compose Color toString helper under the renamed holder strings.ColorFormat.
package strings;

/** Appends a Color's text (Color.toString) and then the next label, as generated toString code does. */
public final class ColorFormat {
    private ColorFormat() {
    }

    public static void appendColor(long color, StringBuilder builder, String next) {
        builder.append(graphics.ColorUtilsKt.colorToString(color)).append(next);
    }
}
