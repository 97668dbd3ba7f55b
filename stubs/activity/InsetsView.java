// Stand-in for androidx.activity's hidden edge-to-edge helper view under the renamed name
// activity.InsetsView: attached once to the decor view, it reruns the insets pass when the
// configuration (for example dark mode) changes.
package activity;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class InsetsView extends View {

    public final Runnable runner;

    public InsetsView(Runnable runner, Context context) {
        super(context);
        this.runner = runner;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        runner.run();
    }
}
