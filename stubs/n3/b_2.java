// Stand-in for androidx.core.graphics.Insets under its obfuscated name n3.b_2.
package n3;

/** Stand-in for androidx.core's Insets under its obfuscated name n3.b_2 (c = toCompatInsets). */
public final class b_2 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public b_2(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** toCompatInsets(platformInsets). */
    public static b_2 c(android.graphics.Insets insets) {
        return new b_2(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + a + ", top=" + b + ", right=" + c + ", bottom=" + d + '}';
    }
}
