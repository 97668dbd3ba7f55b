package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.function.Supplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import platform.ComposeView;

/**
 * What the tests that drive the app share: its ComposeView, waiting on the main looper, the
 * device's network and the system's answer to a permission request.
 */
public final class Screens {
    private Screens() {
    }

    /** The activity's ComposeView, recomposed first if a state it read has changed. */
    public static ComposeView view(Activity activity) {
        ComposeView found = find(activity.getWindow().getDecorView());
        if (found == null) {
            throw new AssertionError("the activity shows no ComposeView");
        }
        found.recomposeIfNeeded();
        return found;
    }

    /** Runs the main looper until the check holds, for at most millis; else fails, showing state. */
    public static void until(Supplier<Boolean> check, String what, long millis, Supplier<String> state) throws Exception {
        long deadline = System.currentTimeMillis() + millis;
        while (!check.get()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for: " + what + "\n" + state.get());
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs in through the sign-in screen's fields and button. */
    public static void signIn(Activity activity, String user, String password) throws Exception {
        Supplier<String> outline = () -> view(activity).outline();
        until(() -> view(activity).type("用户名", user), "no user name field", 15_000, outline);
        until(() -> view(activity).type("密码", password), "no password field", 15_000, outline);
        until(() -> view(activity).click("登录"), "no sign-in button", 15_000, outline);
    }

    /** Lets background work and the main looper run for the given time. */
    public static void settle(long millis) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < deadline);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The device loses its network (on false) or gets it back: the system's default network goes
     * or comes, and the registered network callbacks hear of it as the system would tell them.
     */
    public static void network(boolean on) {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network lost = connectivity.getActiveNetwork();
        shadowOf(connectivity).setDefaultNetworkActive(on);
        Network now = connectivity.getActiveNetwork();
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(connectivity).getNetworkCallbacks())) {
            if (on) {
                callback.onAvailable(now);
            } else if (lost != null) {
                callback.onLost(lost);
            }
        }
    }

    /**
     * The answer to a permission request, as the system delivers it: the activity's request ends
     * (Activity refuses a second request while one is open) and its result goes to the activity.
     */
    public static void deliverPermissionResult(Activity activity, ShadowActivity.PermissionsRequest asked, int[] results) {
        ReflectionHelpers.setField(Activity.class, activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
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
}
