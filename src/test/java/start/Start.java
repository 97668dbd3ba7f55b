package start;

import static org.robolectric.Shadows.shadowOf;
import static start.Screens.settle;

import app.calling.ServerOrigin;
import com.tallemex.simforwarder.MainActivity;
import com.tallemex.simforwarder.notifications.ForwarderMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import keystore.AndroidKeyStoreProvider;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import platform.ComposeView;
import server.Model;
import server.SimServer;

/**
 * The start: runs the server stand-in on this machine and the app under Robolectric, prints the
 * screen's outline, then does each step of a steps file and prints the outline after it.
 *
 * <pre>mvn -B -q test -Dtest=Start -Dsteps=examples/start.steps</pre>
 *
 * Without -Dsteps it runs each examples/*.steps in turn. Steps, one a line ("#" starts a comment, quotes
 * group words):
 * <pre>
 * user NAME PASSWORD [must-change]     a user on the server
 * line LABEL NUMBER USER...            a SIM line that those users may use
 * share LINE USER                      the user is given the line too
 * rights LINE RIGHT on|off [USER]      one right of the line (read-messages, send-messages,
 *                                      read-media, view-calls, answer-calls, place-calls) turned
 *                                      on or off, for USER only or for every user of the line
 * launch                               starts the app (MainActivity)
 * restart                              closes the screen and opens it again
 * click TEXT                           clicks what shows TEXT (waits up to 10 s for it)
 * type FIELD VALUE                     types VALUE into the field labelled FIELD
 * expect TEXT                          waits up to 10 s until the screen shows TEXT, else fails
 * call LINE NUMBER                     an incoming call from NUMBER on LINE
 * hangup LINE [REASON]                 the other end hangs up the live call on LINE (the end
 *                                      reason, completed unless given: no_answer makes it missed)
 * system answer|disconnect|activate NUMBER   the system's call controls (CallsManager) ask the
 *                                      app to answer, end or activate the call from NUMBER
 * sms LINE NUMBER TEXT                 an incoming SMS
 * mms LINE NUMBER SUBJECT TEXT [FILE TYPE]   an incoming MMS with one text part (and the image,
 *                                      audio or video FILE of that type as a second part)
 * pick FILE TYPE                       answers the picker the app opened last with FILE as TYPE
 * push                                 delivers the pushes the server sent to the push service
 * push deleted                         the push service drops those pushes and says so instead
 *                                      (onDeletedMessages); prints the push_wake_reconcile work
 * grant PERMISSION                     the person allows a runtime permission (POST_NOTIFICATIONS),
 *                                      answering the app's request for it if one is open
 * deny PERMISSION                      the person refuses the app's open request for PERMISSION
 * started ACTION                       the screen the app opened last has ACTION
 * back                                 the person comes back to the app from that screen
 * phone-contact NAME NUMBER            a number in the phone's address book (READ_CONTACTS reads it)
 * fail METHOD LINE ACTION STATUS TIMES  the next TIMES requests METHOD /api/v1/devices/{LINE}/ACTION...
 *                                      get STATUS; STATUS lost: the server acts but the reply is lost
 * wait MS                              lets the app run for MS milliseconds (the device's clock
 *                                      moves on with it: a media part plays)
 * print                                prints the outline again
 * notifications                        prints the notifications the app shows (title: text)
 * tap TEXT                             taps the notification whose title or text holds TEXT
 * press TEXT BUTTON                    presses the call button (answer, decline or hangup) of the
 *                                      call notification whose title or text holds TEXT
 * update CODE NAME NOTES               the server offers an update (unsigned: the app must refuse it)
 * window                               prints FLAG_SECURE and the privacy value the activity applied
 * zone ZONE                            the device's time zone changes to ZONE (e.g. Asia/Tokyo)
 * network off|on                       the device loses its network or gets it back, as the
 *                                      system tells the app (its default-network callbacks)
 * audio-devices [wired] [usb] [bluetooth]   the phone's audio outputs besides its earpiece and
 *                                      speaker become these (none: all go): a headset plugged in
 *                                      or connected, or gone, as the system tells the app
 * </pre>
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
// Real image decoding and encoding, for the pictures an MMS attaches.
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
// A VideoView plays its file through the platform's media player (ShadowVideoPlayer).
@org.robolectric.annotation.Config(shadows = ShadowVideoPlayer.class)
public class Start {
    /** The steps file given with -Dsteps, else every examples/*.steps, each a run of its own. */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> files() throws java.io.IOException {
        List<Object[]> files = new ArrayList<>();
        String given = System.getProperty("steps");
        if (given != null) {
            files.add(new Object[] {given});
            return files;
        }
        try (java.util.stream.Stream<Path> list = Files.list(Path.of("examples"))) {
            list.map(Path::toString).filter(name -> name.endsWith(".steps")).sorted()
                    .forEach(name -> files.add(new Object[] {name}));
        }
        return files;
    }

    private final String stepsFile;

    public Start(String stepsFile) {
        this.stepsFile = stepsFile;
    }

    private SimServer server;
    private ActivityController<MainActivity> activity;
    private final Map<String, String> lines = new HashMap<>();

    @Test
    public void run() throws Exception {
        AndroidKeyStoreProvider.install();
        MediaFiles.install();
        server = SimServer.start();
        server.installDefaultTrust();
        ServerOrigin.origin = server.origin();
        Path steps = Path.of(stepsFile);
        System.out.println("server " + server.origin() + ", steps " + steps);
        for (String raw : Files.readAllLines(steps, StandardCharsets.UTF_8)) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(words(line));
            if (activity != null) {
                System.out.print(outline());
            }
        }
    }

    @After
    public void stop() {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        if (server != null) {
            server.close();
        }
    }

    private void step(List<String> words) throws Exception {
        switch (words.get(0)) {
            case "user":
                server.addUser(words.get(1), words.get(2), words.size() > 3 && words.get(3).equals("must-change"));
                break;
            case "line": {
                Model.Line added = server.addLine(words.get(1), words.get(2), words.subList(3, words.size()).toArray(new String[0]));
                lines.put(words.get(1), added.deviceId);
                break;
            }
            case "share":
                server.shareLine(lines.get(words.get(1)), words.get(2));
                settle(300);
                break;
            case "rights":
                server.setLineRight(lines.get(words.get(1)), words.get(2).replace('-', '_'), words.get(3).equals("on"), words.size() > 4 ? words.get(4) : null);
                settle(300);
                break;
            case "launch":
                activity = Robolectric.buildActivity(MainActivity.class).setup();
                settle(300);
                break;
            case "restart":
                activity.pause().stop().destroy();
                activity = Robolectric.buildActivity(MainActivity.class).setup();
                settle(300);
                break;
            case "back":
                // The person leaves for the screen the app opened and comes back.
                activity.pause().stop().restart().start().resume();
                settle(300);
                break;
            case "click":
                until(() -> view().click(words.get(1)), "nothing to click shows \"" + words.get(1) + "\"");
                settle(100);
                break;
            case "type":
                until(() -> view().type(words.get(1), words.get(2)), "no field \"" + words.get(1) + "\"");
                settle(50);
                break;
            case "expect":
                until(() -> outline().contains(words.get(1)), "the screen does not show \"" + words.get(1) + "\"");
                break;
            case "call":
                server.addIncomingCall(lines.get(words.get(1)), words.get(2));
                settle(300);
                break;
            case "hangup": {
                String deviceId = lines.get(words.get(1));
                for (Model.Call live : server.calls()) {
                    if (live.deviceId.equals(deviceId) && !live.state.equals("ended")) {
                        server.endCall(live.callId, words.size() > 2 ? words.get(2) : "completed");
                    }
                }
                settle(300);
                break;
            }
            case "system": {
                // The system's call controls (a headset button, a car, a watch) ask the app, through
                // the callbacks it registered the call with, once the call is registered.
                if (!List.of("answer", "disconnect", "activate").contains(words.get(1))) {
                    throw new IllegalArgumentException("unknown system request " + words.get(1));
                }
                androidx.core.telecom.CallsManager system = new androidx.core.telecom.CallsManager(org.robolectric.RuntimeEnvironment.getApplication());
                Boolean[] done = new Boolean[1];
                until(() -> (done[0] = words.get(1).equals("answer") ? system.answer(words.get(2))
                        : words.get(1).equals("disconnect") ? system.disconnect(words.get(2)) : system.activate(words.get(2))) != null,
                        "no call from " + words.get(2) + " is registered with the system");
                System.out.println("system " + words.get(1) + " " + words.get(2) + ": " + (done[0] ? "done" : "refused"));
                settle(300);
                break;
            }
            case "sms":
                server.addIncomingSms(lines.get(words.get(1)), words.get(2), words.get(3));
                settle(300);
                break;
            case "mms":
                if (words.size() > 6) {
                    server.addIncomingMms(lines.get(words.get(1)), words.get(2), words.get(3), SimServer.Part.text(words.get(4)), mediaPart(words.get(5), words.get(6)));
                } else {
                    server.addIncomingMms(lines.get(words.get(1)), words.get(2), words.get(3), SimServer.Part.text(words.get(4)));
                }
                settle(300);
                break;
            case "pick": {
                org.robolectric.shadows.ShadowActivity.IntentForResult asked = null;
                long deadline = System.currentTimeMillis() + 10_000;
                while ((asked = shadowOf(activity.get()).getNextStartedActivityForResult()) == null) {
                    if (System.currentTimeMillis() > deadline) {
                        throw new AssertionError("the app opened no picker\n" + outline());
                    }
                    settle(20);
                }
                if (!android.content.Intent.ACTION_GET_CONTENT.equals(asked.intent.getAction())) {
                    throw new AssertionError("the app asked for " + asked.intent + ", not a file");
                }
                if (org.robolectric.shadows.ShadowContentResolver.getProvider(android.net.Uri.parse("content://" + PickedFiles.AUTHORITY)) == null) {
                    Robolectric.setupContentProvider(PickedFiles.class, PickedFiles.AUTHORITY);
                }
                android.net.Uri picked = PickedFiles.offer(Path.of(words.get(1)).toAbsolutePath().toFile(), words.get(2));
                shadowOf(activity.get()).receiveResult(asked.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
                settle(300);
                break;
            }
            case "push": {
                FirebaseMessagingService service = Robolectric.buildService(ForwarderMessagingService.class).create().get();
                if (words.size() > 1 && words.get(1).equals("deleted")) {
                    server.takePushes();
                    service.handleIntent(FirebaseMessagingService.deletedMessagesIntent(service));
                    settle(1000);
                    for (androidx.work.WorkInfo work : androidx.work.WorkManager.getInstance(service).getWorkInfosForUniqueWork("push_wake_reconcile")) {
                        System.out.println("work push_wake_reconcile: " + work.getState());
                    }
                    break;
                }
                for (Model.Push push : server.takePushes()) {
                    service.handleIntent(FirebaseMessagingService.dataMessageIntent(service, push.data));
                }
                settle(300);
                break;
            }
            case "grant": {
                String permission = "android.permission." + words.get(1);
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(permission);
                // A request the app made for it (its dialog) is answered as allowed.
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity.get()).getLastRequestedPermission();
                if (asked != null && java.util.Arrays.asList(asked.requestedPermissions).contains(permission)) {
                    int[] results = new int[asked.requestedPermissions.length];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = asked.requestedPermissions[i].equals(permission) ? 0 : -1;
                    }
                    Screens.deliverPermissionResult(activity.get(), asked, results);
                    settle(100);
                }
                break;
            }
            case "deny": {
                String permission = "android.permission." + words.get(1);
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity.get()).getLastRequestedPermission();
                if (asked != null && java.util.Arrays.asList(asked.requestedPermissions).contains(permission)) {
                    int[] results = new int[asked.requestedPermissions.length];
                    java.util.Arrays.fill(results, -1);
                    Screens.deliverPermissionResult(activity.get(), asked, results);
                    settle(100);
                }
                break;
            }
            case "started": {
                android.content.Intent started = shadowOf(activity.get()).getNextStartedActivity();
                String action = started == null ? null : started.getAction();
                System.out.println("started: " + action + (started == null ? "" : " " + started.getData()));
                if (!words.get(1).equals(action)) {
                    throw new AssertionError("the app opened " + action + ", not " + words.get(1));
                }
                break;
            }
            case "phone-contact":
                if (org.robolectric.shadows.ShadowContentResolver.getProvider(android.net.Uri.parse("content://" + PhoneContacts.AUTHORITY)) == null) {
                    Robolectric.setupContentProvider(PhoneContacts.class, PhoneContacts.AUTHORITY);
                }
                PhoneContacts.add(words.get(1), words.get(2));
                break;
            case "fail": {
                String prefix = "/api/v1/devices/" + lines.get(words.get(2)) + "/" + words.get(3);
                if (words.get(4).equals("lost")) {
                    server.loseResponses(words.get(1), prefix, Integer.parseInt(words.get(5)));
                } else {
                    server.failRequests(words.get(1), prefix, Integer.parseInt(words.get(4)), Integer.parseInt(words.get(5)));
                }
                break;
            }
            case "wait": {
                // The device's clock moves on by the wait, as a media player plays by it (by the
                // step's length, however slow the machine; the sleeps give the app's threads time).
                for (long waited = 0; waited < Long.parseLong(words.get(1)); waited += 10) {
                    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
                    Thread.sleep(10);
                }
                break;
            }
            case "print":
                break;
            case "notifications": {
                android.app.NotificationManager manager = activity.get().getSystemService(android.app.NotificationManager.class);
                System.out.println("notification devices on the server: " + server.notificationDevices().size());
                for (Model.NotificationDevice device : server.notificationDevices()) {
                    System.out.println("notification device: preview " + (device.notificationPreview ? "shown" : "hidden"));
                }
                for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
                    android.os.Bundle extras = shown.getNotification().extras;
                    System.out.println("Notification \"" + extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                            + ": " + extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + "\"");
                }
                break;
            }
            case "tap": {
                // The person taps the shown notification whose title or text holds TEXT: its content
                // intent reaches the running activity (onNewIntent), as the system would deliver it.
                android.app.NotificationManager manager = activity.get().getSystemService(android.app.NotificationManager.class);
                android.content.Intent tapped = null;
                for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
                    android.os.Bundle extras = shown.getNotification().extras;
                    String shownText = extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " "
                            + extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
                    if (shownText.contains(words.get(1)) && shown.getNotification().contentIntent != null) {
                        tapped = shadowOf(shown.getNotification().contentIntent).getSavedIntent();
                        manager.cancel(shown.getTag(), shown.getId());
                        break;
                    }
                }
                if (tapped == null) {
                    throw new AssertionError("no notification shows \"" + words.get(1) + "\"");
                }
                activity.newIntent(tapped);
                settle(300);
                break;
            }
            case "press": {
                // A call notification's button (Notification.CallStyle keeps its intents in the
                // extras): a broadcast goes to its receiver, an activity intent to the running
                // activity, as the system would deliver them.
                android.app.NotificationManager manager = activity.get().getSystemService(android.app.NotificationManager.class);
                String key = words.get(2).equals("answer") ? android.app.Notification.EXTRA_ANSWER_INTENT
                        : words.get(2).equals("decline") ? android.app.Notification.EXTRA_DECLINE_INTENT
                        : android.app.Notification.EXTRA_HANG_UP_INTENT;
                android.app.PendingIntent[] found = new android.app.PendingIntent[1];
                // The notification follows the sync that brought the call: it may come a moment later.
                until(() -> {
                    for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
                        android.os.Bundle extras = shown.getNotification().extras;
                        String shownText = extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " "
                                + extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
                        if (shownText.contains(words.get(1)) && extras.getParcelable(key) != null) {
                            found[0] = extras.getParcelable(key);
                            return true;
                        }
                    }
                    return false;
                }, "no call notification showing \"" + words.get(1) + "\" has a " + words.get(2) + " button");
                android.app.PendingIntent pressed = found[0];
                org.robolectric.shadows.ShadowPendingIntent shadow = shadowOf(pressed);
                android.content.Intent sent = shadow.getSavedIntent();
                if (shadow.isBroadcast()) {
                    android.content.BroadcastReceiver receiver = (android.content.BroadcastReceiver)
                            Class.forName(sent.getComponent().getClassName()).getDeclaredConstructor().newInstance();
                    receiver.onReceive(activity.get().getApplicationContext(), sent);
                } else {
                    activity.newIntent(sent);
                }
                settle(300);
                break;
            }
            case "zone":
                // The system zone as the JVM reads it after TimeZone.setDefault(null), then the
                // broadcast the system sends.
                System.setProperty("user.timezone", words.get(1));
                java.util.TimeZone.setDefault(null);
                activity.get().sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_TIMEZONE_CHANGED));
                settle(300);
                break;
            case "network":
                Screens.network(words.get(1).equals("on"));
                // Briefly: the outline shows the call's audio as it begins to wait or to recover.
                settle(50);
                break;
            case "audio-devices": {
                // The system lists the outputs (AudioManager.getDevices) and tells the registered
                // AudioDeviceCallbacks of each one added or removed, as when a headset comes or goes.
                android.media.AudioManager audio = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.media.AudioManager.class);
                List<Integer> wanted = new ArrayList<>();
                for (String kind : words.subList(1, words.size())) {
                    switch (kind) {
                        case "wired":
                            wanted.add(android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET);
                            break;
                        case "usb":
                            wanted.add(android.media.AudioDeviceInfo.TYPE_USB_HEADSET);
                            break;
                        case "bluetooth":
                            wanted.add(android.media.AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
                            break;
                        case "none":
                            break;
                        default:
                            throw new IllegalArgumentException("unknown audio device " + kind);
                    }
                }
                for (android.media.AudioDeviceInfo present : audio.getDevices(android.media.AudioManager.GET_DEVICES_OUTPUTS)) {
                    if (!wanted.remove((Integer) present.getType())) {
                        shadowOf(audio).removeOutputDevice(present, true);
                    }
                }
                for (int type : wanted) {
                    shadowOf(audio).addOutputDevice(org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder().setType(type).build(), true);
                }
                settle(300);
                break;
            }
            case "update":
                server.offerUnsignedUpdate(Long.parseLong(words.get(1)), words.get(2), "apk".getBytes(StandardCharsets.UTF_8), words.get(3));
                break;
            case "window": {
                android.view.Window window = activity.get().getWindow();
                boolean secure = (window.getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0;
                // The activity keeps the privacy value it applied last (applyPrivacy).
                System.out.println("window: FLAG_SECURE " + (secure ? "on" : "off") + ", applied " + activity.get().appliedPrivacy);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + words.get(0));
        }
    }

    /**
     * An MMS part of the file's kind (image, audio or video by its type); the phone reports an
     * audio or video part's length (and a video's size) as its headers give it (MediaFiles).
     */
    private static SimServer.Part mediaPart(String file, String type) throws java.io.IOException {
        byte[] data = Files.readAllBytes(Path.of(file));
        String name = Path.of(file).getFileName().toString();
        if (type.startsWith("audio/")) {
            return SimServer.Part.audio(name, type, data, MediaFiles.lengthOf(data));
        }
        if (type.startsWith("video/")) {
            int[] size = MediaFiles.sizeOf(data);
            return SimServer.Part.video(name, type, data, size[0], size[1], MediaFiles.lengthOf(data));
        }
        return SimServer.Part.image(name, type, data, 0, 0);
    }

    private interface Check {
        boolean holds() throws Exception;
    }

    /** Runs the main looper until the check holds, for at most 10 s. */
    private void until(Check check, String failure) throws Exception {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!check.holds()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(failure + "\n" + outline());
            }
            settle(20);
        }
    }

    private ComposeView view() {
        return Screens.view(activity.get());
    }

    private String outline() {
        return view().outline();
    }

    /** Splits a step into words; double quotes keep spaces inside one word. */
    static List<String> words(String line) {
        List<String> out = new ArrayList<>();
        StringBuilder word = null;
        boolean quoted = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                if (word == null) {
                    word = new StringBuilder();
                }
            } else if (Character.isWhitespace(c) && !quoted) {
                if (word != null) {
                    out.add(word.toString());
                    word = null;
                }
            } else {
                if (word == null) {
                    word = new StringBuilder();
                }
                word.append(c);
            }
        }
        if (word != null) {
            out.add(word.toString());
        }
        return out;
    }
}
