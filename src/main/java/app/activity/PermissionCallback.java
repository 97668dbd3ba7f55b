package app.activity;

import com.tallemex.simforwarder.MainActivity;

import tasks.ActionRunnable;

import ui.PermissionType;

/**
 * The result callback of the microphone (kind 0) and Bluetooth (kind 1) permission launchers of
 * MainActivity's composition: the answer becomes the remembered grant flag, and the request is
 * remembered (state and local_permissions) so that a later refusal for good can be told apart
 * from a first request.
 */
public final class PermissionCallback implements q9.l_2 {
    public final MainActivity activity;
    public final r0.u0_2 granted;
    public final r0.u0_2 requested;
    public final int kind;

    public PermissionCallback(MainActivity activity, r0.u0_2 granted, r0.u0_2 requested, int kind) {
        this.activity = activity;
        this.granted = granted;
        this.requested = requested;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object h(Object result) {
        PermissionType type = this.kind == 0 ? PermissionType.Microphone : PermissionType.Bluetooth;
        this.activity.getSharedPreferences("local_permissions", 0).edit()
                .putBoolean(ActionRunnable.requestedKey(type), true).apply();
        this.requested.setValue(Boolean.TRUE);
        // The launcher's answer can be stale when the user changed it in the settings meanwhile,
        // so the flag is read back from the system.
        this.granted.setValue(Boolean.TRUE.equals(result) || this.activity.hasPermission(type));
        // The call's audio that waited for the microphone starts now.
        if (this.kind == 0 && Boolean.TRUE.equals(this.granted.getValue())) {
            ((com.tallemex.simforwarder.ForwarderApplication) this.activity.getApplication()).getComponent().calls.media.resumeAfterMicrophone();
        }
        return c9.a0_2.a;
    }
}
