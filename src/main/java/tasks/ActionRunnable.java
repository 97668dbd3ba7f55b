package tasks;

import android.content.SharedPreferences;

import com.tallemex.simforwarder.MainActivity;

import ui.PermissionType;

/**
 * Work MainActivity posts to its decor view, by kind. Kind 8 asks again for the call permission
 * that was pending when the activity went away (onResume posts it, so the request comes after the
 * resume has finished): it is asked only while still missing and while the system still offers the
 * dialog, and is marked as asked in local_permissions, which canRequestPermission reads.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Object argument;

    public ActionRunnable(int kind, MainActivity activity, Object argument) {
        this.kind = kind;
        this.activity = activity;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (this.kind != 8) {
            return;
        }
        MainActivity main = this.activity;
        PermissionType type = (PermissionType) this.argument;
        String permission = MainActivity.permissionFor(type);
        if (permission == null || main.hasPermission(type) || !main.canRequestPermission(type) || main.isFinishing()) {
            return;
        }
        SharedPreferences prefs = main.getSharedPreferences("local_permissions", 0);
        prefs.edit().putBoolean(requestedKey(type), true).apply();
        main.requestPermissions(new String[]{permission}, 100 + type.ordinal());
    }

    /** The local_permissions keys MainActivity.canRequestPermission reads. */
    public static String requestedKey(PermissionType type) {
        switch (type) {
            case Microphone:
                return "microphone_requested";
            case Bluetooth:
                return "bluetooth_requested";
            default:
                return "contacts_requested";
        }
    }
}
