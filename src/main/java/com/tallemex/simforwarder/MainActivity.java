/*
 * Hosts the app's single Compose screen and connects it to shared services from the application
 * component: update installation, a foreground event loop, privacy settings and the call registry.
 * onCreate restores two pending flags from the saved bundle, applies the privacy window flags,
 * handles any open-call and open-message extras in the launch intent, starts two coroutines and
 * installs the Compose content; onNewIntent repeats the intent handling. An open-call request
 * keeps the window shown over the lock screen until onUiState sees the call end or its deadline
 * pass, then clearOpenCall undoes it. onStart and onStop pair up to start and cancel the
 * foreground event job and to register and unregister the time-change receiver.
 */
package com.tallemex.simforwarder;

import activity.ComponentActivity;
import activity.InsetsApi;
import activity.InsetsApi28;
import activity.InsetsApi29;
import activity.InsetsApi30;
import activity.InsetsApi35;
import activity.InsetsCache;
import activity.InsetsHolder;
import activity.InsetsRunner;
import activity.InsetsView;
import activity.ScreenRunnable;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.q0_2;

import app.activity.ActivityWindowFlags;
import app.activity.AppComponent;
import app.activity.MainActivityCoroutine;
import app.activity.StatusProviderLambda;
import app.activity.SystemEventReceiver;

import app.call.CallMediaState;
import app.call.CallOperationState;
import app.call.CallMediaPhase;
import app.call.CallRegistry;
import app.call.CallState;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.Iterables;

import compat.ContactListKtSheet;

import app.permissions.ComposableFn;

import content.LayoutHolder;

import coroutines.CancellableJob;
import coroutines.CoroutineLauncher;

import app.libversion.ComponentProvider;

import events.ForegroundEventsJob;

import app.session.LazyValues;
import app.session.MutableStateFlow;
import flows.ReadonlyState;

import app.notifications.NotificationAccessState;
import foreground.NotificationAction;
import app.notifications.ReconnectLoop;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import logging.Logger2;

import app.calling.CallEntry;
import app.calling.Utils;

import paths.ProviderRoots;

import permissions.Bounds;

import platform.ComposeView;

import privacy.CallDialState;

import reflect.Reflection;

import results.Failure;

import savedstate.DatabasePragmas;

import app.draw.MultiLambda;

import settings.PrivacySettings;

import app.callforward.ArrayHolder;

import tasks.ActionRunnable;

import text.JsonBuilder;

import app.call2.CallViewModel;
import app.call2.HomeState;
import app.call2.LocalTimeDisplay;
import app.call2.PendingAnswer;
import ui.PermissionType;

import app.update.ApkDownloader;
import app.update.AppUpdateManager;
import app.update.AppUpdatePhase;
import app.update.AppUpdateState;
import app.update.UpdatePackage;

public final class MainActivity extends ComponentActivity {

    /**
     * Call states that count as an ongoing call. installUpdate treats any listed call in one of
     * these as busy, and onUiState keeps the opened call's lock-screen flags while its entry is in
     * one.
     */
    public static final Set ACTIVE_CALL_STATES = CollectionUtils.setOf(new String[]{"ringing", "dialing", "active", "held"});

    /**
     * Operation actions that can keep the device busy; installUpdate only counts an operation when
     * its action is here and its stage is in ACTIVE_OPERATION_STAGES.
     */
    public static final Set CALL_ACTIONS = CollectionUtils.setOf(new String[]{"dial", "answer"});

    /**
     * Operation stages in which a dial or answer still counts as in progress; filled in the static
     * block below.
     */
    public static final Set ACTIVE_OPERATION_STAGES;

    /**
     * Media phases in which call media is not running; any other phase, with a non-null target,
     * marks the device busy in installUpdate.
     */
    public static final Set INACTIVE_MEDIA_PHASES;

    /**
     * Shared update manager from the application component; installUpdate reads and rewrites its
     * state flow and asks it for a new check when no installer is found.
     */
    public AppUpdateManager appUpdates;

    /**
     * Set when installUpdate sends the user to the unknown-sources settings screen. It is saved in
     * the bundle so it survives recreation, and onResume consumes it once.
     */
    public boolean awaitingInstallPermission;

    /**
     * Shared event loop whose job onStart launches and onStop cancels, both under the loop's own
     * lock.
     */
    public ReconnectLoop foregroundEvents;

    /**
     * True only after onPause forced FLAG_SECURE below API 33. While true, applyPrivacy keeps the
     * flag; onResume resets it and reapplies the stored setting.
     */
    public boolean pausedScreenshotBlocked;

