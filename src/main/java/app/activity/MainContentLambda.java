package app.activity;

import app.call2.AccountState;
import app.call2.CallViewModel;
import app.call2.LocalTimeDisplay;
import app.call2.ScreenContent2;
import app.notifications.NotificationAccessState;
import app.update.AppUpdateState;

import com.tallemex.simforwarder.MainActivity;

import ui.PermissionType;

/**
 * MainActivity's content inside the theme (MultiLambda case 10 remembers the permission flags and
 * launchers and hands them here). It follows the view model's screen state and shows the account
 * screen it names through ScreenContent2: loading, sign-in, change password or home.
 */
public final class MainContentLambda implements q9.p_2 {
    public final MainActivity activity;
    public final c.j_2 requiredLauncher;
    public final c.j_2 micLauncher;
    public final c.j_2 bluetoothLauncher;
    public final c.j_2 contactsLauncher;
    public final r0.u0_2 status;
    public final r0.u0_2 requiredGranted;
    public final r0.u0_2 micGranted;
    public final r0.u0_2 bluetoothGranted;
    public final r0.u0_2 micRequested;
    public final r0.u0_2 bluetoothRequested;
    public final r0.u0_2 contactsGranted;
    public final r0.u0_2 contactsRequested;
    public final app.ui.a1_2 contactsAnswerCount;
    public final r0.u0_2 updateState;
    public final r0.u0_2 privacySettings;

    /** The arguments come in MultiLambda's order, which puts contactsGranted after bluetoothRequested. */
    public MainContentLambda(MainActivity activity, c.j_2 requiredLauncher, c.j_2 micLauncher, c.j_2 bluetoothLauncher,
            c.j_2 contactsLauncher, r0.u0_2 status, r0.u0_2 requiredGranted, r0.u0_2 micGranted, r0.u0_2 bluetoothGranted,
            r0.u0_2 micRequested, r0.u0_2 bluetoothRequested, r0.u0_2 contactsGranted, r0.u0_2 contactsRequested,
            app.ui.a1_2 contactsAnswerCount, r0.u0_2 updateState, r0.u0_2 privacySettings) {
        this.activity = activity;
        this.requiredLauncher = requiredLauncher;
        this.micLauncher = micLauncher;
        this.bluetoothLauncher = bluetoothLauncher;
        this.contactsLauncher = contactsLauncher;
        this.status = status;
        this.requiredGranted = requiredGranted;
        this.micGranted = micGranted;
        this.bluetoothGranted = bluetoothGranted;
        this.micRequested = micRequested;
        this.bluetoothRequested = bluetoothRequested;
        this.contactsGranted = contactsGranted;
        this.contactsRequested = contactsRequested;
        this.contactsAnswerCount = contactsAnswerCount;
        this.updateState = updateState;
        this.privacySettings = privacySettings;
    }

