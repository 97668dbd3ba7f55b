/*
 * Keeps the app's update state in a state flow and moves it between phases such as Current,
 * Checking, Available, Downloading, Ready and Failed. The constructor seeds the state from
 * updateSource and launches two coroutines on coroutineScope. checkForUpdate switches to Checking
 * and launches a TaskContinuation, while onCheckError, reportReadFailure and
 * onDownloadStateChanged write follow-up states. createReadyState picks Ready or Available by
 * validating the downloaded APK through ApkDownloader. Every write goes through _stateFlow, and
 * state wraps it for readers.
 */
package app.update;

import android.os.Build;

import app.coroutines.TaskContinuation;
import app.draw.SuspendBody;
import app.libversion.ComponentProvider;
import app.network.CachedContact;
import app.network.ConnectionUnavailable;
import app.network.TlsFailure;
import app.settings.PrivacySettings;
import app.textselection.ClassifierSessionJob;

import ca.b0_2;
import ca.y_2;

import app.session.e0_2;
import app.session.o0_2;
import app.session.z_2;

import ha.d_2;

import app.core2.IoDispatcher;

import q9.a_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppUpdateManager {
    public final y_2 coroutineScope;
    /**
     * Wrapper around _stateFlow that is handed to readers; writers in this class use _stateFlow
     * directly.
     */
    public final z_2 state;
    public final o0_2 _stateFlow;
    public final ApkDownloader downloader;
    public final String packageName = "com.example.app";
    /**
     * Passed to UpdatePackage.isVerified each time a state carrying an update is built.
     */
    public final long verificationDays = 48;
    public final int sdkVersion = Build.VERSION.SDK_INT;
    public final a_2 clock = CurrentTimeMillisFunction.INSTANCE;
    /**
     * Gate that lets only one check start at a time: checkForUpdate proceeds only if compareAndSet
     * flips it from false to true.
     */
    public final AtomicBoolean checkInProgress = new AtomicBoolean(false);
    public volatile long lastCheckTime;
    public final AppUpdateStore store;
    public final AppUpdateVerifier client;
    public final PrivacySettings updateSource;
    public final IoDispatcher workScheduler;
    public final String appId;

    public AppUpdateManager(AppUpdateStore appUpdateStore, AppUpdateVerifier appUpdateVerifier, PrivacySettings privacySettings, ApkDownloader apkDownloader, IoDispatcher ioDispatcher, String appId, d_2 coroutineScope) {
        this.store = appUpdateStore;
        this.client = appUpdateVerifier;
        this.updateSource = privacySettings;
        this.downloader = apkDownloader;
        this.workScheduler = ioDispatcher;
        this.appId = appId;
        this.coroutineScope = coroutineScope;
        AppUpdateState initialState;
        // A packageName other than the expected id starts in Unsupported and never reads
        // updateSource.
        if (!"com.example.app".equals(this.packageName)) {
            initialState = new AppUpdateState(AppUpdatePhase.Unsupported, null, false, null, 30);
        } else {
            try {
                UpdatePackage updatePackage = privacySettings.getAvailableUpdate();
                // No stored update means Current; a stored update starts as Available with its
                // verification flag, and any exception while reading gives Failed with a
                // user-facing message.
                initialState = updatePackage == null
                        ? new AppUpdateState(AppUpdatePhase.Current, null, false, null, 30)
                        : new AppUpdateState(AppUpdatePhase.Available, updatePackage, updatePackage.isVerified(this.verificationDays), null, 24);
            } catch (Exception e) {
                initialState = new AppUpdateState(AppUpdatePhase.Failed, null, false, "本机更新资料暂时不可用，请稍后重试", 22);
            }
        }
        o0_2 stateFlow = e0_2.b(initialState);
        this._stateFlow = stateFlow;
        z_2 readonlyState = new z_2(stateFlow);
        this.state = readonlyState;
        // Launched after _stateFlow and state are assigned, because both jobs receive this
        // manager.
        b0_2.z(this.coroutineScope, null, null, new ClassifierSessionJob(this, null, 4), 3);
        b0_2.z(this.coroutineScope, null, null, new SuspendBody(this, null, 25), 3);
    }

    /**
     * Starts an update check unless one is already running; without force it also needs the clock
     * to be at least 21,600,000 ms past lastCheckTime. Example: with lastCheckTime 0, a now of
     * 21,600,000 passes and a now of 21,599,999 does not.
     */
    public final void checkForUpdate(boolean force) {
        if (!r9.j_2.a(this.packageName, "com.example.app")) {
            o0_2 stateFlow = this._stateFlow;
            stateFlow.j(null, new AppUpdateState(AppUpdatePhase.Unsupported, null, false, null, 30));
            return;
        }
        long now = ((Number) this.clock.b()).longValue();
        // Unforced checks run at most once every six hours
        if ((force || now - this.lastCheckTime >= 21600000) && this.checkInProgress.compareAndSet(false, true)) {
            AppUpdateState appUpdateState = (AppUpdateState) this._stateFlow.getValue();
            o0_2 stateFlow = this._stateFlow;
            // The state from before the check is captured first and handed to the
            // TaskContinuation, while the flow shows Checking.
            stateFlow.j(null, AppUpdateState.copy(appUpdateState, AppUpdatePhase.Checking, null, false, 22));
            b0_2.z(this.coroutineScope, null, null, new TaskContinuation(this, appUpdateState, null), 3);
        }
    }

    public final void reportReadFailure() {
        o0_2 stateFlow = this._stateFlow;
        AppUpdateState stateValue = (AppUpdateState) stateFlow.getValue();
        AppUpdateState newState;
        // Without an update the state becomes Failed. With one, the update is kept, the message is
        // set, and an interrupted Downloading drops back to Available.
        if (stateValue.update == null) {
            newState = new AppUpdateState(AppUpdatePhase.Failed, null, false, "本机更新资料暂时不可用，请稍后重试", 22);
        } else {
            AppUpdatePhase appUpdatePhase = stateValue.phase;
            newState = AppUpdateState.copy(stateValue,
                    appUpdatePhase == AppUpdatePhase.Downloading ? AppUpdatePhase.Available : appUpdatePhase,
                    "本机更新资料暂时不可用，请稍后重试", false, 22);
        }
        stateFlow.j(null, newState);
    }

    public final AppUpdateState createReadyState(UpdatePackage updatePackage) {
        ApkDownloader apkDownloader = this.downloader;
        AppUpdatePhase appUpdatePhase;
        // Ready only when the file that updateSource maps to this package passes isValidApk;
        // otherwise Available.
        if (apkDownloader.isValidApk(apkDownloader.updateSource.getApkFile(updatePackage), updatePackage)) {
            appUpdatePhase = AppUpdatePhase.Ready;
        } else {
            appUpdatePhase = AppUpdatePhase.Available;
        }
        return new AppUpdateState(appUpdatePhase, updatePackage, updatePackage.isVerified(this.verificationDays), null, 24);
    }

    /**
     * Publishes a check failure with a message chosen by error: one for no connection, one for a
     * TLS failure, and a generic one otherwise.
     */
    public static final void onCheckError(AppUpdateManager appUpdateManager, CachedContact error, AppUpdateState fallbackState) {
        o0_2 stateFlow = appUpdateManager._stateFlow;
        String message = "暂时无法检查新版本";
        if (error.equals(ConnectionUnavailable.INSTANCE)) {
            message = "暂时无法连接，稍后会再次检查";
        } else if (error.equals(TlsFailure.INSTANCE)) {
            message = "安全连接失败，请检查手机时间或网络";
        }
        AppUpdateState currentState = (AppUpdateState) stateFlow.getValue();
        AppUpdatePhase appUpdatePhase = currentState.phase;
        // If the state has already moved out of Checking, that newer state is used as the base
        // instead of fallbackState.
        if (appUpdatePhase != AppUpdatePhase.Checking) {
            fallbackState = currentState;
        }
        // A base that has an update keeps it and gains the message; a base without one becomes
        // Failed.
        stateFlow.j(null, fallbackState.update != null
                ? AppUpdateState.copy(fallbackState, null, message, false, 23)
                : new AppUpdateState(AppUpdatePhase.Failed, null, false, message, 22));
    }

    /**
     * Maps a download job status to a state. The switch uses JobStatus ordinals, so reordering
     * that enum's constants changes which branch runs.
     */
    public static final void onDownloadStateChanged(AppUpdateManager appUpdateManager, JobStatus status) {
        long verification = appUpdateManager.verificationDays;
        o0_2 stateFlow = appUpdateManager._stateFlow;
        PrivacySettings source = appUpdateManager.updateSource;
        UpdatePackage updatePackage = source.getAvailableUpdate();
        // With no stored update, only Succeeded or Idle reset the state to Current; any other
        // status leaves the state unchanged.
        if (updatePackage == null) {
            if (status == JobStatus.Succeeded || status == JobStatus.Idle) {
                stateFlow.j(null, new AppUpdateState(AppUpdatePhase.Current, null, false, null, 30));
            }
        } else {
            AppUpdateState state = (AppUpdateState) stateFlow.getValue();
            switch (status.ordinal()) {
                case 0:
                    // Ordinal 0 re-evaluates the file only while a download was in progress, so it
                    // does not overwrite other phases.
                    if (state.phase == AppUpdatePhase.Downloading) {
                        stateFlow.j(null, appUpdateManager.createReadyState(updatePackage));
                    }
                    return;
                // Ordinals 1 and 2 show Downloading, 3 re-evaluates the file, and 4 returns to
                // Available with a retry message.
                case 1:
                case 2:
                    stateFlow.j(null, new AppUpdateState(AppUpdatePhase.Downloading, updatePackage,
                            updatePackage.isVerified(verification), null, 24));
                    return;
                case 3:
                    stateFlow.j(null, appUpdateManager.createReadyState(updatePackage));
                    return;
                case 4:
                    stateFlow.j(null, new AppUpdateState(AppUpdatePhase.Available, updatePackage,
                            updatePackage.isVerified(verification), "下载没有完成，请检查网络后重试", 16));
                    return;
                // Any other ordinal goes to ComponentProvider.failUnsupported.
                default:
                    ComponentProvider.failUnsupported();
            }
        }
    }
}
