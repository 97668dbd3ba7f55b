// Stand-in for Compose's text input session under its obfuscated name k0.r_2 (a is its view).
package k0;

import android.view.View;

/** Stand-in for Compose's text input session under its obfuscated name k0.r_2: a is the view its connection is made for. */
public class r_2 {
    public final View a;

    public r_2(View view) {
        this.a = view;
    }
}
