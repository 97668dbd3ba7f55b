/*
 * Drives the signed-in home screen end to end against a local SimServer that holds one user with
 * two lines. Each test first signs in through MainActivity and waits for a HomeState listing both
 * lines. It then adds SMS or calls on the server, clicks labels in the Compose view and polls the
 * view model's state with until. ServerOrigin.origin is a static shared by every test, so it is
 * set before the activity is built and cleared in stop. Checks wait on conditions rather than
 * fixed delays, except where a test must show that something did not appear.
 */
package app.call2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.calling.ReceivedMessage;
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
import org.robolectric.android.controller.ActivityController;
import platform.ComposeView;
import server.Model;
import server.SimServer;

/**
 * The home screen's lines and live events through the app as wired: the sync passes (LayerNode,
 * started by the foreground event loop) fill app-events.db, the view model follows the ledger,
 * the top bar's 查看号码 picks a line (NumberPickerContent kind 2, selectLine) and the lists show
 * that line's only; the 同步中… mark goes when the pass ends.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSyncTest {
    private SimServer server;
    private Model.Line main;
    private Model.Line second;
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        server = SimServer.start();
        server.installDefaultTrust();
        // The origin is set before the activity is built, so the first sync already reaches this
        // test's server.
        ServerOrigin.origin = server.origin();
        server.addUser("alice", "correct horse battery", false);
        // Each line's deviceId is what later SMS are addressed to and what selectedLineId is
        // compared with.
        main = server.addLine("主号", "+8613800138000", "alice");
        second = server.addLine("副号", "+8613900139000", "alice");
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        start.Screens.signIn(activity.get(), "alice", "correct horse battery");
        // home() is null while uiState is still another screen's state, so the null test must come
        // before devices is read.
        until(() -> home() != null && home().devices.size() == 2, "the home screen with both lines");
    }

    @After
    public void stop() {
        if (activity != null) {
            // The activity is taken down before the server closes, so no pass is left talking to a
            // closed server.
            activity.pause().stop().destroy();
        }
        ServerOrigin.origin = null;
        server.close();
    }

    @Test
    public void syncingEndsWithThePassAndTheTopBarOffersTheLines() throws Exception {
        // Label checks follow the pass's end, because 同步中… only shows while a pass runs and would
        // satisfy the 同步 check too.
        until(() -> !home().syncing, "the first pass over");
        assertTrue(outline().contains("同步"));
        assertFalse(outline().contains("同步中…"));
        // until keeps calling click until it yields true, so the sheet is opened once the filter
        // button exists.
        until(() -> view().click("查看号码：全部号码"), "the line filter");
        until(() -> outline().contains("集中查看所有已分配号码"), "the line sheet");
        assertTrue(outline().contains("+8613800138000"));
        assertTrue(outline().contains("+8613900139000"));
    }

    @Test
    public void messagesComeLiveAndTheSelectedLineFiltersThem() throws Exception {
        server.addIncomingSms(main.deviceId, "+8615000000001", "主号的短信");
        server.addIncomingSms(second.deviceId, "+8615000000002", "副号的短信");
        // One message per line, both seen before any line is picked, so the later drop to one
        // proves the filter.
        until(() -> home().messages.size() == 2, "both messages through the event feed");

        until(() -> view().click("查看号码：全部号码"), "the line filter");
        until(() -> view().click("+8613900139000"), "the second line in the sheet");
        until(() -> second.deviceId.equals(home().selectedLineId), "the second line selected");
        until(() -> home().messages.size() == 1, "the second line's messages only");
        assertEquals("副号的短信", ((ReceivedMessage) home().messages.get(0)).body);
        assertTrue(outline().contains("查看号码：+8613900139000"));
        assertFalse(outline().contains("集中查看所有已分配号码"));

        // A message on the other line is kept in the ledger but not shown while this line is.
        server.addIncomingSms(main.deviceId, "+8615000000003", "又一条主号短信");
        // Waits for the pass that brings the third message, so the assertion below runs after the
        // ledger has it.
        until(() -> !home().syncing, "the pass over");
        // Real time passes first so background work can post its result, and idle then runs
        // whatever was posted to the main thread; a count still at 1 means the hidden message was
        // filtered rather than late.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, home().messages.size());

        until(() -> view().click("查看号码：+8613900139000"), "the line filter");
        until(() -> view().click("全部号码"), "all lines");
        // Three is the two first messages plus the one added while the second line was picked.
        until(() -> home().messages.size() == 3, "every line's messages");
        // Picking 全部号码 clears the selection to null rather than naming a line.
        assertNull(home().selectedLineId);
    }

    @Test
    public void theNextAccountDoesNotSeeTheLastOnesLinesOrMessages() throws Exception {
        server.addUser("bob", "another password 1", false);
        Model.Line bobs = server.addLine("鲍勃", "+8613700137000", "bob");
        server.addIncomingSms(main.deviceId, "+8615000000001", "主号的短信");
        // Alice's message is in the ledger before sign-out, so the emptied checks below test a
        // real clear.
        until(() -> home().messages.size() == 1, "alice's message");

        until(() -> view().click("账户"), "the account tab");
        until(() -> view().click("退出登录"), "退出登录");
        until(() -> outline().contains("欢迎回来"), "the sign-in screen");
        // Signing out empties the ledger: nothing of alice's is left for the next account.
        app.events.store.EventLedgerDatabase ledger = activity.get().viewModel().component.eventLedger;
        // The flows' values are read through raw List casts, and all three conditions must hold
        // together.
        until(() -> ledger.getCommittedSequence() == 0 && ((java.util.List) ledger.devicesFlow.getValue()).isEmpty()
                && ((java.util.List) ledger.receivedFlow.getValue()).isEmpty(), "the ledger emptied");
        until(() -> view().type("用户名", "bob"), "no user name field");
        until(() -> view().type("密码", "another password 1"), "no password field");
        until(() -> view().click("登录"), "no sign-in button");
        // Waiting for exactly one device proves that neither of alice's two lines carried over.
        until(() -> home() != null && home().devices.size() == 1, "bob's line");
        assertEquals(bobs.deviceId, ((app.calling.AccessibleDevice) home().devices.get(0)).deviceId);
        assertTrue(home().messages.isEmpty());
    }

    @Test
    public void aMessageOrCallOpensOnlyOnceItIsInTheLists() throws Exception {
        // ClearSelectionReducer: an id the lists lack stays pending and nothing opens.
        CallViewModel model = activity.get().viewModel();
        model.openMessage("not-listed");
        model.openCall("not-listed");
        assertNull(home().focusedMessageId);
        assertNull(home().focusedCallId);
        // Only the message id is checked as pending here; the call's pending id is checked once it
        // is cleared.
        assertEquals("not-listed", model.pendingOpenMessageId);

        String messageId = server.addIncomingSms(main.deviceId, "+8615000000001", "主号的短信");
        String callId = server.addIncomingCall(main.deviceId, "+8615000000002");
        until(() -> home().messages.size() == 1 && home().calls.size() == 1, "the message and the call");
        // Now that both ids are in the lists, opening sets the focus and replaces the earlier
        // pending "not-listed".
        model.openMessage(messageId);
        model.openCall(callId);
        assertEquals(messageId, home().focusedMessageId);
        assertEquals(callId, home().focusedCallId);
        assertNull(model.pendingOpenMessageId);
        assertNull(model.pendingOpenCallId);
    }

    private HomeState home() {
        // Sign-in and other screens publish other state types, and these give null here.
        Object state = activity.get().viewModel().uiState.getValue();
        return state instanceof HomeState ? (HomeState) state : null;
    }

    private String outline() {
        return view().outline();
    }

    private void until(Supplier<Boolean> check, String what) throws Exception {
        // The limit is 10 000 ms, and the screen outline is passed along with the check and its
        // label.
        start.Screens.until(check, what, 10_000, this::outline);
    }

    private ComposeView view() {
        return start.Screens.view(activity.get());
    }
}
