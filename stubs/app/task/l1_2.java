// Stand-in for Compose foundation's default-text size helper (TextFieldDelegateKt:
// EmptyTextReplacement and computeSizeForDefaultText) under the obfuscated name app.task.l1_2.
package app.task;

public final class l1_2 {
    /** EmptyTextReplacement: the text measured for a field's default size. */
    public static final String a = "HHHHHHHHHH";

    private l1_2() {
    }

    /**
     * computeSizeForDefaultText(style, density, fontFamilyResolver, text, maxLines): the packed size
     * (width in the high 32 bits, height in the low 32). Nothing is measured here, so the size is
     * estimated from the font size: each line of text is 1.2 times the font size high and each
     * character 0.6 times as wide.
     */
    public static long a(r2.m0_2 style, d3.c_2 density, v2.d_2 fontFamilyResolver, String text, int maxLines) {
        float sp = 14.0f;
        if (style != null && (style.fontSize >>> 32) == 1L) {
            sp = Float.intBitsToFloat((int) (style.fontSize & 0xffffffffL));
        }
        float px = sp * density.getFontScale() * density.getDensity();
        String[] lines = text.split("\n", -1);
        int shown = Math.min(lines.length, Math.max(1, maxLines));
        int longest = 0;
        for (int i = 0; i < shown; i++) {
            longest = Math.max(longest, lines[i].length());
        }
        int width = Math.round(longest * px * 0.6f);
        int height = Math.round(shown * px * 1.2f);
        return ((long) width << 32) | (height & 0xffffffffL);
    }
}
