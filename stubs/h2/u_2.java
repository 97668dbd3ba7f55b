package h2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI's AndroidComposeView under the obfuscated name h2.u_2: the Android view
 * that hosts a composition. platform.ComposeView extends it.
 */
public class u_2 extends FrameLayout {
    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
