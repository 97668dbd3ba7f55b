/*
 * Checks that calls the sync brings from SimServer are tracked in the app's CallRegistry and can
 * be driven both through it and through the system call service. Setup grants the microphone
 * permission, signs in through the UI and waits until the home state lists the line, so every test
 * starts with that line synced. Each test then adds a call on the server and polls the registry's
 * entries until the call appears. Actions go through the registry or a CallsManager, and their
 * effects are confirmed by polling the server's call record or the registry's state flow. The
 * registry is always reached through the activity's view model and component.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.core.telecom.CallsManager;
import app.call.AudioDevice;
import app.call.CallRegistry;
import app.call.RouteRequested;
import app.call.SessionRecord;
import app.call.SystemCallState;
import app.call2.CallViewModel;
import app.call2.HomeState;
import app.calling.AccessibleDevice;
import app.calling.ServerOrigin;
import com.tallemex.simforwarder.MainActivity;
import java.util.function.Supplier;
import keystore.AndroidKeyStoreProvider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import platform.ComposeView;
import server.Model;
import server.SimServer;

/**
 * The call tracking as wired: AppComponent collects the signed-in user, the synced calls and the
 * lines into SessionTask mode 3, which keeps the call registry (callTracker) in step, so that the
 * call notification's buttons (CallActionReceiver -> CallRegistry.answer / decline) reach
 * a call the sync brought.
 */