    /**
     * Permission request to resume when the activity returns to the foreground; saved in the
     * bundle by enum name.
     */
    public PermissionType pendingCallPermission;

    public PrivacySettings privacySettings;

    /**
     * Guards the time-change receiver so it is registered at most once while started and only
     * unregistered when registration succeeded.
     */
    public boolean receiverRegistered;

    /**
     * Last privacy state given to applyPrivacy, reused by onPause and onResume. Holds a
     * default-constructed state until onCreate applies the stored one.
     */
    public CallDialState appliedPrivacy = new CallDialState();

    /**
     * Call ID from the last open-call intent, or null when no call is being kept on screen.
     */
    public String openCallId;

    /**
     * Main-looper handler that owns every posting of timeoutRunnable, so removeCallbacks on it
     * cancels all of them.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Uptime in milliseconds after which onUiState stops waiting for the opened call; 0 after
     * clearOpenCall.
     */
    public long openCallDeadline;

    /**
     * Whether the opened call has been seen in an active state. Once true, the call's
     * disappearance from the list clears the open call at once instead of waiting.
     */
    public boolean callSeen;

    /**
     * Timeout task posted after 60 s or 5 s; each posting first removes any pending copy, so at
     * most one is queued.
     */
    public final ScreenRunnable timeoutRunnable = new ScreenRunnable(this, 2);

    /**
     * Holds the current zone with a revision counter; updateTimeZone publishes a new value with
     * the revision bumped each time it runs.
     */
    public final MutableStateFlow zoneState;

    /**
     * Receiver that onStart registers for time, date and zone broadcasts and onStop unregisters.
     */
    public final SystemEventReceiver timeChangeReceiver;

    /**
     * Creates the CallViewModel on first use through viewModel(), not in the constructor.
     */
    public final ViewModelLazy viewModelLazy;

    // The same object as privacySettings, under the controller name the composition and
    // MainActivityCoroutine read.
    public privacy.PrivacySettings privacySettingsController;

    // The notification access the account tab shows; refreshed on every resume.
    public final MutableStateFlow statusFlow = LazyValues.stateOf(null);

    static {
        // Every stage from preparation through completion counts as an active dial or answer.
        ACTIVE_OPERATION_STAGES = CollectionUtils.setOf(new CallState[]{CallState.Preparing, CallState.Recovering, CallState.AcquiringAnswer, CallState.Submitting, CallState.Confirming, CallState.Completed});
        INACTIVE_MEDIA_PHASES = CollectionUtils.setOf(new CallMediaPhase[]{CallMediaPhase.Idle, CallMediaPhase.Ended, CallMediaPhase.Failed});
    }

