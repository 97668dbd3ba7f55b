/*
 * Menu item click handler that fires a RemoteAction's PendingIntent. On API level 34 and above it
 * sends the intent with ActivityOptions from FrameworkApis.withBackgroundStartMode, and logs a
 * CanceledException under the tag "TextClassification". Below 34 it sends without options and
 * rethrows a cancellation through sneakyThrow. Every path that returns reports true, marking the
 * click as handled.
 */
package app.screen;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PendingIntent actionIntent = this.action.getActionIntent();
        if (Build.VERSION.SDK_INT >= 34) {
            try {
                actionIntent.send(FrameworkApis.withBackgroundStartMode(ActivityOptions.makeBasic()).toBundle());
                return true;
            } catch (PendingIntent.CanceledException e) {
                Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                return true;
            }
        }
        try {
            actionIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // sneakyThrow always throws itself, so this throw is never reached; it only lets the
            // catch block end without a return.
            throw sneakyThrow(e);
        }
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