    @Override
    public Object f(Object composerObject, Object changedObject) {
        r0.e0_2 composer = (r0.e0_2) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return c9.a0_2.a;
        }
        MainActivity main = this.activity;
        CallViewModel viewModel = main.viewModel();
        // Read as state, so a new screen state or a zone change recomposes the content.
        runtime.SnapshotMutableState screen = e7.b_2.q(viewModel.uiState, composer);
        runtime.SnapshotMutableState zone = e7.b_2.q(main.zoneState, composer);
        AccountState target = AccountState.of(screen.getValue());
        app.functions.Function1 requestPermission = permission -> {
            requestPermission((PermissionType) permission);
            return kotlin.Unit.INSTANCE;
        };
        ScreenContent2 content = new ScreenContent2(screen, viewModel, (LocalTimeDisplay) zone.getValue(),
                (NotificationAccessState) this.status.getValue(), Boolean.TRUE.equals(this.micGranted.getValue()),
                Boolean.TRUE.equals(this.bluetoothGranted.getValue()),
                // the notification settings, from the home screen's notification notice
                () -> {
                    main.openNotificationSettings();
                    return kotlin.Unit.INSTANCE;
                },
                Boolean.TRUE.equals(this.contactsGranted.getValue()), Boolean.TRUE.equals(this.contactsRequested.getValue()),
                this.contactsAnswerCount.getValue(),
                // a permission a job needs: asked through the launcher of its kind
                requestPermission,
                (AppUpdateState) this.updateState.getValue(),
                // the account tab's update check
                () -> {
                    main.appUpdates.checkForUpdate(true);
                    return kotlin.Unit.INSTANCE;
                },
                // the privacy switches and their setters
                (dialer.CallDialState) this.privacySettings.getValue(),
                value -> {
                    main.privacySettingsController.setShowNotificationContent((Boolean) value);
                    // What shows already follows the new choice: message and missed-call
                    // notifications go, the calls still ringing are posted again in the plain form
                    // (CallNotifier.restoreNotifications).
                    ((com.tallemex.simforwarder.ForwarderApplication) main.getApplication()).getComponent().callNotifier.restoreNotifications();
                    // The registration carries the choice (notification_preview): RefreshTask 1
                    // sends the stored token again with it.
                    app.notifications.NotificationRegistrar registrar =
                            ((com.tallemex.simforwarder.ForwarderApplication) main.getApplication()).getComponent().pushHandler;
                    concurrent.CoroutineLauncher.launch(registrar.scope, null, null, new app.notifications.RefreshTask(registrar, null, 1), 3);
                    return kotlin.Unit.INSTANCE;
                },
                value -> {
                    main.privacySettingsController.setAllowScreenshots((Boolean) value);
                    return kotlin.Unit.INSTANCE;
                },
                value -> {
                    main.privacySettingsController.setShowRecentsPreview((Boolean) value);
                    return kotlin.Unit.INSTANCE;
                });
        l.j_2.a(target, h1.m_2.a, null, null, "account", null, content, composer, 0, 0);
        callPermissionPrompt(screen.getValue(), viewModel, requestPermission, composer);
        updateDialog(main, (AppUpdateState) this.updateState.getValue(), composer);
        return c9.a0_2.a;
    }

    /**
     * The update dialog over whatever screen shows (the first commit's UpdateDialogContent), while
     * an update is offered: one that is needed, a new version, its download, the file ready, or the
     * install held back by a call. 稍后 (only for an update that is not needed) postpones it; the
     * action button starts the download (the unique work through the manager's
     * WorkManager dispatcher) or, once the file is here, installs it (MainActivity.installUpdate).
     */
    static void updateDialog(MainActivity main, AppUpdateState state, r0.e0_2 composer) {
        Object source = composer.P();
        if (source == r0.j_2.a) {
            source = new s.k_2();
            composer.j0(source);
        }
        if (state == null || !offered(state)) {
            return;
        }
        // 稍后 marks the update's state postponed (phase and message kept), which hides the dialog
        // until the state moves on.
        q9.a_2 later = () -> {
            main.appUpdates._stateFlow.setValue(AppUpdateState.copy(state, null, null, true, 1 | 8));
            return c9.a0_2.a;
        };
        q9.a_2 download = () -> {
            main.appUpdates.workScheduler.enqueueUpdateDownload(state.update.manifest.releaseId);
            return c9.a0_2.a;
        };
        q9.a_2 install = () -> {
            main.installUpdate();
            return c9.a0_2.a;
        };
        Object tone = ((app.ui.Composer) composer).consume(app.platform.ToneLocals.tone);
        app.call2.UpdateDialogContent body = new app.call2.UpdateDialogContent(state, state.update, later,
                tone instanceof w1.a_2 ? (w1.a_2) tone : new w1.c_2(), download, install, (s.k_2) source);
        app.ui.widget.DialogWidgets.dialog(state.required ? null : later, null, composer, body);
    }

    /**
     * Whether the dialog shows for this update state: an update that is needed, or new, coming or
     * here and not postponed.
     */
    public static boolean offered(AppUpdateState state) {
        if (state.update == null) {
            return false;
        }
        if (state.required) {
            return true;
        }
        if (state.postponed) {
            return false;
        }
        switch (state.phase) {
            case Available:
            case Downloading:
            case Ready:
            case WaitingForCall:
                return true;
            default:
                return false;
        }
    }

    /**
     * The prompt before a call's runtime permission is asked (the microphone when the call's audio
     * needs it, ActionDispatcher case 28): the first commit's CallPermissionDialog through
     * ComposeContentLambda's prompt case, whose 允许 (StateUpdateAction 5) asks for the prompt's
     * permission where every permission request goes (requestPermission) and 取消 puts the prompt away.
     */
    static void callPermissionPrompt(Object shown, CallViewModel viewModel, app.functions.Function1 requestPermission, r0.e0_2 composer) {
        if (!(shown instanceof app.call2.HomeState)) {
            return;
        }
        app.call2.CallPermissionPrompt prompt = ((app.call2.HomeState) shown).permissionPrompt;
        if (prompt == null) {
            return;
        }
        q9.a_2 dismiss = () -> {
            viewModel.dismissPermissionPrompt();
            return c9.a0_2.a;
        };
        // Asking puts the prompt away too: the request's own dialog follows.
        app.functions.Function1 ask = permission -> {
            viewModel.dismissPermissionPrompt();
            return requestPermission.invoke(permission);
        };
        new app.task.ComposeContentLambda(prompt, new app.call2.StateUpdateAction(5, ask, prompt), dismiss, 10).f(composer, 0);
    }

    /**
     * Asks for a permission with the launcher of its kind. The request is remembered, so that a
     * later refusal for good (no rationale any more) is known; while the activity is not resumed
     * the request waits in pendingCallPermission for onResume.
     */
    @SuppressWarnings("unchecked")
    public void requestPermission(PermissionType permission) {
        MainActivity main = this.activity;
        String name = MainActivity.permissionFor(permission);
        if (name == null || main.hasPermission(permission)) {
            return;
        }
        if (!main.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            main.pendingCallPermission = permission;
            return;
        }
        // Refused for good: the system shows no dialog any more, so the app's settings open instead
        // (the button then says 打开权限设置).
        if (!main.canRequestPermission(permission)) {
            main.startActivity(new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                    android.net.Uri.parse("package:" + main.getPackageName())));
            return;
        }
        switch (permission) {
            case Microphone:
                this.micLauncher.d0(name);
                break;
            case Bluetooth:
                this.bluetoothLauncher.d0(name);
                break;
            default:
                this.contactsLauncher.d0(name);
                break;
        }
    }
}
