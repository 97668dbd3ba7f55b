package task;

import com.tallemex.simforwarder.MainActivity;

import tasks.ActionRunnable;

import ui.PermissionType;

/**
 * The result callback of the contacts permission launcher of MainActivity's composition (kind 1,
 * the only kind made): like PermissionCallback for the microphone and Bluetooth, the answer
 * becomes the remembered grant flag and the request is remembered (state and local_permissions);
 * each answer also counts one up in intState, so that what reads the count sees that the
 * contacts permission was answered again.
 */
public final class TaskLambda implements q9.l_2 {
    public final MainActivity activity;
    public final r0.u0_2 granted;
    public final r0.u0_2 requested;
    public final app.ui.a1_2 intState;
    public final int kind;

    public TaskLambda(MainActivity activity, r0.u0_2 granted, r0.u0_2 requested, app.ui.a1_2 intState, int kind) {
        this.activity = activity;
        this.granted = granted;
        this.requested = requested;
        this.intState = intState;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object result) {
        PermissionType type = PermissionType.Contacts;
        this.activity.getSharedPreferences("local_permissions", 0).edit()
                .putBoolean(ActionRunnable.requestedKey(type), true).apply();
        this.requested.setValue(Boolean.TRUE);
        // As for the other permissions, the system's answer is read back: the launcher's can be stale.
        this.granted.setValue(Boolean.TRUE.equals(result) || this.activity.hasPermission(type));
        this.intState.setValue(this.intState.getValue() + 1);
        return c9.a0_2.a;
    }
}
