// Stand-in for Compose's Brush.linearGradient helper under the obfuscated name g6.g_2.
package g6;

import java.util.List;

/** Stand-in for Compose's Brush.linearGradient helper under the obfuscated name g6.g_2. */
public final class g_2 {
    private g_2() {
    }

    /** The kind app.core2.IoDispatcher kind 17 makes one with (18); it keeps it and reads nothing of it. */
    public int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    /** A linear gradient brush (colors, start, end). */
    public static final class LinearGradient extends o1.l0_2 {
        public final List colors;
        public final long start;
        public final long end;

        public LinearGradient(List colors, long start, long end) {
            this.colors = colors;
            this.start = start;
            this.end = end;
        }

        @Override
        public android.graphics.Shader b(long size) {
            return null;
        }
    }

    /** Brush.linearGradient(colors, start, end). */
    public static o1.l0_2 e(List colors, long start, long end) {
        return new LinearGradient(colors, start, end);
    }
}
