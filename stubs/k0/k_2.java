// Stand-in for Compose's TextInputServiceAndroid under its obfuscated name k0.k_2 (b is its view).
package k0;

import android.view.View;

/** Stand-in for Compose's text input service under its obfuscated name k0.k_2: b is the view it serves. */
public class k_2 {
    public final View b;

    public k_2(View view) {
        this.b = view;
    }
}
