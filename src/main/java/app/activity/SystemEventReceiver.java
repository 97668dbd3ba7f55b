package app.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tallemex.simforwarder.MainActivity;

/**
 * MainActivity's receiver for time and zone changes (registered in onStart, dropped in onStop):
 * kind 0 lets the activity re-read the system zone, so the times on screen follow it.
 */
public final class SystemEventReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public SystemEventReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.kind == 0) {
            ((MainActivity) this.target).updateTimeZone();
        }
    }
}
