// Stand-in for androidx.core's WindowInsetsControllerCompat show-IME runnable under the renamed
// name draw.Runnable11: kind 11 shows the soft keyboard for the view (posted by
// app.core.TypedHolder's requestFocusIfNeeded), through the real InputMethodManager.
package draw;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class Runnable11 implements Runnable {
    public final int kind;
    public final Object target;

    public Runnable11(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 11) {
            View view = (View) target;
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            if (imm != null) {
                imm.showSoftInput(view, 0);
            }
        }
    }
}