    public MainActivity() {
        // Seeds the zone state with the system zone at construction; onStart refreshes it through
        // updateTimeZone.
        this.zoneState = LazyValues.stateOf(new LocalTimeDisplay(Objects.requireNonNull(ZoneId.systemDefault())));
        this.timeChangeReceiver = new SystemEventReceiver(0, this);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CallViewModel.class), new StatusProviderLambda(this, 0), new q0_2(this, 6), new StatusProviderLambda(this, 1));
    }

    /**
     * Maps a permission type by ordinal: 0 gives RECORD_AUDIO, 1 gives BLUETOOTH_CONNECT from API
     * 31 and null below, 2 gives READ_CONTACTS. A null result means no runtime permission applies,
     * which canRequestPermission and hasPermission both treat as allowed; other ordinals go to
     * failUnsupported.
     */
    public static String permissionFor(PermissionType permissionType) {
        int ordinal = permissionType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return "android.permission.READ_CONTACTS";
                }
                ComponentProvider.failUnsupported();
                return null;
            } else if (Build.VERSION.SDK_INT >= 31) {
                return "android.permission.BLUETOOTH_CONNECT";
            } else {
                return null;
            }
        }
        return "android.permission.RECORD_AUDIO";
    }

    /**
     * Stores the state, then sets window protection from three inputs. On API 33 and above the
     * recents thumbnail is enabled only when both secureScreen and screenshotsAllowed are true.
     */
    public final void applyPrivacy(CallDialState state) {
        this.appliedPrivacy = state;
        int sdk = Build.VERSION.SDK_INT;
        boolean isApi33 = sdk >= 33;
        boolean pausedBlocked = this.pausedScreenshotBlocked;
        boolean screenshotsAllowed = state.screenshotsAllowed;
        boolean secureScreen = state.secureScreen;
        // FLAG_SECURE is added unless secureScreen is set and at least one of: API 33 or above, no
        // pause-time block, screenshots allowed. Example on API 31 with secureScreen true and
        // screenshotsAllowed false: not paused gives no flag, paused gives FLAG_SECURE.
        // secureScreen false always adds the flag.
        boolean addSecureFlag = !(secureScreen && (isApi33 || !pausedBlocked || screenshotsAllowed));
        boolean recentsEnabled = secureScreen && screenshotsAllowed;
        if (sdk >= 33) {
            setRecentsScreenshotEnabled(recentsEnabled);
        }
        if (addSecureFlag) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Returns true when no permission applies, when this type's requested key in local_permissions
     * is unset, or when the system still offers a rationale. False means it was asked for before
     * and no rationale is offered.
     */
    public final boolean canRequestPermission(PermissionType permissionType) {
        String key;
        String permissionName = permissionFor(permissionType);
        if (permissionName == null) {
            return true;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("local_permissions", 0);
        int ordinal = permissionType.ordinal();
        if (ordinal == 0) {
            key = "microphone_requested";
        } else if (ordinal == 1) {
            key = "bluetooth_requested";
        } else if (ordinal == 2) {
            key = "contacts_requested";
        } else {
            ComponentProvider.failUnsupported();
            return false;
        }
        // An unset key defaults to false, so a permission never asked for always passes.
        if (!sharedPreferences.getBoolean(key, false) || shouldShowRequestPermissionRationale(permissionName)) {
            return true;
        }
        return false;
    }

    /**
     * Resets all three open-call fields and cancels the pending timeout, then drops
     * show-when-locked and turn-screen-on, through activity methods from API 27 and window flags
     * below.
     */
    public final void clearOpenCall() {
        this.openCallId = null;
        this.callSeen = false;
        this.openCallDeadline = 0;
        this.mainHandler.removeCallbacks(this.timeoutRunnable);
        if (Build.VERSION.SDK_INT >= 27) {
            ActivityWindowFlags.disableShowWhenLocked(this);
            ActivityWindowFlags.disableTurnScreenOn(this);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    /**
     * Opens a 60-second window for the call named in open_call_id; intents without that extra
     * leave the current open-call state untouched. Example: an intent at uptime 1000 ms sets the
     * deadline to 61000 ms.
     */
    public final void handleOpenCall(Intent intent) {
        String callId = intent.getStringExtra("open_call_id");
        if (callId == null) {
            return;
        }
        this.openCallId = callId;
        this.callSeen = false;
        // callSeen is reset so a new call ID is not cleared because an earlier call was seen.
        this.openCallDeadline = SystemClock.uptimeMillis() + 60000L;
        if (Build.VERSION.SDK_INT >= 27) {
            ActivityWindowFlags.enableShowWhenLocked(this);
            ActivityWindowFlags.enableTurnScreenOn(this);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
        Handler handler = this.mainHandler;
        ScreenRunnable timeout = this.timeoutRunnable;
        // Removing first makes a repeated intent restart the 60-second timeout instead of queuing
        // a second copy.
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, 60000L);
    }

    public final CallViewModel viewModel() {
        return (CallViewModel) this.viewModelLazy.getValue();
    }

    /** The permission the app needs before anything else: posting notifications, from API 33. */
    public final boolean hasRequiredPermissions() {
        // A check result of 0 counts as granted.
        return Build.VERSION.SDK_INT < 33 || Bounds.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0;
    }

    /** Whether the permission was asked for before (kept in local_permissions across restarts). */
    public final boolean wasPermissionRequested(PermissionType permissionType) {
        // The key comes from ActionRunnable.requestedKey and defaults to false when never written.
        return getSharedPreferences("local_permissions", 0).getBoolean(ActionRunnable.requestedKey(permissionType), false);
    }

    /**
     * True when no permission applies to the type or the check returns 0.
     */
    public final boolean hasPermission(PermissionType permissionType) {
        String permissionName = permissionFor(permissionType);
        return permissionName == null || Bounds.checkSelfPermission(this, permissionName) == 0;
    }

    /**
     * Installs a downloaded update only when nothing call-related is running. Only updates in
     * Ready or WaitingForCall proceed: while busy the phase becomes WaitingForCall with a message;
     * otherwise the stored APK is checked and either kept as Ready and installed, or deleted and
     * reset to Available so it is downloaded again.
     */
    public final void installUpdate() {
        AppUpdateManager appUpdateManager = this.appUpdates;
        // A UI state other than HomeState leaves all three call checks false, so only the audio
        // mode can make the device busy.
        Object value = viewModel().state.source.getValue();
        HomeState homeState;
        if (value instanceof HomeState) {
            homeState = (HomeState) value;
        } else {
            homeState = null;
        }
        boolean hasActiveCall = false;
        if (homeState != null) {
            List list = homeState.calls;
            if (list != null && !list.isEmpty()) {
                for (Object call : list) {
                    if (ACTIVE_CALL_STATES.contains(((CallEntry) call).state)) {
                        hasActiveCall = true;
                        break;
                    }
                }
            }
        }
        CallOperationState callOperationState;
        // An operation counts only when its action is dial or answer and its stage is one of the
        // active stages.
        boolean operationActive = homeState != null && (callOperationState = homeState.callOperation) != null
                && Iterables.contains((Iterable) CALL_ACTIONS, callOperationState.action)
                && ACTIVE_OPERATION_STAGES.contains(callOperationState.stage);
        CallMediaState callMediaState;
        boolean mediaActive = homeState != null && (callMediaState = homeState.callMedia) != null
                && callMediaState.target != null && !INACTIVE_MEDIA_PHASES.contains(callMediaState.phase);
        // Audio mode catches calls outside this app's own state.
        int mode = getSystemService(AudioManager.class).getMode();
        // 2 and 3 are AudioManager.MODE_IN_CALL and MODE_IN_COMMUNICATION
        boolean busy = hasActiveCall || operationActive || mediaActive || mode == 2 || mode == 3;
        // The manager's writable flow: its state field is the read-only view the screens collect.
        MutableStateFlow updateState = (MutableStateFlow) appUpdateManager._stateFlow;
        File file = null;
        try {
            AppUpdateState appUpdateState = (AppUpdateState) updateState.getValue();
            UpdatePackage updatePackage = appUpdateState.update;
            if (updatePackage != null) {
                AppUpdatePhase appUpdatePhase = appUpdateState.phase;
                if (appUpdatePhase == AppUpdatePhase.Ready || appUpdatePhase == AppUpdatePhase.WaitingForCall) {
                    if (busy) {
                        updateState.updateState(null, AppUpdateState.copy(appUpdateState, AppUpdatePhase.WaitingForCall, "通话结束后即可继续更新", false, 22));
                    } else {
                        // The manager's source gives the file to install; the downloader's source
                        // gives the file whose size is checked.
                        File apk = appUpdateManager.updateSource.getApkFile(updatePackage);
                        ApkDownloader downloader = appUpdateManager.downloader;
                        File stored = downloader.updateSource.getApkFile(updatePackage);
                        // The file must be a regular file, not a symlink, whose length equals the
                        // manifest size. Example: a partial download shorter than sizeBytes fails,
                        // is deleted, and the phase drops to Available.
                        if (!Files.isSymbolicLink(stored.toPath()) && stored.isFile() && stored.length() == updatePackage.manifest.sizeBytes) {
                            updateState.updateState(null, AppUpdateState.copy(appUpdateState, AppUpdatePhase.Ready, null, false, 22));
                            file = apk;
                        } else {
                            apk.delete();
                            updateState.updateState(null, AppUpdateState.copy(appUpdateState, AppUpdatePhase.Available, "安装文件需要重新下载", false, 22));
                        }
                    }
                }
            }
        } catch (Exception e) {
            appUpdateManager.reportReadFailure();
            file = null;
        }
        if (file != null) {
            // Without install permission the user is sent to this package's unknown-sources
            // screen; awaitingInstallPermission lets onResume act once the user returns with
            // permission granted.
            if (!getPackageManager().canRequestPackageInstalls()) {
                this.awaitingInstallPermission = true;
                startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + getPackageName())));
                return;
            }
            // The URI is built here from the provider's configured roots and authority, under the
            // package name plus .updates.
            ProviderRoots strategy = FileProvider.c(0, this, getPackageName() + ".updates");
            String canonicalPath;
            try {
                // The canonical path resolves links and dot segments before the prefix match
                // against the roots.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                ComponentProvider.failIllegalArgumentPrefixed(file, "Failed to resolve canonical path for ");
                return;
            }
            // Pick the configured root with the longest path that contains the file
            Map.Entry entry = null;
            // Keeps the containing root with the longest raw path. Example: roots /d/files and
            // /d/files/upd both contain /d/files/upd/a.apk; the longer wins.
            for (Map.Entry candidate : (Set<Map.Entry>) strategy.roots.entrySet()) {
                String rootPath = ((File) candidate.getValue()).getPath();
                if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath).concat("/"))
                        && (entry == null || rootPath.length() > ((File) entry.getValue()).getPath().length())) {
                    entry = candidate;
                }
            }
            // A file outside every configured root cannot be given a content URI, so the install
            // stops with a logged error.
            if (entry == null) {
                Logger2.error(JsonBuilder.concat("Failed to find configured root that contains ", canonicalPath));
                return;
            }
            String rootPath = ((File) entry.getValue()).getPath();
            // Strips the root and its separator; a root that already ends in / has no separator to
            // skip. Example: root /d/files/upd and file /d/files/upd/a.apk give a.apk.
            String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                    : canonicalPath.substring(rootPath.length() + 1);
            // Root name and relative path are encoded separately, the path keeping its slashes,
            // giving e.g. name/a.apk.
            String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri uri = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, letting the installer read the content
            // URI.
            intent.addFlags(1);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                this.appUpdates.checkForUpdate(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PermissionType permissionType2 = null;
        // Both pending flags are restored before anything else so onResume sees them after
        // recreation.
        this.awaitingInstallPermission = bundle != null && bundle.getBoolean("awaiting_install_permission");
        String savedPermission;
        // Restores the pending permission by comparing enum names; an unknown saved name leaves it
        // null instead of throwing as valueOf would.
        if (bundle != null && (savedPermission = bundle.getString("awaiting_call_permission")) != null) {
            PermissionType[] values = PermissionType.values();
            int index = 0;
            while (index < values.length) {
                if (Objects.equals(values[index].name(), savedPermission)) {
                    permissionType2 = values[index];
                    break;
                }
                index++;
            }
        }
        this.pendingCallPermission = permissionType2;
        Application application = getApplication();
        // Assumes the application is ForwarderApplication; a different class fails this cast.
        AppComponent component = ((ForwarderApplication) application).getComponent();
        this.appUpdates = component.appUpdates;
        this.foregroundEvents = component.foregroundEvents;
        PrivacySettings settings = component.privacySettings;
        this.privacySettings = settings;
        // The same settings object is stored under its controller type for readers of that field.
        this.privacySettingsController = (privacy.PrivacySettings) settings;
        // Publishes notification access before the content is set, so the first composition has a
        // value.
        this.statusFlow.updateState(null, notificationAccess());
        // Applies the current privacy state before any content is shown.
        applyPrivacy((CallDialState) ((ReadonlyState) settings.readOnlyState).source.getValue());
        Intent intent = getIntent();
        // handleOpenCall must run before handleIntentExtras, which removes the open_call_id extra
        // it reads.
        handleOpenCall(intent);
        Intent intent2 = getIntent();
        handleIntentExtras(intent2);
        CoroutineLauncher.launch(p0_2.f(this), null, null, new MainActivityCoroutine(this, null, 1), 3);
        CoroutineLauncher.launch(p0_2.f(this), null, null, new MainActivityCoroutine(this, null, 3), 3);
        // Status bar styling uses zero scrims, the navigation bar the cached light and dark
        // scrims.
        ArrayHolder statusDarkMode = new ArrayHolder(6);
        InsetsHolder statusBarStyle = new InsetsHolder(0, 0, statusDarkMode);
        int lightScrim = InsetsCache.lightScrim;
        int darkScrim = InsetsCache.darkScrim;
        ArrayHolder navigationDarkMode = new ArrayHolder(6);
        InsetsHolder navigationBarStyle = new InsetsHolder(lightScrim, darkScrim, navigationDarkMode);
        View decorView = getWindow().getDecorView();
        // Chooses the insets implementation for the running API level once and caches it for later
        // activities.
        InsetsApi insetsApi = InsetsCache.impl;
        if (insetsApi == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                insetsApi = new InsetsApi35();
            } else if (sdk >= 30) {
                insetsApi = new InsetsApi30();
            } else if (sdk >= 29) {
                insetsApi = new InsetsApi29();
            } else if (sdk >= 28) {
                insetsApi = new InsetsApi28();
            } else {
                insetsApi = new InsetsApi();
            }
            InsetsCache.impl = insetsApi;
        }
        InsetsRunner insetsRunner = new InsetsRunner(insetsApi, statusBarStyle, navigationBarStyle, this, decorView, 0);
        // Scans the decor view for a child tagged with an InsetsApi; only when none is found is a
        // hidden, non-drawing InsetsView added, so recreation does not stack helpers.
        ViewGroup group = (ViewGroup) decorView;
        int childIndex = 0;
        while (true) {
            if (childIndex >= group.getChildCount()) {
                // No tagged helper view yet: attach a hidden one
                Context context = group.getContext();
                View insetsView = new InsetsView(insetsRunner, context);
                insetsView.setTag(insetsApi);
                insetsView.setVisibility(8);
                insetsView.setWillNotDraw(true);
                group.addView(insetsView);
                break;
            }
            int nextIndex = childIndex + 1;
            View childAt = group.getChildAt(childIndex);
            // A null child inside the counted range is treated as an index error.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof InsetsApi) {
                break;
            }
            childIndex = nextIndex;
        }
        // Runs the styling once now; the helper view carries the runner for later runs.
        insetsRunner.run();
        Window window = getWindow();
        insetsApi.applyTo(window);
        MultiLambda content = new MultiLambda(10, this);
        ComposableFn composable = new ComposableFn(1374157501, content, true);
        // Reuses an existing ComposeView in the content frame by replacing its content instead of
        // creating another.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView;
        if (existing instanceof ComposeView) {
            composeView = (ComposeView) existing;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            return;
        }
        ComposeView composeView2 = new ComposeView(this);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composable);
        View rootView = getWindow().getDecorView();
        // The decor view gets this activity as lifecycle, view-model-store and saved-state owner
        // only where the preceding checks return null, so owners already set are kept.
        if (p0_2.d(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (p0_2.e(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (DatabasePragmas.savedStateRegistryOwnerOf(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView2, LayoutHolder.contentParams);
    }

    @Override
    public final void onDestroy() {
        // Cancels the pending timeout so it cannot run against a destroyed activity.
        this.mainHandler.removeCallbacks(this.timeoutRunnable);
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent; the call is handled before the
        // extras are removed, as in onCreate.
        setIntent(intent);
        handleOpenCall(intent);
        handleIntentExtras(intent);
    }

    @Override
    public final void onPause() {
        // Below API 33, with secureScreen set and screenshots disallowed, FLAG_SECURE is forced
        // while paused so the recents thumbnail is blocked; from API 33 applyPrivacy covers that
        // with setRecentsScreenshotEnabled. The flag is recorded so applyPrivacy keeps it until
        // onResume.
        CallDialState callDialState = this.appliedPrivacy;
        boolean isApi33 = false;
        if (Build.VERSION.SDK_INT >= 33) {
            isApi33 = true;
        }
        if (!isApi33 && callDialState.secureScreen && !callDialState.screenshotsAllowed) {
            this.pausedScreenshotBlocked = true;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.pausedScreenshotBlocked) {
            this.pausedScreenshotBlocked = false;
            // Reapplies the last state now that the pause-time block is off, which may clear
            // FLAG_SECURE again.
            applyPrivacy(this.appliedPrivacy);
        }
        PermissionType permissionType = this.pendingCallPermission;
        if (permissionType != null) {
            this.pendingCallPermission = null;
            // The pending request is consumed and posted to the decor view, so it runs after
            // resume completes.
            getWindow().getDecorView().post(new ActionRunnable(8, this, permissionType));
        }
        if (this.awaitingInstallPermission) {
            this.awaitingInstallPermission = false;
            if (getPackageManager().canRequestPackageInstalls()) {
                // Acts only when the user actually granted install permission in settings; the
                // flag is cleared either way.
                getWindow().getDecorView().post(new ScreenRunnable(this, 3));
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // The pending permission is saved only when present, matching the null check in onCreate.
        bundle.putBoolean("awaiting_install_permission", this.awaitingInstallPermission);
        PermissionType permissionType = this.pendingCallPermission;
        if (permissionType != null) {
            bundle.putString("awaiting_call_permission", permissionType.name());
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        ReconnectLoop events = this.foregroundEvents;
        // Launches the loop's job under its lock only when none is active, so repeated starts
        // never run two jobs.
        synchronized (events.lock) {
            CancellableJob job = events.job;
            if (job == null || !job.isActive()) {
                events.job = CoroutineLauncher.launch(events.scope, null, null, new ForegroundEventsJob(events, null), 3);
            }
        }
        if (!this.receiverRegistered) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
            intentFilter.addAction("android.intent.action.TIMEZONE_OFFSET_CHANGED");
            intentFilter.addAction("android.intent.action.TIME_SET");
            intentFilter.addAction("android.intent.action.DATE_CHANGED");
            intentFilter.addAction("android.intent.action.TIME_TICK");
            SystemEventReceiver systemEventReceiver = this.timeChangeReceiver;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33) {
                // 4 is Context.RECEIVER_NOT_EXPORTED
                registerReceiver(systemEventReceiver, intentFilter, null, null, 4);
            } else {
                // Below API 33 the receiver is guarded by the app's own not-exported permission.
                // If the app lacks it under its package name, and from API 29 also under its op
                // package name, a warning is logged and onStart returns early: receiverRegistered
                // stays false and updateTimeZone is skipped.
                String permission = getApplicationContext().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                if (ContactListKtSheet.checkSelfPermission(this, permission) != 0) {
                    if (sdk < 29) {
                        Logger2.warn(Utils.concat3("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
                        return;
                    }
                    permission = getOpPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
                    if (ContactListKtSheet.checkSelfPermission(this, permission) != 0) {
                        Logger2.warn(Utils.concat3("Permission ", permission, " is required by your application to receive broadcasts, please add it to your manifest"));
                        return;
                    }
                }
                registerReceiver(systemEventReceiver, intentFilter, permission, null);
            }
            // Set only after a successful registration, so onStop never unregisters a receiver
            // that was not registered.
            this.receiverRegistered = true;
        }
        // Refreshes the zone on every start, since broadcasts are missed while stopped.
        updateTimeZone();
    }

    @Override
    public final void onStop() {
        ReconnectLoop events = this.foregroundEvents;
        // Cancels and clears the job under the same lock onStart uses, so the next start always
        // launches a fresh job.
        synchronized (events.lock) {
            CancellableJob job = events.job;
            if (job != null) {
                job.cancel(null);
            }
            events.job = null;
        }
        if (this.receiverRegistered) {
            unregisterReceiver(this.timeChangeReceiver);
            this.receiverRegistered = false;
        }
        super.onStop();
    }

    /**
     * Builds notification readiness from the three channels. Messages need notifications enabled,
     * permission granted and the updates channel on; calls also need a high-importance incoming
     * channel with sound, the ongoing channel on and full-screen intents allowed. The action names
     * the first problem in a fixed order, or null when there is none.
     */
    public final NotificationAccessState notificationAccess() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        NotificationChannel incomingChannel = manager.getNotificationChannel("incoming_calls_v1");
        NotificationChannel ongoingChannel = manager.getNotificationChannel("ongoing_calls_v1");
        NotificationChannel updatesChannel = manager.getNotificationChannel("updates_v1");
        boolean notificationsEnabled = manager.areNotificationsEnabled();
        int sdk = Build.VERSION.SDK_INT;
        boolean permissionGranted = !(sdk >= 33 && Bounds.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0);
        // Importance 0 is IMPORTANCE_NONE, meaning the channel is off; a missing channel also
        // counts as off.
        boolean updatesChannelOn = updatesChannel != null && updatesChannel.getImportance() != 0;
        // 4 is NotificationManager.IMPORTANCE_HIGH
        boolean incomingHigh = incomingChannel != null && incomingChannel.getImportance() >= 4;
        // A missing incoming channel or one without a sound both give false.
        boolean incomingSound = (incomingChannel != null ? incomingChannel.getSound() : null) != null;
        boolean ongoingOn = ongoingChannel != null && ongoingChannel.getImportance() != 0;
        // Full-screen intents are only checked from API 34; below it they count as allowed.
        boolean fullScreenAllowed = !(sdk >= 34 && !manager.canUseFullScreenIntent());
        boolean canNotify = notificationsEnabled && permissionGranted;
        boolean messagesReady = canNotify && updatesChannelOn;
        boolean callsReady = canNotify && incomingHigh && incomingSound && ongoingOn && fullScreenAllowed;
        NotificationAction action = null;
        if (!permissionGranted) {
            action = NotificationAction.RequestRuntimePermission;
        } else if (!notificationsEnabled) {
            action = NotificationAction.OpenAppNotifications;
        } else if (incomingHigh && incomingSound) {
            if (!ongoingOn) {
                action = NotificationAction.OpenOngoingCallChannel;
            } else if (!fullScreenAllowed) {
                action = NotificationAction.OpenFullScreenCalls;
            } else if (!updatesChannelOn) {
                action = NotificationAction.OpenMessageChannel;
            }
        } else {
            action = NotificationAction.OpenIncomingCallChannel;
        }
        return new NotificationAccessState(messagesReady, callsReady, action);
    }

    /**
     * Falls back to the app details screen when the notification settings screen cannot be opened.
     */
    public final void openNotificationSettings() {
        try {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    Uri.parse("package:" + getPackageName())));
        }
    }

    /**
     * Falls back to the app's notification settings, and from there to app details, when the
     * channel screen is missing.
     */
    public final void openChannelSettings(String channelId) {
        try {
            Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", channelId);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openNotificationSettings();
        }
    }

    /**
     * Routes the message and call extras to the view model, then removes all three, so a later
     * pass over the same intent finds nothing to act on.
     */
    public final void handleIntentExtras(Intent intent) {
        // openMessage is called even when the extra is absent, receiving null.
        viewModel().openMessage(intent.getStringExtra("open_message_id"));
        String stringExtra = intent.getStringExtra("open_call_id");
        // The answer path runs only with a call ID and an open_call_action of exactly answer; any
        // other case opens the call, possibly with null.
        if (stringExtra != null && Objects.equals(intent.getStringExtra("open_call_action"), "answer")) {
            Application application = getApplication();
            CallRegistry callRegistry = ((ForwarderApplication) application).getComponent().callRegistry;
            // When the registry answers the call, the call screen is opened directly.
            if (callRegistry.answer(stringExtra)) {
                viewModel().openCall(stringExtra);
            } else {
                CallViewModel callViewModel = viewModel();
                boolean microphoneGranted = hasPermission(PermissionType.Microphone);
                // Only well-formed UUIDs are answered directly
                Object result;
                try {
                    // The ID is accepted only when parsing and reformatting returns the same text.
                    // Example: an uppercase UUID parses but reformats in lowercase, so it is
                    // rejected; a malformed ID throws and becomes a Failure, read as false.
                    result = Objects.equals(UUID.fromString(stringExtra).toString(), stringExtra);
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                if ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)) {
                    // Records a pending answer with the microphone grant and the current instant,
                    // opens the call, then refreshes calls with the current list or an empty one.
                    callViewModel.answeringCallId = stringExtra;
                    callViewModel.pendingCall = new PendingAnswer(stringExtra, microphoneGranted, Objects.requireNonNull(callViewModel.clock.instant()));
                    callViewModel.openCall(stringExtra);
                    Object value = callViewModel.uiState.getValue();
                    List list = null;
                    HomeState homeState = value instanceof HomeState ? (HomeState) value : null;
                    if (homeState != null) {
                        list = homeState.calls;
                    }
                    callViewModel.updateCalls(list == null ? EmptyList.instance : list);
                }
            }
        } else {
            viewModel().openCall(stringExtra);
        }
        intent.removeExtra("open_message_id");
        intent.removeExtra("open_call_id");
        intent.removeExtra("open_call_action");
    }

    /**
     * Tracks the opened call against each new UI state; states other than HomeState, or no open
     * call, change nothing. Example: deadline 61000 ms, a state at 30000 ms with no matching
     * entry, not syncing and not yet seen, reposts the timeout for 5 s.
     */
    public final void onUiState(ui.CallState state) {
        String callId = this.openCallId;
        if (callId != null) {
            HomeState homeState;
            if (state instanceof HomeState) {
                homeState = (HomeState) state;
            } else {
                homeState = null;
            }
            if (homeState != null) {
                List calls = homeState.calls;
                ScreenRunnable timeout = this.timeoutRunnable;
                Handler handler = this.mainHandler;
                if (calls != null && !calls.isEmpty()) {
                    for (CallEntry callEntry : (List<CallEntry>) calls) {
                        // An active entry marks the call seen and pushes the timeout out another
                        // 60 s.
                        if (Objects.equals(callEntry.callId, callId) && ACTIVE_CALL_STATES.contains(callEntry.state)) {
                            this.callSeen = true;
                            handler.removeCallbacks(timeout);
                            handler.postDelayed(timeout, 60000L);
                            return;
                        }
                    }
                }
                // A call seen before and now absent or inactive has ended, so the lock-screen
                // flags are dropped at once.
                if (this.callSeen) {
                    clearOpenCall();
                    return;
                }
                if (SystemClock.uptimeMillis() >= this.openCallDeadline) {
                    clearOpenCall();
                    return;
                }
                // While syncing, the existing timeout is left as is, so an incomplete list does
                // not shorten the wait.
                if (!homeState.syncing) {
                    handler.removeCallbacks(timeout);
                    handler.postDelayed(timeout, 5000L);
                }
            }
        }
    }

    public final void updateTimeZone() {
        // Setting null drops the cached default, so the following ZoneId.systemDefault reads the
        // system zone again.
        TimeZone.setDefault(null);
        MutableStateFlow mutableStateFlow = this.zoneState;
        LocalTimeDisplay localTimeDisplay = (LocalTimeDisplay) mutableStateFlow.getValue();
        ZoneId systemDefault = ZoneId.systemDefault();
        long revision = localTimeDisplay.revision;
        // The revision wraps to 0 at Long.MAX_VALUE instead of overflowing.
        LocalTimeDisplay updated = new LocalTimeDisplay(systemDefault, revision == Long.MAX_VALUE ? 0L : revision + 1L);
        mutableStateFlow.updateState(null, updated);
    }
}
