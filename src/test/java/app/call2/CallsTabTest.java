/*
 * Drives MainActivity under Robolectric against a local SimServer that holds one user with two
 * lines. Each test first signs in through the form and opens the calls tab. It then works the
 * Compose screen only by clicking or typing at labelled elements. It waits with until for the
 * screen's text outline, or the server's own record of calls, DTMF digits and media sessions, to
 * reach the expected state. The server's record is what proves a tap reached the phone side.
 * Permissions are granted or denied on the application's Robolectric shadow to steer the
 * microphone and Bluetooth paths.
 */
package app.call2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
 * The calls tab and the call screen as a person uses them (MainActivity signed in through its
 * form, the server stand-in playing the SIM phone): the dial pad with its line picker, the call
 * screen's answer, DTMF and hang-up, and the call history rows (CallHistoryItem) with their
 * actions and the record's deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class CallsTabTest {
    /**
     * Created in start and closed in stop, so every test gets a fresh server with no calls or
     * media sessions left over.
     */
    private SimServer server;
    /**
     * Added before the second line, so it is the first line the dial pad falls back to when no
     * line is chosen for the tabs.
     */
    private Model.Line main;
    private Model.Line second;
    /**
     * Not final: the Bluetooth test tears this activity down and builds a new one in its place.
     */
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        server = SimServer.start();
        server.installDefaultTrust();
        // ServerOrigin.origin is static, so the app reaches this test's server; stop sets it back
        // to null so no later test sees a closed server's origin.
        ServerOrigin.origin = server.origin();
        server.addUser("alice", "correct horse battery", false);
        main = server.addLine("主号", "+8613800138000", "alice");
        second = server.addLine("副号", "+8613700137000", "alice");
        // Granted up front so answering goes straight to audio; the microphone tests deny it again
        // before their call arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // setup() takes the activity through create, start and resume, so the screen exists before
        // sign-in types into it.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        start.Screens.signIn(activity.get(), "alice", "correct horse battery");
        // view().click returns false while the label is not on screen yet, so until keeps running
        // the looper and retries until the tab can be opened.
        until(() -> view().click("电话"), "the calls tab");
    }

    @After
    public void stop() {
        // Null when start failed before the activity was built; the server is still closed below.
        if (activity != null) {
            // The activity is finished before the origin is cleared and the server closed, so it
            // never runs against a closed server.
            activity.pause().stop().destroy();
        }
        ServerOrigin.origin = null;
        server.close();
    }

    @Test
    public void theDialPadCallsFromTheChosenLine() throws Exception {
        until(() -> view().click("拨号盘"), "the dial pad");
        // The row labelled 呼出号码 opens the picker whose title 选择呼出号码 is awaited next.
        until(() -> view().click("呼出号码"), "the line row");
        until(() -> outline().contains("选择呼出号码"), "the line picker");
        // The picker lists lines by number; picking the second line must show up in the row's
        // label before the number is typed.
        until(() -> view().click("+8613700137000"), "the second line");
        until(() -> outline().contains("呼出号码 +8613700137000"), "the second line chosen");
        until(() -> view().type("输入号码", "+861390000000"), "the number field");
        // The key appends to the typed text. The field holds "+861390000000" and the key adds "1",
        // giving the 14-character number awaited next and sent to the phone.
        until(() -> view().click("1"), "the key 1");
        until(() -> outline().contains("+8613900000001"), "the typed number");
        until(() -> view().click("呼叫"), "the call button");
        // Exactly one call must be recorded, so the dial pad did not dial twice.
        until(() -> server.calls().size() == 1, "the phone dials");
        Model.Call call = server.calls().get(0);
        assertEquals("outgoing", call.direction);
        assertEquals("+8613900000001", call.number);
        // The call goes out on the device of the line picked, not the first line.
        assertEquals(second.deviceId, call.deviceId);
        // Either label is accepted, because the screen shows the dialing text or the in-call text
        // depending on how far the server has moved the call.
        until(() -> outline().contains("正在呼叫…") || outline().contains("通话中"), "the call screen");
        // The end button reads 取消 while the call is still being placed and 挂断 once it is up, so
        // the outline decides which label to click.
        until(() -> view().click(outline().contains("取消") ? "取消" : "挂断"), "the end button");
        until(() -> "ended".equals(server.call(call.callId).state), "the phone ended the call");
    }

    @Test
    public void anIncomingCallIsAnsweredTakesKeysAndHangsUp() throws Exception {
        // The server opens a ringing call on the main line's device and returns its id, which the
        // later checks read back with server.call.
        String callId = server.addIncomingCall(main.deviceId, "+8613900000002");
        until(() -> outline().contains("来电") && outline().contains("接听"), "the ringing call");
        until(() -> view().click("接听"), "接听");
        until(() -> "active".equals(server.call(callId).state), "the phone answered");
        until(() -> outline().contains("通话中"), "the answered call");
        // The digit keys only exist once the in-call keypad is opened.
        until(() -> view().click("拨号键盘"), "the keypad");
        until(() -> view().click("5"), "the key 5");
        // The server collects sent digits in dtmf, so this proves the key press reached the phone
        // and was not only drawn on screen.
        until(() -> server.call(callId).dtmf.contains("5"), "the phone sent the digit");
        until(() -> view().click("挂断"), "挂断");
        until(() -> "ended".equals(server.call(callId).state), "the phone hung up");
        // The call screen counts as closed once no 挂断 label is left anywhere in the outline.
        until(() -> !outline().contains("挂断"), "the call screen closed");
    }

    @Test
    public void anAnswerFromTheNotificationBeforeTheMicrophoneIsAllowedAsksForIt() throws Exception {
        // The microphone is refused before the call arrives, so the answer must reach the phone
        // first and ask for the permission afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
        String callId = server.addIncomingCall(main.deviceId, "+8613900000006");
        until(() -> outline().contains("接听"), "the ringing call");
        // The notification's 接听 opens the activity with the answer (CallNotifier.callActionIntent).
        android.app.PendingIntent answer = ((com.tallemex.simforwarder.ForwarderApplication) RuntimeEnvironment.getApplication())
                .getComponent().callNotifier.callActionIntent(callId, "answer");
        // The saved intent of the notification's PendingIntent is delivered to the running
        // activity, the same as tapping the notification's answer action.
        activity.newIntent(shadowOf(answer).getSavedIntent());
        // The phone side answers even though the microphone is still refused; only the audio waits
        // for the permission.
        until(() -> "active".equals(server.call(callId).state), "the phone answered");
        until(() -> outline().contains("接听和拨打电话需要麦克风权限。"), "the microphone prompt");
        until(() -> view().click("允许"), "允许");
        // The shadow grants first and the result is delivered after it, so any check of the
        // permission made while handling the result already sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The result code 0 is PackageManager.PERMISSION_GRANTED, given for the permission the
        // activity last asked for.
        start.Screens.deliverPermissionResult(activity.get(), shadowOf(activity.get()).getLastRequestedPermission(), new int[] {0});
        // Audio connects only after the granted result arrives.
        until(() -> outline().contains("通话音频已连接"), "the call's audio");
    }

    @Test
    public void withoutTheMicrophoneTheAnswerPromptsForIt() throws Exception {
        // Refused before the call, so tapping 接听 must raise the microphone prompt.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.RECORD_AUDIO);
        server.addIncomingCall(main.deviceId, "+8613900000004");
        until(() -> view().click("接听"), "接听");
        until(() -> outline().contains("接听和拨打电话需要麦克风权限"), "the microphone prompt");
        // Cancelling closes the prompt without granting anything.
        until(() -> view().click("取消"), "取消");
        until(() -> !outline().contains("接听和拨打电话需要麦克风权限"), "the prompt put away");
        // The call screen still says what is missing, and the request stays held (RetryMedia), so
        // the same need does not prompt again.
        assertTrue(outline().contains("需要麦克风权限"));
        // The view model keeps the pending need as a RetryMedia, which the next line of the
        // existing comment's reasoning relies on.
        assertTrue(activity.get().viewModel().microphoneRequest instanceof RetryMedia);
    }

    @Test
    public void aRejectedCallShowsInTheHistoryAndItsRecordIsDeleted() throws Exception {
        String callId = server.addIncomingCall(main.deviceId, "+8613900000003");
        // 拒接 is tapped while the call still rings, so no audio or permission step is involved.
        until(() -> view().click("拒接"), "拒接");
        until(() -> "ended".equals(server.call(callId).state), "the phone rejected the call");
        // The history row appears once the server has ended the call.
        until(() -> outline().contains("已拒接"), "the history row");
        // The row's line is named with it; a click opens its actions.
        assertTrue(outline().contains("已拒接 · 主号"));
        // The row is found by its number, and a click on it opens the row's actions.
        until(() -> view().click("+8613900000003"), "the row");
        until(() -> outline().contains("新建联系人"), "the row's actions");
        assertTrue(outline().contains("短信"));
        // This first 删除 is the row's action; it only opens the confirmation.
        until(() -> view().click("删除"), "删除");
        until(() -> outline().contains("删除通话记录"), "the confirmation");
        // The confirmation's own button has the same label and deletes the record.
        until(() -> view().click("删除"), "the confirmation's 删除");
        until(() -> !outline().contains("+8613900000003"), "the row removed");
        // Neither the number nor the rejected label is left anywhere, so the row is gone rather
        // than only collapsed.
        assertFalse(outline().contains("已拒接"));
    }

    @Test
    public void aCallNobodyAnsweredShowsAsMissedOnItsLine() throws Exception {
        String missed = server.addIncomingCall(main.deviceId, "+8613900000004");
        until(() -> outline().contains("接听"), "the ringing call");
        // The server ends the still-ringing call itself with the reason no_answer; the app does
        // nothing, so the missed label must come from that reason.
        server.endCall(missed, "no_answer");
        until(() -> outline().contains("未接来电"), "the missed call's row");
        // The ringing screen with its 接听 button is gone once the call ends.
        assertFalse(outline().contains("接听"));
        until(() -> outline().contains("未接来电 · 主号"), "the row names its line");
    }

    @Test
    public void theDialPadStartsOnTheTabsLineFollowsItAndKeepsItsOwnChoice() throws Exception {
        until(() -> view().click("拨号盘"), "the dial pad");
        // No line chosen for the tabs: the first line that may dial.
        until(() -> outline().contains("呼出号码 +8613800138000"), "the first line");
        // The tabs' line changes: the dial pad follows it.
        until(() -> view().click("查看号码：全部号码"), "the tabs' line filter");
        // The second line is chosen by its name in the filter.
        until(() -> view().click("副号"), "the second line for the tabs");
        until(() -> outline().contains("呼出号码 +8613700137000"), "the dial pad on the tabs' line");
        // A line chosen in the dial pad's own picker is kept while the tabs' line stays.
        until(() -> view().click("呼出号码"), "the line row");
        until(() -> outline().contains("选择呼出号码"), "the line picker");
        // The picker lists lines by number; the main line is picked here while the tabs stay on
        // the second line.
        until(() -> view().click("+8613800138000"), "the first line in the picker");
        until(() -> outline().contains("呼出号码 +8613800138000"), "the first line chosen");
        until(() -> view().type("输入号码", "+8613900000006"), "the number field");
        until(() -> view().click("呼叫"), "the call button");
        until(() -> server.calls().size() == 1, "the phone dials");
        // The call goes out on the line picked in the dial pad, not the tabs' line.
        assertEquals(main.deviceId, server.calls().get(0).deviceId);
        // The picker's choice leaves the tabs' filter unchanged.
        assertTrue(outline().contains("查看号码：+8613700137000"));
    }

    @Test
    public void theDialPadTakesAtMost32Characters() throws Exception {
        until(() -> view().click("拨号盘"), "the dial pad");
        // 31 characters typed, one below the limit.
        until(() -> view().type("输入号码", "1".repeat(31)), "the number field");
        // The key press makes the 32nd character and is still taken.
        until(() -> view().click("2"), "the key 2");
        until(() -> outline().contains("1".repeat(31) + "2"), "the 32nd character");
        // The 3 key is still on screen and clickable; only its effect is refused.
        assertTrue(view().click("3"));
        // An absence cannot be waited for with until, so the looper runs for 500 ms to let any
        // late update show before the check.
        start.Screens.settle(500);
        // "123" could only appear if a 33rd character had been appended after the 32nd.
        assertFalse(outline().contains("123"));
    }

    @Test
    public void theCallsAudioGoesToTheOutputChosenOnTheCallScreen() throws Exception {
        String callId = server.addIncomingCall(main.deviceId, "+8613900000005");
        until(() -> view().click("接听"), "接听");
        until(() -> outline().contains("通话音频已连接"), "the call's audio");
        until(() -> view().click("声音出口"), "声音出口");
        until(() -> outline().contains("选择声音出口"), "the outputs");
        // The earpiece is listed and is the current output when the call starts.
        assertTrue(outline().contains("听筒"));
        assertTrue(outline().contains("当前：听筒"));
        // Picking the speaker closes the list, so it is opened again below to read the current
        // output.
        until(() -> view().click("扬声器"), "扬声器");
        // The choice closes the list.
        until(() -> !outline().contains("选择声音出口"), "the list closed");
        until(() -> view().click("声音出口"), "声音出口 again");
        // The list now reports the speaker as current, so the choice reached the call's audio.
        until(() -> outline().contains("当前：扬声器"), "the speaker in use");
        until(() -> view().click("挂断"), "挂断");
        until(() -> "ended".equals(server.call(callId).state), "the phone hung up");
    }

    /**
     * The device loses its network during the call: the audio waits for it and, once a network is
     * back, is set up again in a new media session (the one of the lost network closed).
     */
    @Test
    public void theCallsAudioWaitsForTheNetworkAndRecovers() throws Exception {
        String callId = server.addIncomingCall(main.deviceId, "+8613900000008");
        until(() -> view().click("接听"), "接听");
        until(() -> outline().contains("通话音频已连接"), "the call's audio");
        // Screens.network(false) takes the network away during an established call.
        start.Screens.network(false);
        // The screen shows the waiting text instead of dropping the call.
        until(() -> outline().contains("等待网络…"), "the audio waiting for the network");
        start.Screens.network(true);
        until(() -> outline().contains("通话音频已连接"), "the call's audio again");
        List<Model.MediaSession> sessions = server.mediaSessions();
        // Two media sessions: the first from before the network was lost, the second set up after
        // it came back.
        assertEquals(2, sessions.size());
        // The session of the lost network is closed, not reused.
        assertEquals("closed", sessions.get(0).state);
        // The new session has the client connected, so the audio actually came back.
        assertTrue(sessions.get(1).clientConnected);
        until(() -> view().click("挂断"), "挂断");
        until(() -> "ended".equals(server.call(callId).state), "the phone hung up");
    }

    /**
     * Headsets the system lists when the call starts are offered; the call's audio manager checks
     * the Bluetooth permission itself, so one taken back in the settings while the screen still
     * believes it granted is refused (the permission prompt again) and the call stays where it
     * was, not switching; granted again, the call moves to Bluetooth.
     */
    @Test
    public void bluetoothIsRefusedWhileItsPermissionIsTakenBackAndUsedOnceGranted() throws Exception {
        android.media.AudioManager audio = RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager.class);
        // A wired headset and a Bluetooth SCO output are added to the shadow AudioManager before
        // the activity is rebuilt, so the call finds them when it starts.
        for (int type : new int[] {android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET, android.media.AudioDeviceInfo.TYPE_BLUETOOTH_SCO}) {
            shadowOf(audio).addOutputDevice(org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(type).build(), true);
        }
        // Granted when the screen starts, so the screen takes Bluetooth for usable.
        activity.pause().stop().destroy();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        String callId = server.addIncomingCall(main.deviceId, "+8613900000007");
        until(() -> view().click("接听"), "接听");
        until(() -> outline().contains("通话音频已连接"), "the call's audio");
        until(() -> view().click("声音出口"), "声音出口");
        // The wired headset is listed, and the earpiece is still current before any switch.
        until(() -> outline().contains("有线耳机") && outline().contains("当前：听筒"), "the outputs with the headsets");
        // The permission is taken back only in the shadow; the screen is told nothing, so it still
        // offers Bluetooth as usable.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        // The call's audio checks the permission when asked to switch and refuses, bringing back
        // the permission prompt.
        until(() -> view().click("蓝牙"), "蓝牙");
        until(() -> outline().contains("使用蓝牙耳机通话需要蓝牙权限。"), "the prompt");
        until(() -> view().click("取消"), "取消");
        until(() -> view().click("声音出口"), "声音出口 again");
        assertTrue(outline().contains("当前：听筒"));
        // No switch is in progress after the refusal; 正在切换到 would show one.
        assertFalse(outline().contains("正在切换到"));
        // Granted again in the shadow, so the next tap on 蓝牙 goes through without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT);
        until(() -> view().click("蓝牙"), "蓝牙 again");
        // The list closes on a choice, so it is reopened to read the current output.
        until(() -> view().click("声音出口"), "声音出口 once more");
        until(() -> outline().contains("当前：蓝牙"), "Bluetooth in use");
        until(() -> view().click("挂断"), "挂断");
        until(() -> "ended".equals(server.call(callId).state), "the phone hung up");
    }

    // ── The screen ────────────────────────────────────────────────────────────────────────────

    private String outline() {
        // The screen's text as one string; every check above searches it with contains.
        return view().outline();
    }

    /** Runs the main looper until the check holds, for at most 15 s. */
    private void until(Supplier<Boolean> check, String what) throws Exception {
        // Each test's until waits up to 15 000 ms and passes this test's outline reader along to
        // Screens.until.
        start.Screens.until(check, what, 15_000, this::outline);
    }

    private ComposeView view() {
        // Read from the current activity on every call, since the Bluetooth test swaps the
        // activity for a new one partway through.
        return start.Screens.view(activity.get());
    }
}
