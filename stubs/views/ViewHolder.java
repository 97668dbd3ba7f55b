// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (API 30+) under the renamed name
// views.ViewHolder: the view its insets controller works on.
package views;

import android.view.View;

public class ViewHolder {
    public final int kind;
    public View view;

    public ViewHolder(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
