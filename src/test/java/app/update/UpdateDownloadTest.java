package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.media.AudioManager;
import app.calling.ServerOrigin;
import com.tallemex.simforwarder.ForwarderApplication;
import com.tallemex.simforwarder.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import keystore.AndroidKeyStoreProvider;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;
import platform.ComposeView;
import server.SimServer;

/**
 * Download (job 3) and install (job 4) of an update, from a ready update state behind the
 * signature check: nothing in the project can sign a manifest, so the package is made here and put
 * where AppUpdateVerifier's check would have put it (the update source's offered update and the
 * manager's state, as TaskContinuation does). The server stand-in serves the APK bytes given here;
 * the device's package manager is told what those bytes are as an archive (package name, version
 * code, signer), since they are not a real APK.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTest {
    private static final String PACKAGE = "com.tallemex.simforwarder";
    private static final byte[] SIGNER = "the app's signing certificate".getBytes();

    private SimServer server;
    private ActivityController<MainActivity> activity;
    private AppUpdateManager updates;
    private byte[] apk;
    private UpdatePackage update;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        // Each test has a new application: the WorkManager of the last one goes.
        g5.u_2.resetForTests();
        server = SimServer.start();
        server.installDefaultTrust();
        ServerOrigin.origin = server.origin();
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> outline().contains("欢迎回来"), "the sign-in screen");
        updates = ((ForwarderApplication) activity.get().getApplication()).getComponent().appUpdates;
        apk = new byte[200_000];
        new Random(7).nextBytes(apk);
        String releaseId = SimServer.uuidV7();
        server.setUpdate(releaseId, "manifest", "signature", apk);
        update = update(releaseId, apk, 49);
        installedSigner(SIGNER);
    }

    @After
    public void stop() {
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        ServerOrigin.origin = null;
        server.close();
        g5.u_2.resetForTests();
    }

    // ---- The jobs, as the app is wired ----

    @Test
    public void downloadFromTheDialogMakesTheUpdateReady() throws Exception {
        archive(PACKAGE, 49, SIGNER);
        offer(update);
        until(() -> outline().contains("发现新版本"), "the dialog");
        // 立即更新: the unique work verified_app_update_download runs AppUpdateDownloadWorker.
        until(() -> view().click("立即更新"), "立即更新");
        until(() -> phase() == AppUpdatePhase.Ready, "the update ready");
        until(() -> outline().contains("新版本已准备好"), "the ready dialog");
        assertArrayEquals(apk, Files.readAllBytes(apkFile().toPath()));
        assertEquals(List.of("GET " + update.manifest.downloadPath + " -> 200"), downloads());
        // The one work under the name: it asked for a network and was given the release id.
        g5.u_2 work = g5.u_2.b(activity.get());
        try (android.database.Cursor row = work.c.db().rawQuery("SELECT required_network_type, input FROM workspec WHERE id IN "
                + "(SELECT work_spec_id FROM workname WHERE name='verified_app_update_download')", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            assertEquals(androidx.work.NetworkType.CONNECTED.ordinal(), row.getInt(0));
            assertEquals(update.manifest.releaseId, androidx.work.Data.fromByteArray(row.getBlob(1)).getString("release_id"));
        }
    }

    @Test
    public void installWaitsForTheCallAsksForUnknownSourcesAndHandsTheApkToTheInstaller() throws Exception {
        archive(PACKAGE, 49, SIGNER);
        Files.write(apkFile().toPath(), apk);
        offer(update);
        until(() -> phase() == AppUpdatePhase.Ready, "the update ready");
        AudioManager audio = activity.get().getSystemService(AudioManager.class);
        audio.setMode(AudioManager.MODE_IN_CALL);
        until(() -> view().click("立即安装"), "立即安装");
        until(() -> outline().contains("通话结束后即可继续更新"), "the wait for the call");
        assertEquals(AppUpdatePhase.WaitingForCall, phase());
        assertNull(shadowOf(activity.get()).getNextStartedActivity());

        audio.setMode(AudioManager.MODE_NORMAL);
        until(() -> view().click("立即安装"), "立即安装");
        Intent settings = shadowOf(activity.get()).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:" + PACKAGE, settings.getDataString());

        // Allowed in the settings, the person comes back: onResume goes on with the install.
        shadowOf(activity.get().getPackageManager()).setCanRequestPackageInstalls(true);
        activity.pause().resume();
        until(() -> shadowOf(activity.get()).peekNextStartedActivity() != null, "the installer");
        Intent install = shadowOf(activity.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.tallemex.simforwarder.updates/updates/" + update.manifest.releaseId + ".apk",
                install.getDataString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    // ---- Resume and the ETag rule ----

    @Test
    public void aBrokenDownloadResumesByRangeFromWhereItStopped() throws Exception {
        archive(PACKAGE, 49, SIGNER);
        updates.updateSource.setAvailableUpdate(update);
        server.cutBodies(update.manifest.downloadPath, 1);
        // The connection breaks off half-way: what came is kept, and the work is tried again.
        assertEquals(DownloadResult.Retry, download());
        long kept = partFile().length();
        assertTrue("part kept: " + kept, kept > 0 && kept < apk.length);

        // Only the rest is asked for (Range from the part's length, If-Range the announced hash),
        // and the server answers 206 with it.
        assertEquals(DownloadResult.Success, download());
        assertArrayEquals(apk, Files.readAllBytes(apkFile().toPath()));
        assertFalse(partFile().exists());
        assertEquals(List.of("GET " + update.manifest.downloadPath + " -> 200", "GET " + update.manifest.downloadPath + " -> 206"),
                downloads());
    }

    @Test
    public void aFileThatChangedOnTheServerComesWholeAndIsRefusedByItsETag() throws Exception {
        archive(PACKAGE, 49, SIGNER);
        updates.updateSource.setAvailableUpdate(update);
        // Half of the announced file is here; the server now has other bytes under the same release.
        Files.write(partFile().toPath(), java.util.Arrays.copyOf(apk, apk.length / 2));
        byte[] other = apk.clone();
        other[other.length - 1] ^= 1;
        server.setUpdate(update.manifest.releaseId, "manifest", "signature", other);

        // If-Range does not match, so the whole file comes (200): the part goes and the download
        // starts over, whose ETag is not the announced sha256: the release is given up.
        assertEquals(DownloadResult.Failed, download());
        assertEquals(List.of("GET " + update.manifest.downloadPath + " -> 200", "GET " + update.manifest.downloadPath + " -> 200"),
                downloads());
        assertFalse(partFile().exists());
        assertFalse(apkFile().exists());
        assertNull(updates.updateSource.pendingPackage());
    }

    // ---- The checks of the file ----

    @Test
    public void aFullPartIsCheckedAndPromotedWithoutARequestAndAnOversizedOneIsDropped() throws Exception {
        archive(PACKAGE, 49, SIGNER);
        updates.updateSource.setAvailableUpdate(update);
        Files.write(partFile().toPath(), apk);
        assertEquals(DownloadResult.Success, download());
        assertArrayEquals(apk, Files.readAllBytes(apkFile().toPath()));
        assertTrue(downloads().isEmpty());

        Files.delete(apkFile().toPath());
        byte[] longer = java.util.Arrays.copyOf(apk, apk.length + 1);
        Files.write(partFile().toPath(), longer);
        assertEquals(DownloadResult.Retry, download());
        assertFalse(partFile().exists());
        assertTrue(downloads().isEmpty());
    }

    @Test
    public void aDownloadedFileMustBeTheAnnouncedPackageVersionAndSigner() throws Exception {
        ApkDownloader downloader = updates.downloader;
        File file = apkFile();
        Files.write(file.toPath(), apk);

        archive(PACKAGE, 49, SIGNER);
        assertTrue(downloader.isValidApk(file, update));
        // Size and sha256 against the manifest.
        assertFalse(downloader.isValidApk(file, update(update.manifest.releaseId, java.util.Arrays.copyOf(apk, apk.length - 1), 49)));
        byte[] flipped = apk.clone();
        flipped[0] ^= 1;
        assertFalse(downloader.isValidApk(file, update(update.manifest.releaseId, flipped, 49)));
        // What the archive says it is: another package, another version code, another signer.
        archive("com.example.other", 49, SIGNER);
        assertFalse(downloader.isValidApk(file, update));
        archive(PACKAGE, 48, SIGNER);
        assertFalse(downloader.isValidApk(file, update));
        archive(PACKAGE, 49, "someone else's certificate".getBytes());
        assertFalse(downloader.isValidApk(file, update));

        // A download that fails the check is not kept, and is tried again later.
        updates.updateSource.setAvailableUpdate(update);
        Files.delete(file.toPath());
        assertEquals(DownloadResult.Retry, download());
        assertFalse(apkFile().exists());
        assertFalse(partFile().exists());
        assertEquals(1, downloads().size());
    }

    // ---- The reply's status, its headers, and the worker's release ----

    @Test
    public void theReplysStatusDecidesBetweenRetryStopAndGivingTheReleaseUp() throws Exception {
        updates.updateSource.setAvailableUpdate(update);
        String path = update.manifest.downloadPath;
        // A server error: the work is tried again later, the release still offered.
        server.failRequests("GET", path, 503, 1);
        assertEquals(DownloadResult.Retry, download());
        assertSame(update, updates.updateSource.pendingPackage());
        // The release is gone from the server (404): nothing more to do now, nothing given up.
        server.clearUpdate();
        assertEquals(DownloadResult.Stopped, download());
        assertSame(update, updates.updateSource.pendingPackage());
        // Any other status (here a redirect, which is not followed; its JSON body would fail the
        // Content-Type check too): the release is given up and not asked for again.
        server.setUpdate(update.manifest.releaseId, "manifest", "signature", apk);
        server.failRequests("GET", path, 302, 1);
        assertEquals(DownloadResult.Failed, download());
        assertNull(updates.updateSource.pendingPackage());
        assertEquals(DownloadResult.Failed, download());
        assertEquals(List.of("GET " + path + " -> 503", "GET " + path + " -> 404", "GET " + path + " -> 302"), downloads());
        assertFalse(apkFile().exists());
        assertFalse(partFile().exists());
    }

    @Test
    public void aReplyWhoseHeadersDoNotDescribeTheAnnouncedBytesGivesTheReleaseUp() throws Exception {
        // Each header check once, each on a release of its own (a refused release is not asked for
        // again). The ETag check is the changed-file test's.
        refused(Map.of("Content-Type", "application/octet-stream"), 0);
        // Encoded bodies are refused: size and sha256 count the raw bytes.
        refused(Map.of("Content-Encoding", "gzip"), 0);
        refused(Map.of("Content-Length", String.valueOf(apk.length - 1)), 0);
        // A resume from half-way whose 206 does not start where the part ends.
        refused(Map.of("Content-Range", "bytes " + (apk.length / 2 + 1) + "-" + (apk.length - 1) + "/" + apk.length), apk.length / 2);
    }

    @Test
    public void theWorkerRefusesAReleaseThatIsNoLongerOffered() throws Exception {
        // The work was queued for an earlier release; the update source offers another one now.
        updates.updateSource.setAvailableUpdate(update);
        updates.workScheduler.enqueueUpdateDownload(SimServer.uuidV7());
        g5.u_2 work = g5.u_2.b(activity.get());
        until(() -> workState(work) == androidx.work.WorkInfo.State.FAILED.ordinal(), "the work refused");
        assertTrue(downloads().isEmpty());
        assertFalse(apkFile().exists());
        assertSame(update, updates.updateSource.pendingPackage());
    }

    // ---- Set-up ----

    /**
     * A new release, offered with these headers on its download's replies (and a part of that many
     * bytes already here): the download gives it up without keeping a file.
     */
    private void refused(Map<String, String> headers, int partLength) throws Exception {
        update = update(SimServer.uuidV7(), apk, 49);
        server.setUpdate(update.manifest.releaseId, "manifest", "signature", apk);
        updates.updateSource.setAvailableUpdate(update);
        if (partLength > 0) {
            Files.write(partFile().toPath(), java.util.Arrays.copyOf(apk, partLength));
        }
        server.updateHeaders.clear();
        server.updateHeaders.putAll(headers);
        assertEquals(headers.toString(), DownloadResult.Failed, download());
        assertNull(headers.toString(), updates.updateSource.pendingPackage());
        assertFalse(headers.toString(), apkFile().exists());
        List<String> asked = new ArrayList<>();
        for (String line : downloads()) {
            if (line.contains(update.manifest.downloadPath)) {
                asked.add(line);
            }
        }
        assertEquals(List.of("GET " + update.manifest.downloadPath + " -> " + (partLength > 0 ? 206 : 200)), asked);
    }

    private static int workState(g5.u_2 work) {
        try (android.database.Cursor row = work.c.db().rawQuery("SELECT state FROM workspec WHERE id IN "
                + "(SELECT work_spec_id FROM workname WHERE name='verified_app_update_download')", null)) {
            return row.moveToFirst() ? row.getInt(0) : -1;
        }
    }


    /** The update as AppUpdateVerifier would have parsed it, for this APK and version code. */
    private static UpdatePackage update(String releaseId, byte[] apk, long versionCode) throws Exception {
        String sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(apk));
        AppUpdateManifest manifest = new AppUpdateManifest(releaseId, "stable", versionCode, "1.2.0", PACKAGE, "universal",
                apk.length, sha256, 26, 1, 2, 1, "/api/v1/app-updates/" + releaseId + "/download",
                "修复来电时的问题", Instant.now().minusSeconds(60));
        return new UpdatePackage(manifest, "manifest", "signature");
    }

    /** Where the verified check leaves an update: offered by the update source, state from the file. */
    private void offer(UpdatePackage verified) {
        updates.updateSource.setAvailableUpdate(verified);
        updates._stateFlow.setValue(updates.createReadyState(verified));
    }

    private void installedSigner(byte[] certificate) {
        Application app = activity.get().getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.getInternalMutablePackageInfo(app.getPackageName()).signingInfo = signingInfo(certificate);
    }

    /** What the package manager reads from the APK files of the update (the part and the final). */
    private void archive(String packageName, long versionCode, byte[] certificate) {
        ShadowPackageManager packages = shadowOf(activity.get().getApplication().getPackageManager());
        for (File file : new File[]{apkFile(), partFile()}) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.setLongVersionCode(versionCode);
            info.signingInfo = signingInfo(certificate);
            packages.setPackageArchiveInfo(file.getAbsolutePath(), info);
        }
    }

    private static SigningInfo signingInfo(byte[] certificate) {
        SigningInfo info = new SigningInfo();
        ShadowSigningInfo shadow = Shadow.extract(info);
        shadow.setSignatures(new Signature[]{new Signature(certificate)});
        return info;
    }

    private DownloadResult download() throws Exception {
        ApkDownloadCoroutine run = new ApkDownloadCoroutine(updates.downloader);
        return (DownloadResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> run.invoke(scope, continuation));
    }

    private File apkFile() {
        return updates.updateSource.getApkFile(update);
    }

    private File partFile() {
        return new File(updates.updateSource.directory, update.manifest.releaseId + ".apk.part");
    }

    private List<String> downloads() {
        List<String> found = new ArrayList<>();
        for (String line : server.requestLog()) {
            if (line.contains("/download")) {
                found.add(line);
            }
        }
        return found;
    }

    private AppUpdatePhase phase() {
        return ((AppUpdateState) updates.state.getValue()).phase;
    }

    private String outline() {
        return view().outline();
    }

    private void until(Supplier<Boolean> check, String what) throws Exception {
        start.Screens.until(check, what, 20_000, this::outline);
    }

    private ComposeView view() {
        return start.Screens.view(activity.get());
    }
}
