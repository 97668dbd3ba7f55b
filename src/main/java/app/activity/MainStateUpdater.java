/*
 * Copies the activity's current permission answers and notification access into the composition's
 * state holders, so the screen recomposes with what the system now reports. The permission state
 * holders are written in turn from MainActivity's checks and read by MainContentLambda, which
 * shares the same state objects. No call order is needed beyond this running on resume.
 */
package app.activity;

import com.tallemex.simforwarder.MainActivity;

import ui.PermissionType;

/**
 * Runs on every ON_RESUME of MainActivity's composition: the user may have granted or revoked a
 * permission in the system settings meanwhile, so the remembered grant and request flags and the
 * notification status are read again.
 */
public final class MainStateUpdater implements q9.a_2 {
    public final MainActivity activity;
    public final r0.u0_2 requiredGranted;
    public final r0.u0_2 micGranted;
    public final r0.u0_2 bluetoothGranted;
    public final r0.u0_2 contactsGranted;
    public final r0.u0_2 micRequested;
    public final r0.u0_2 bluetoothRequested;
    public final r0.u0_2 contactsRequested;
    public final app.ui.a1_2 contactsAnswerCount;

    public MainStateUpdater(MainActivity activity, r0.u0_2 requiredGranted, r0.u0_2 micGranted, r0.u0_2 bluetoothGranted,
            r0.u0_2 contactsGranted, r0.u0_2 micRequested, r0.u0_2 bluetoothRequested, r0.u0_2 contactsRequested,
            app.ui.a1_2 contactsAnswerCount) {
        this.activity = activity;
        this.requiredGranted = requiredGranted;
        this.micGranted = micGranted;
        this.bluetoothGranted = bluetoothGranted;
        this.contactsGranted = contactsGranted;
        this.micRequested = micRequested;
        this.bluetoothRequested = bluetoothRequested;
        this.contactsRequested = contactsRequested;
        this.contactsAnswerCount = contactsAnswerCount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object b() {
        MainActivity main = this.activity;
        // The combined check of the required permissions comes first, apart from the three
        // optional kinds set below one by one.
        this.requiredGranted.setValue(main.hasRequiredPermissions());
        this.micGranted.setValue(main.hasPermission(PermissionType.Microphone));
        this.bluetoothGranted.setValue(main.hasPermission(PermissionType.Bluetooth));
        this.contactsGranted.setValue(main.hasPermission(PermissionType.Contacts));
        // Request flags are read back along with the grants, so a grant and its request flag never
        // disagree after a change made outside the app.
        this.micRequested.setValue(main.wasPermissionRequested(PermissionType.Microphone));
        this.bluetoothRequested.setValue(main.wasPermissionRequested(PermissionType.Bluetooth));
        this.contactsRequested.setValue(main.wasPermissionRequested(PermissionType.Contacts));
        // Notification access can be changed in system settings too; it goes through the
        // activity's statusFlow rather than a state holder.
        main.statusFlow.updateState(null, main.notificationAccess());
        return c9.a0_2.a;
    }
}
