package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.call2.CallDialState;
import app.call2.CallViewModel;
import app.call2.HomeState;
import app.calling.CallEntry;
import app.calling.ServerOrigin;
import com.tallemex.simforwarder.MainActivity;
import java.util.List;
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
 * The call jobs through the app as wired, the way the start runs it: the server stand-in plays the
 * SIM phone, MainActivity is signed in through its form, and the home screen's call actions (the
 * view model's dial, answer and sendDtmf, and ActionLambda's reject and hangup references) go
 * through CallController2 to the server, while the call's audio (CallController, MediaSignalClient
 * over the signalling WebSocket) connects once the phone has done a dial or an answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        start.Screens.signIn(activity.get(), "alice", "correct horse battery");
        until(() -> home() != null && !home().devices.isEmpty(), "the home screen with its line");
        // The line picker (呼出号码): ActionLambda case 27 is the selectLine reference.
        reference("selectLine", 27).h(line.deviceId);
        until(() -> line.deviceId.equals(home().selectedLineId), "the line selected");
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
    public void dialConnectsTheAudioSendsDtmfAndHangsUp() throws Exception {
        viewModel().dial("+8613900000001", false);
        until(() -> server.calls().size() == 1, "the phone dials");
        Model.Call call = server.calls().get(0);
        assertEquals("outgoing", call.direction);
        assertEquals("+8613900000001", call.number);
        Model.CallAction dial = server.callActions().get(0);
        assertEquals("dial", dial.action);
        // The dial was followed to its end and its audio came up with the phone's side.
        until(() -> home().callOperation.stage == CallState.Completed, "the dial completed");
        until(() -> home().callMedia.phase == CallMediaPhase.Connected, "the call's audio connected");
        assertEquals(call.callId, home().callMedia.target.callId);
        until(() -> "claimed".equals(server.mediaSessions().get(0).state), "the media session claimed");

        // Mute (the call screen's setMuted reference): the state shows it and the microphone's
        // track stops sending; unmute brings it back.
        WebRtcSession session = (WebRtcSession) viewModel().component.calls.media.activeSession;
        viewModel().setMuted(true);
        until(() -> home().callMedia.microphoneMuted, "the call shows muted");
        assertTrue(!session.getAudioTrack().enabled());
        viewModel().setMuted(false);
        until(() -> !home().callMedia.microphoneMuted, "the call shows unmuted");
        assertTrue(session.getAudioTrack().enabled());

        // The far end answers; the call shows active and takes DTMF.
        until(() -> listed(call.callId) != null && "active".equals(listed(call.callId).state), "the call active");
        assertTrue(viewModel().sendDtmf(call.callId, "5"));
        until(() -> server.call(call.callId).dtmf.contains("5"), "the phone sent the DTMF digit");

        // ActionLambda case 29 is the hangup reference ScreenContent2 builds.
        reference("hangup", 29).h(call.callId);
        until(() -> "ended".equals(server.call(call.callId).state), "the phone hung up");
        assertEquals("completed", server.call(call.callId).endReason);
        until(() -> home().callMedia.phase == CallMediaPhase.Ended, "the call's audio ended");
        until(() -> "closed".equals(server.mediaSessions().get(0).state), "the media session closed on the server");
    }

    @Test
    public void incomingCallIsAnsweredWithItsLease() throws Exception {
        String callId = server.addIncomingCall(line.deviceId, "+8613900000002");
        until(() -> listed(callId) != null && "ringing".equals(listed(callId).state), "the call ringing");
        viewModel().answer(callId, true);
        until(() -> "active".equals(server.call(callId).state), "the phone answered");
        Model.CallAction answer = server.callActions().get(0);
        assertEquals("answer", answer.action);
        assertEquals("completed", answer.state);
        assertTrue(answer.leaseId != null);
        until(() -> home().callMedia.phase == CallMediaPhase.Connected, "the call's audio connected");
        assertEquals(answer.leaseId, home().callMedia.target.answerLeaseId);

        // The caller hangs up: the call shows ended and its audio ends, closed on the server too.
        server.endCall(callId, "completed");
        until(() -> home().callMedia.phase == CallMediaPhase.Ended, "the call's audio ended");
        until(() -> "closed".equals(server.mediaSessions().get(0).state), "the media session closed on the server");
    }

    @Test
    public void aPhoneThatClosesTheSignallingShowsTheFailure() throws Exception {
        // The phone closes each signalling with an error code instead of answering the offer.
        server.mediaFailureCode = "media_unavailable";
        String callId = server.addIncomingCall(line.deviceId, "+8613900000004");
        until(() -> listed(callId) != null && "ringing".equals(listed(callId).state), "the call ringing");
        viewModel().answer(callId, true);
        until(() -> "active".equals(server.call(callId).state), "the phone answered");
        // A dropped connection is tried again (at most 3 times), then the failure shows.
        until(() -> home().callMedia.phase == CallMediaPhase.Failed, "the call's audio failed", 30_000);
        assertEquals(new MediaSessionFailure(SessionErrorKind.Connection), home().callMedia.failure);
        // Every media session it opened was closed on the server, not left to expire.
        for (Model.MediaSession media : server.mediaSessions()) {
            assertEquals("closed", media.state);
        }
        assertTrue(server.mediaSessions().size() > 1);
    }

    @Test
    public void aMediaSessionLeftWhileThePhoneIsPairingIsClosedOnTheServer() throws Exception {
        // The phone never pairs, so the audio's first session is still signalling when the
        // device loses its network and gets it back, and the run starts over.
        server.pairMediaSessions = false;
        String callId = server.addIncomingCall(line.deviceId, "+8613900000007");
        until(() -> listed(callId) != null && "ringing".equals(listed(callId).state), "the call ringing");
        viewModel().answer(callId, true);
        until(() -> server.requestLog().stream().anyMatch(r -> r.contains("/signal")), "the signalling opened");
        Model.MediaSession first = server.mediaSessions().get(0);
        start.Screens.network(false);
        start.Screens.network(true);
        until(() -> server.mediaSessions().size() == 2, "the audio set up again");
        until(() -> "closed".equals(first.state), "the left session closed on the server", 5_000);
    }

    @Test
    public void aRingingCallOpenedFromItsNotificationShowsOverTheLockScreenUntilItEnds() throws Exception {
        String callId = server.addIncomingCall(line.deviceId, "+8613900000005");
        until(() -> listed(callId) != null && "ringing".equals(listed(callId).state), "the call ringing");
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        until(() -> incomingAlert(manager) != null, "the incoming call's notification");
        // Its full-screen intent opens the activity with open_call_id: shown over the lock screen.
        activity.newIntent(shadowOf(incomingAlert(manager).fullScreenIntent).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity.get()).getShowWhenLocked());
        assertTrue(shadowOf(activity.get()).getTurnScreenOn());
        // Once the call was seen and has ended, the lock screen is released at once.
        server.endCall(callId, "missed");
        until(() -> !shadowOf(activity.get()).getShowWhenLocked(), "the lock screen released");
        assertTrue(!shadowOf(activity.get()).getTurnScreenOn());
    }

    private static android.app.Notification incomingAlert(android.app.NotificationManager manager) {
        for (android.app.Notification shown : shadowOf(manager).getAllNotifications()) {
            if (shown.fullScreenIntent != null) {
                return shown;
            }
        }
        return null;
    }

    @Test
    public void ringingCallIsRejected() throws Exception {
        String callId = server.addIncomingCall(line.deviceId, "+8613900000003");
        until(() -> listed(callId) != null && "ringing".equals(listed(callId).state), "the call ringing");
        // ActionLambda case 28 is the reject reference.
        reference("reject", 28).h(callId);
        until(() -> "ended".equals(server.call(callId).state), "the phone rejected the call");
        assertEquals("rejected", server.call(callId).endReason);
        assertEquals("reject", server.callActions().get(0).action);
        until(() -> listed(callId) != null && "ended".equals(listed(callId).state), "the call shows ended");
    }

    @Test
    public void dialWithoutANumberIsRefused() throws Exception {
        viewModel().dial("  ", false);
        assertEquals("请输入号码", home().notice);
        assertTrue(server.callActions().isEmpty());
    }

    @Test
    public void dialOnALineThatCannotCallIsRefused() throws Exception {
        server.setLinePermissions(line.deviceId, true, true, true, true, true, false);
        viewModel().synchronize();
        until(() -> !((app.calling.AccessibleDevice) home().devices.get(0)).permissions.placeCalls, "the line without calls");
        viewModel().dial("+8613900000001", false);
        assertEquals("当前没有可拨号的号码", home().notice);
        assertTrue(server.callActions().isEmpty());
    }

    // ── The app ───────────────────────────────────────────────────────────────────────────────

    private CallViewModel viewModel() {
        return activity.get().viewModel();
    }

    private HomeState home() {
        Object state = viewModel().uiState.getValue();
        return state instanceof HomeState ? (HomeState) state : null;
    }

    private CallEntry listed(String callId) {
        for (Object entry : (List<?>) home().calls) {
            if (((CallEntry) entry).callId.equals(callId)) {
                return (CallEntry) entry;
            }
        }
        return null;
    }

    /** The one-argument call reference ScreenContent2 builds with this name and kind. */
    private app.task.ActionLambda reference(String name, int kind) {
        return new app.task.ActionLambda(1, viewModel(), CallDialState.class, name, name + "(Ljava/lang/String;)V", 0, 0, kind);
    }

    /** Runs the main looper until the check holds, for at most 15 s. */
    private void until(Supplier<Boolean> check, String what) throws Exception {
        until(check, what, 15_000);
    }

    private void until(Supplier<Boolean> check, String what, long millis) throws Exception {
        start.Screens.until(check, what, millis, () -> {
            HomeState home = home();
            return "state: "
                        + (home == null ? viewModel().uiState.getValue() : home.callOperation + " " + home.callMedia + " " + home.calls)
                        + "\nrequests: " + server.requestLog();
        });
    }

    private ComposeView view() {
        return start.Screens.view(activity.get());
    }
}
