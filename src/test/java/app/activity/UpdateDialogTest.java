package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.calling.ServerOrigin;
import app.update.AppUpdateManifest;
import app.update.AppUpdatePhase;
import app.update.AppUpdateState;
import app.update.UpdatePackage;
import com.tallemex.simforwarder.MainActivity;
import java.time.Instant;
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
 * The update dialog as MainActivity composes it (MainContentLambda over the first commit's
 * UpdateDialogContent), from an update state behind the signature check: the package is made here,
 * since nothing in the project can sign one. The check itself is the start's job.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private SimServer server;
    private ActivityController<MainActivity> activity;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        server = SimServer.start();
        server.installDefaultTrust();
        ServerOrigin.origin = server.origin();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> outline().contains("欢迎回来"), "the sign-in screen");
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
    public void aNewVersionIsOfferedAndLaterPostponesIt() throws Exception {
        show(new AppUpdateState(AppUpdatePhase.Available, update(), false, null, false), "发现新版本");
        assertTrue(outline().contains("版本 1.2.0 · 修复来电时的问题"));
        assertTrue(outline().contains("立即更新"));
        until(() -> view().click("稍后"), "稍后");
        until(() -> !outline().contains("发现新版本"), "the dialog closed");
        AppUpdateState state = (AppUpdateState) activity.get().appUpdates.state.getValue();
        assertTrue(state.postponed);
        assertEquals(AppUpdatePhase.Available, state.phase);
    }

    @Test
    public void aNeededUpdateCannotBePutOff() throws Exception {
        show(new AppUpdateState(AppUpdatePhase.Available, update(), true, null, false), "需要更新后继续使用");
        assertFalse(outline().contains("稍后"));
    }

    @Test
    public void aReadyFileGoesToInstallWhichAsksForItAgainWhenItIsMissing() throws Exception {
        show(new AppUpdateState(AppUpdatePhase.Ready, update(), false, null, false), "新版本已准备好");
        // MainActivity.installUpdate: no call is active, but the file is not here as announced,
        // so the update goes back to Available to be downloaded again.
        until(() -> view().click("立即安装"), "立即安装");
        until(() -> outline().contains("安装文件需要重新下载"), "the re-download message");
        AppUpdateState state = (AppUpdateState) activity.get().appUpdates.state.getValue();
        assertEquals(AppUpdatePhase.Available, state.phase);
        assertTrue(outline().contains("立即更新"));
    }

    /**
     * Offers the state until the dialog shows it: the manager's own start (the stored update and
     * the download's work status) may publish its state after the offer on a loaded machine.
     */
    private void show(AppUpdateState state, String text) throws Exception {
        until(() -> {
            if (!outline().contains(text)) {
                activity.get().appUpdates._stateFlow.setValue(state);
            }
            return outline().contains(text);
        }, "the dialog");
    }

    private static UpdatePackage update() {
        AppUpdateManifest manifest = new AppUpdateManifest("01890a5d-ac96-774b-bcce-b302099a8057", "stable", 49, "1.2.0",
                "com.example.simforwarder", "universal", 3, "0".repeat(64), 26, 1, 2, 1,
                "/api/v1/app-updates/01890a5d-ac96-774b-bcce-b302099a8057/download", "修复来电时的问题\n其他改进",
                Instant.now().minusSeconds(60));
        return new UpdatePackage(manifest, "manifest", "signature");
    }

    private String outline() {
        return view().outline();
    }

    private void until(Supplier<Boolean> check, String what) throws Exception {
        start.Screens.until(check, what, 10_000, this::outline);
    }

    private ComposeView view() {
        return start.Screens.view(activity.get());
    }
}
