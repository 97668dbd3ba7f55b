// Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams under the renamed
// name content.LayoutHolder: the layout params setContent gives the ComposeView.
package content;

import android.view.ViewGroup;

public final class LayoutHolder {
    private LayoutHolder() {
    }

    public static final ViewGroup.LayoutParams contentParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