@RunWith(RobolectricTestRunner.class)
public class CallTrackingTest {
    private SimServer server;
    private Model.Line line;
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        server = SimServer.start();
        server.installDefaultTrust();
        ServerOrigin.origin = server.origin();
        server.addUser("alice", "correct horse battery", false);
        line = server.addLine("主号", "+8613800138000", "alice");
        // The permission is granted before the activity is built, so it is already held when the
        // app first checks it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        start.Screens.signIn(activity.get(), "alice", "correct horse battery");
        // home() is null until the UI state is a HomeState, and the device list stays empty until
        // the line has been synced.
        until(() -> home() != null && !home().devices.isEmpty(), "the home screen with its line");
    }

    @After
    public void stop() {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        ServerOrigin.origin = null;
        server.close();
    }

    @Test
    public void aRingingCallIsTrackedAndAnsweredThroughTheRegistry() throws Exception {
        // The id the server returns is the same key the registry uses for its entries.
        String callId = server.addIncomingCall(line.deviceId, "+8613900000002");
        until(() -> tracked(callId) != null, "the call tracked");
        SessionRecord record = tracked(callId);
        // The line's label names the call; the line can take calls now.
        assertEquals("主号", record.projection.label);
        assertTrue(record.projection.supported);
        // The registry's active key is the account the tracked call's projection carries.
        assertTrue(registry().activeKey != null);
        assertEquals(registry().activeKey, record.projection.account);

        // The notification's answer button: the registry answers it through CallController2.
        assertTrue(registry().answer(callId));
        // The server's record turns active first. The tracked projection only follows once a later
        // sync brings the new status back, so it is awaited separately.
        until(() -> "active".equals(server.call(callId).state), "the phone answered");
        until(() -> tracked(callId) != null && "active".equals(tracked(callId).projection.call.status), "the tracked call active");
    }

    @Test
    public void theSystemsCallControlsAnswerActivateAndEndATrackedCall() throws Exception {
        String number = "+8613900000005";
        String callId = server.addIncomingCall(line.deviceId, number);
        // Built on the application context, this manager reaches the same registrations the call's
        // session made.
        CallsManager system = new CallsManager(RuntimeEnvironment.getApplication());
        // The call's session registered it with the system's call service: its answer reaches the
        // phone through the registry, as a headset button's would.
        until(() -> system.activate(number) != null, "the call registered with the system");
        // activate returns null while the number is unregistered, false while the call still rings
        // and true once it is active. So answer has to come first here.
        assertFalse(system.activate(number));
        assertTrue(system.answer(number));
        until(() -> tracked(callId) != null && "active".equals(tracked(callId).projection.call.status), "the tracked call active");
        assertTrue(system.activate(number));
        // Not ringing any more, the system's disconnect hangs it up.
        assertTrue(system.disconnect(number));
        until(() -> "ended".equals(server.call(callId).state), "the phone hung up");
        // A disconnect after the call was answered ends it with the reason completed.
        assertEquals("completed", server.call(callId).endReason);
    }

    @Test
    public void anAnsweredCallsSessionMovesItsAudioToTheChosenOutput() throws Exception {
        String callId = server.addIncomingCall(line.deviceId, "+8613900000006");
        until(() -> tracked(callId) != null, "the call tracked");
        assertTrue(registry().answer(callId));
        // The call's system session steps its state (StateUpdater): active once the phone took it,
        // then on the output asked for, registered all along.
        until(() -> systemState(callId) != null && systemState(callId).active, "the session sees the call active");
        // requestRoute returns its RouteRequested at once, compared here by value. The selected
        // route itself changes later through the state flow.
        assertEquals(new RouteRequested(AudioDevice.Speaker), registry().requestRoute(callId, AudioDevice.Speaker));
        until(() -> systemState(callId).selectedRoute == AudioDevice.Speaker, "the speaker selected");
        assertTrue(systemState(callId).registered);
        // A null transitioningTo means the move to the speaker has finished.
        assertNull(systemState(callId).transitioningTo);
    }

    @Test
    public void aCallOnALineThatCannotTakeCallsNowIsTrackedButNotAnswered() throws Exception {
        // The line is marked unavailable on the server, and synchronize() pulls that change in
        // right away. The test waits for the home state to show no calls before adding the call,
        // so the call is tracked against the updated line.
        server.setLineAvailability(line.deviceId, "unavailable", true, true, false, false);
        viewModel().synchronize();
        until(() -> !((AccessibleDevice) home().devices.get(0)).availability.callsAvailable, "the line without calls now");
        String callId = server.addIncomingCall(line.deviceId, "+8613900000003");
        until(() -> tracked(callId) != null, "the call tracked");
        assertFalse(tracked(callId).projection.supported);
        // answer refuses an unsupported call, and the server's call is left ringing.
        assertFalse(registry().answer(callId));
        assertEquals("ringing", server.call(callId).state);
    }

    @Test
    public void signingOutReleasesEveryTrackedCall() throws Exception {
        String callId = server.addIncomingCall(line.deviceId, "+8613900000004");
        until(() -> tracked(callId) != null, "the call tracked");
        viewModel().logout();
        // After logout both the active key and the entries map are cleared.
        until(() -> registry().activeKey == null && registry().entries.isEmpty(), "every call released");
    }

    // ── The app ───────────────────────────────────────────────────────────────────────────────

    private CallViewModel viewModel() {
        return activity.get().viewModel();
    }

    private CallRegistry registry() {
        return viewModel().component.callTracker;
    }

    private SessionRecord tracked(String callId) {
        // Reads the map under the registry's own lock, so the read is ordered with any other code
        // holding it.
        synchronized (registry().lock) {
            return registry().entries.get(callId);
        }
    }

    private SystemCallState systemState(String callId) {
        // The state flow's value is a map from call id to SystemCallState, read through a raw
        // cast.
        return (SystemCallState) ((java.util.Map) registry().stateFlow.getValue()).get(callId);
    }

    private HomeState home() {
        Object state = viewModel().uiState.getValue();
        // Other screen states, such as sign-in, yield null.
        return state instanceof HomeState ? (HomeState) state : null;
    }

    /** Runs the main looper until the check holds, for at most 15 s. */
    private void until(Supplier<Boolean> check, String what) throws Exception {
        // A failure message lists the registry's entries and the server's request log.
        start.Screens.until(check, what, 15_000, () -> "registry: " + registry().entries
                        + "\nrequests: " + server.requestLog());
    }

    private ComposeView view() {
        return start.Screens.view(activity.get());
    }
}
