/*
 * Exercises the privacy switches end to end under Robolectric, with every test starting on the
 * account tab's privacy section. Setup signs in through the Screens helper, opens that tab and
 * waits for the section to appear. A switch is toggled by clicking its label in the ComposeView
 * and confirmed by waiting for its status text in the view's outline; the FLAG_SECURE bit is then
 * read straight from the window's layout params. Recreation means destroying the controller and
 * building a new activity, which must reopen the account tab before the stored switch is checked.
 * applyPrivacy is also called directly with CallDialState values to see which combinations set the
 * flag.
 */
package app.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;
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
import server.SimServer;

/**
 * The account tab's privacy switches through the app as wired: a switch is stored (settings
 * PrivacySettings), kept when the activity is created again, and applied to the window by
 * MainActivity.applyPrivacy; and applyPrivacy's branches on this SDK (35, so the recents snapshot
 * goes through setRecentsScreenshotEnabled and the pause-time FLAG_SECURE is not used).
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyJobsTest {
    private SimServer server;
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        server = SimServer.start();
        server.installDefaultTrust();
        ServerOrigin.origin = server.origin();
        server.addUser("alice", "correct horse battery", false);
        server.addLine("主号", "+8613800138000", "alice");
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        start.Screens.signIn(activity.get(), "alice", "correct horse battery");
        // click is retried until it returns true, because the tab appears only once sign-in has
        // finished on the main looper.
        until(() -> view().click("账户"), "the account tab");
        until(() -> outline().contains("隐私显示"), "the privacy section");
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
    public void screenshotsSwitchIsAppliedAndKeptAcrossRecreation() throws Exception {
        // Screenshots start out allowed, so the window flag is off.
        assertFalse(secure());
        // This click turns screenshots off. The status text is awaited before the flag is read, so
        // the check does not run ahead of the switch.
        until(() -> view().click("允许屏幕截图"), "the screenshots switch");
        until(() -> outline().contains("应用画面已保护"), "the switch off");
        assertTrue(secure());
        // The recents preview follows: hidden with the screenshots and not switchable meanwhile.
        assertTrue(outline().contains("已随截图保护隐藏"));

        activity.pause().stop().destroy();
        // There is no second sign-in: the new activity reaches the account tab with the session it
        // already has, and only the stored switch is being tested.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> view().click("账户"), "the account tab again");
        until(() -> outline().contains("应用画面已保护"), "the stored switch");
        assertTrue(secure());
        // appliedPrivacy holds the last state passed to applyPrivacy, which here came from the
        // stored settings.
        assertFalse(activity.get().appliedPrivacy.allowScreenshots);

        until(() -> view().click("允许屏幕截图"), "the screenshots switch");
        until(() -> outline().contains("可以保存应用画面"), "the switch on");
        assertFalse(secure());
    }

    @Test
    public void notificationPreviewSwitchIsStored() throws Exception {
        until(() -> view().click("通知内容预览"), "the preview switch");
        until(() -> outline().contains("仅显示新提醒"), "the switch off");
        assertFalse(new settings.PrivacySettings(activity.get()).current().showNotificationContent);
    }

    @Test
    public void applyPrivacyBranchesOnApi33AndLater() {
        MainActivity main = activity.get();
        // Across these calls only the second argument decides the flag on this SDK. false, as in
        // (true, false, true), sets FLAG_SECURE; true, as in (true, true, false) and (true, true,
        // true), clears it.
        main.applyPrivacy(new privacy.CallDialState(true, false, true));
        assertTrue(secure());
        main.applyPrivacy(new privacy.CallDialState(true, true, false));
        assertFalse(secure());
        // A pause-time block (set below API 33 only) does not keep FLAG_SECURE on here.
        main.pausedScreenshotBlocked = true;
        main.applyPrivacy(new privacy.CallDialState(true, true, true));
        assertFalse(secure());
        // The applied state equals the argument by value, so appliedPrivacy records the latest
        // call even when the flag stays off.
        assertEquals(new privacy.CallDialState(true, true, true), main.appliedPrivacy);
        // onPause on this SDK adds nothing.
        main.pausedScreenshotBlocked = false;
        main.applyPrivacy(new privacy.CallDialState(true, true, false));
        // pause() runs onPause, and on this SDK neither the field nor the window flag changes.
        activity.pause();
        assertFalse(main.pausedScreenshotBlocked);
        assertFalse(secure());
        // Resuming again lets stop() run its pause, stop, destroy sequence from a resumed
        // activity.
        activity.resume();
    }

    private boolean secure() {
        // Tests only the FLAG_SECURE bit among the window's flags.
        return (activity.get().getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    private String outline() {
        return view().outline();
    }

    private void until(Supplier<Boolean> check, String what) throws Exception {
        // The outline supplier is called only to build the failure message.
        start.Screens.until(check, what, 10_000, this::outline);
    }

    private ComposeView view() {
        return start.Screens.view(activity.get());
    }
}
