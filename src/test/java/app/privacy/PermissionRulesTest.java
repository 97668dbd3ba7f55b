/*
 * Drives MainActivity's permission checks under Robolectric, with each test building a fresh
 * activity against a newly started SimServer. Setup points the shared static server origin at that
 * server before the activity exists, and teardown clears it only after the activity is destroyed.
 * A job run through ActionRunnable triggers the request, and the activity's shadow reports what
 * was actually asked of the system. The granted set and the rationale flag are controlled through
 * Robolectric shadows, while the asked-before record is read back from MainActivity itself.
 */
package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.calling.ServerOrigin;
import com.tallemex.simforwarder.MainActivity;
import keystore.AndroidKeyStoreProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import server.SimServer;
import tasks.ActionRunnable;
import ui.PermissionType;

/**
 * MainActivity's rules for the runtime permissions a job asks for (microphone, Bluetooth,
 * contacts): a first request is always made and remembered in local_permissions; after it, a
 * refusal without the system's rationale is for good (no dialog any more); a request pending when
 * the activity goes away is asked again after it is created anew.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionRulesTest {
    private SimServer server;
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        server = SimServer.start();
        server.installDefaultTrust();
        ServerOrigin.origin = server.origin();
        // setup() takes the activity through create, start and resume. Robolectric's paused main
        // looper keeps posted work queued until idle() runs it, so the activity's startup work is
        // done before any test checks state.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        // The activity is built last in setup, so it may still be null if an earlier setup step
        // threw.
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        ServerOrigin.origin = null;
        server.close();
    }

    @Test
    public void aFirstRequestIsMadeAndRememberedAndARefusalWithoutRationaleIsForGood() {
        MainActivity main = activity.get();
        assertFalse(main.wasPermissionRequested(PermissionType.Microphone));
        assertTrue(main.canRequestPermission(PermissionType.Microphone));

        // Running the job directly on the test thread is what produces the request inspected next.
        new ActionRunnable(8, main, PermissionType.Microphone).run();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The microphone type is asked for as RECORD_AUDIO, and it is the first permission in the
        // request.
        assertEquals("android.permission.RECORD_AUDIO", asked.requestedPermissions[0]);
        assertTrue(main.wasPermissionRequested(PermissionType.Microphone));
        // Asked before and the system offers no rationale: refused for good.
        assertFalse(main.canRequestPermission(PermissionType.Microphone));
        // With the rationale flag set, the same asked-before permission becomes requestable again.
        // That shows the earlier false came from the missing rationale, not from the record alone.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.RECORD_AUDIO", true);
        assertTrue(main.canRequestPermission(PermissionType.Microphone));

        // local_permissions keeps it for the next activity.
        activity.pause().stop().destroy();
        // The field is reassigned so that stop() tears down the new activity instead of the one
        // already destroyed.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(activity.get().wasPermissionRequested(PermissionType.Microphone));
        assertFalse(activity.get().wasPermissionRequested(PermissionType.Contacts));
    }

    @Test
    public void aGrantedPermissionIsNotAskedFor() {
        MainActivity main = activity.get();
        // The grant is made on the application's shadow, which is where hasPermission reads it
        // from.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        assertTrue(main.hasPermission(PermissionType.Contacts));
        new ActionRunnable(8, main, PermissionType.Contacts).run();
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertFalse(main.wasPermissionRequested(PermissionType.Contacts));
    }

    @Test
    public void aPendingRequestIsAskedAgainAfterRecreation() {
        activity.get().pendingCallPermission = PermissionType.Bluetooth;
        // recreate() replaces the instance, so the Bluetooth value set on the old one is picked up
        // by the new one and then consumed.
        activity.recreate();
        // The request is posted rather than made inside recreation, so the looper must be idled
        // before it shows up.
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = activity.get();
        assertNull(main.pendingCallPermission);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The Bluetooth type is asked for as BLUETOOTH_CONNECT.
        assertEquals("android.permission.BLUETOOTH_CONNECT", asked.requestedPermissions[0]);
        assertTrue(main.wasPermissionRequested(PermissionType.Bluetooth));
    }
}
