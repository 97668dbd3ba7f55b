package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.RobolectricTestRunner;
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
 * Without -Dsteps it runs examples/start.steps. Steps, one a line ("#" starts a comment, quotes
 * group words):
 * <pre>
 * user NAME PASSWORD [must-change]     a user on the server
 * line LABEL NUMBER USER...            a SIM line that those users may use
 * launch                               starts the app (MainActivity)
 * restart                              closes the screen and opens it again
 * click TEXT                           clicks what shows TEXT (waits up to 10 s for it)
 * type FIELD VALUE                     types VALUE into the field labelled FIELD
 * expect TEXT                          waits up to 10 s until the screen shows TEXT, else fails
 * call LINE NUMBER                     an incoming call from NUMBER on LINE
 * sms LINE NUMBER TEXT                 an incoming SMS
 * mms LINE NUMBER SUBJECT TEXT         an incoming MMS with one text part
 * push                                 delivers the pushes the server sent to the push service
 * wait MS                              lets the app run for MS milliseconds
 * print                                prints the outline again
 * notifications                        prints the notifications the app shows (title: text)
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private SimServer server;
    private ActivityController<MainActivity> activity;
    private final Map<String, String> lines = new HashMap<>();

    @Test
    public void run() throws Exception {
        AndroidKeyStoreProvider.install();
        server = SimServer.start();
        server.installDefaultTrust();
        ServerOrigin.origin = server.origin();
        Path steps = Path.of(System.getProperty("steps", "examples/start.steps"));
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

    private void step(List<String> w) throws Exception {
        switch (w.get(0)) {
            case "user":
                server.addUser(w.get(1), w.get(2), w.size() > 3 && w.get(3).equals("must-change"));
                break;
            case "line": {
                Model.Line added = server.addLine(w.get(1), w.get(2), w.subList(3, w.size()).toArray(new String[0]));
                lines.put(w.get(1), added.deviceId);
                break;
            }
            case "launch":
                activity = Robolectric.buildActivity(MainActivity.class).setup();
                settle(300);
                break;
            case "restart":
                activity.pause().stop().destroy();
                activity = Robolectric.buildActivity(MainActivity.class).setup();
                settle(300);
                break;
            case "click":
                until(() -> view().click(w.get(1)), "nothing to click shows \"" + w.get(1) + "\"");
                settle(100);
                break;
            case "type":
                until(() -> view().type(w.get(1), w.get(2)), "no field \"" + w.get(1) + "\"");
                settle(50);
                break;
            case "expect":
                until(() -> outline().contains(w.get(1)), "the screen does not show \"" + w.get(1) + "\"");
                break;
            case "call":
                server.addIncomingCall(lines.get(w.get(1)), w.get(2));
                settle(300);
                break;
            case "sms":
                server.addIncomingSms(lines.get(w.get(1)), w.get(2), w.get(3));
                settle(300);
                break;
            case "mms":
                server.addIncomingMms(lines.get(w.get(1)), w.get(2), w.get(3), SimServer.Part.text(w.get(4)));
                settle(300);
                break;
            case "push": {
                FirebaseMessagingService service = Robolectric.buildService(ForwarderMessagingService.class).create().get();
                for (Model.Push push : server.takePushes()) {
                    service.handleIntent(FirebaseMessagingService.dataMessageIntent(service, push.data));
                }
                settle(300);
                break;
            }
            case "wait":
                settle(Long.parseLong(w.get(1)));
                break;
            case "print":
                break;
            case "notifications": {
                android.app.NotificationManager manager = activity.get().getSystemService(android.app.NotificationManager.class);
                System.out.println("notification devices on the server: " + server.notificationDevices().size());
                for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
                    android.os.Bundle extras = shown.getNotification().extras;
                    System.out.println("Notification \"" + extras.getCharSequence(android.app.Notification.EXTRA_TITLE)
                            + ": " + extras.getCharSequence(android.app.Notification.EXTRA_TEXT) + "\"");
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + w.get(0));
        }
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

    /** Lets background work and the main looper run for the given time. */
    private static void settle(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < deadline);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ComposeView view() {
        ComposeView found = find(activity.get().getWindow().getDecorView());
        if (found == null) {
            throw new AssertionError("the activity shows no ComposeView");
        }
        return found;
    }

    private static ComposeView find(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String outline() {
        ComposeView view = view();
        view.recomposeIfNeeded();
        return view.outline();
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
