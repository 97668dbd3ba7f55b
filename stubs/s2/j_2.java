// Stand-in for Compose's TextLayout (a wrapped android.text.Layout) under its obfuscated name s2.j_2.
package s2;

import android.text.Layout;

/** Stand-in for Compose's TextLayout under its obfuscated name s2.j_2: f is the platform Layout it measures with. */
public class j_2 {
    public final Layout f;

    public j_2(Layout layout) {
        this.f = layout;
    }

    /** getLineEnd(line). */
    public int f(int line) {
        return f.getLineEnd(line);
    }

    /** getLineTop(line). */
    public float g(int line) {
        return f.getLineTop(line);
    }

    /** getLineBottom(line). */
    public float e(int line) {
        return f.getLineBottom(line);
    }
}
