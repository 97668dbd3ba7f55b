// Stand-in for an R8-merged androidx.activity lambda under the name app.callforward.ArrayHolder:
// kind 6 is SystemBarStyle.auto's default detectDarkMode (Resources -> whether night mode is on),
// the only kind MainActivity makes.
package app.callforward;

import android.content.res.Resources;

public final class ArrayHolder implements q9.l_2 {
    public final int kind;

    public ArrayHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        if (this.kind != 6) {
            throw new IllegalStateException("ArrayHolder kind " + this.kind + " is not used by the app");
        }
        // UI_MODE_NIGHT_MASK (0x30) equal to UI_MODE_NIGHT_YES (0x20)
        return (((Resources) value).getConfiguration().uiMode & 0x30) == 0x20;
    }
}
