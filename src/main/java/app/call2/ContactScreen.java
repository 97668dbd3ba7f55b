package app.call2;

import app.permissions.ComposableLambdas;
import core.Unit;
import dialer.CallDialState;
import functions.Action4;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;
import app.ui.widget.ColorScheme;
import material.ScaffoldKt;
import app.ui.widget.ThemeLocals;
import app.notifications.NotificationAccessState;
import app.ui.preview.PrivacyPreviewLambda;
import app.ui.Composer;
import runtime.NumberState;
import app.update.AppUpdateState;

/**
 * carries every callback and value of the screen so one scaffold can be built from them; it adds
 * no state of its own
 */
public final class ContactScreen implements Function2 {
    public final HomeState state;
    public final Function1 sessionChange;
    public final Function0 onSettings;
    public final NumberState navigator;
    public final NotificationAccessState notificationAccess;
    public final Function0 onOpenSettings;
    public final LocalTimeDisplay timeDisplay;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Function4 onAction;
    public final Function4 onSave;
    public final Function2 content;
    public final Function3 onRowClick;
    public final Function0 onCancel;
    public final Function3 onSubmit;
    public final Function4 onConfirm;
    public final Function0 onLoad;
    public final Function0 onFilter;
    public final Function1 onSearch;
    public final Function1 onSelect;
    public final boolean compact;
    public final Function3 onHeader;
    public final Function0 onAdd;
    public final Function2 onSheet;
    public final Function1 onTab;
    public final Function2 onRename;
    public final Function0 onRetryAll;
    public final int mode;
    public final Function1 onMenu;
    public final Function4 onOption;
    public final Action4 onPick;
    public final Function1 onClose;
    public final Function1 onLongPress;
    public final Function2 onEdit;
    public final Function1 onDelete;
    public final boolean showBanner;
    public final boolean showFooter;
    public final int count;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final String title;
    public final AppUpdateState updateState;
    public final Function0 onUpdate;
    public final Function0 onLater;
    public final CallDialState dialState;
    public final Function1 onStart;
    public final Function1 onStop;
    public final Function1 onEnd;

    public ContactScreen(HomeState state, Function1 sessionChange, Function0 onSettings, NumberState navigator,
            NotificationAccessState notificationAccess, Function0 onOpenSettings, LocalTimeDisplay timeDisplay,
            Function0 onDismiss, Function0 onRetry, Function4 onAction, Function4 onSave, Function2 content,
            Function3 onRowClick, Function0 onCancel, Function3 onSubmit, Function4 onConfirm, Function0 onLoad,
            Function0 onFilter, Function1 onSearch, Function1 onSelect, boolean compact, Function3 onHeader,
            Function0 onAdd, Function2 onSheet, Function1 onTab, Function2 onRename, Function0 onRetryAll, int mode,
            Function1 onMenu, Function4 onOption, Action4 onPick, Function1 onClose, Function1 onLongPress,
            Function2 onEdit, Function1 onDelete, boolean showBanner, boolean showFooter, int count,
            Function0 onPrimary, Function0 onSecondary, String title, AppUpdateState updateState, Function0 onUpdate,
            Function0 onLater, CallDialState dialState, Function1 onStart, Function1 onStop, Function1 onEnd) {
        this.state = state;
        this.sessionChange = sessionChange;
        this.onSettings = onSettings;
        this.navigator = navigator;
        this.notificationAccess = notificationAccess;
        this.onOpenSettings = onOpenSettings;
        this.timeDisplay = timeDisplay;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.onSave = onSave;
        this.content = content;
        this.onRowClick = onRowClick;
        this.onCancel = onCancel;
        this.onSubmit = onSubmit;
        this.onConfirm = onConfirm;
        this.onLoad = onLoad;
        this.onFilter = onFilter;
        this.onSearch = onSearch;
        this.onSelect = onSelect;
        this.compact = compact;
        this.onHeader = onHeader;
        this.onAdd = onAdd;
        this.onSheet = onSheet;
        this.onTab = onTab;
        this.onRename = onRename;
        this.onRetryAll = onRetryAll;
        this.mode = mode;
        this.onMenu = onMenu;
        this.onOption = onOption;
        this.onPick = onPick;
        this.onClose = onClose;
        this.onLongPress = onLongPress;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.showBanner = showBanner;
        this.showFooter = showFooter;
        this.count = count;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.title = title;
        this.updateState = updateState;
        this.onUpdate = onUpdate;
        this.onLater = onLater;
        this.dialState = dialState;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onEnd = onEnd;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // the scaffold is composed only when the low two bits of changed are not 2; otherwise the
        // previous scaffold is kept as is
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // CallScreenContent2 takes these values in a different order than this class, with
            // sessionChange after onLater and navigator last; match them by name when editing
            CallScreenContent2 body = new CallScreenContent2(notificationAccess, onOpenSettings, state, timeDisplay,
                    onDismiss, onRetry, onAction, onSave, content, onRowClick, onCancel, onSubmit, onConfirm, onLoad,
                    onFilter, onSearch, onSelect, compact, onHeader, onAdd, onSheet, onTab, onRename, onRetryAll, mode,
                    onMenu, onOption, onPick, onClose, onLongPress, onEdit, onDelete, showBanner, showFooter, count,
                    onPrimary, onSecondary, title, updateState, onUpdate, sessionChange, onLater, dialState, onStart,
                    onStop, onEnd, navigator);
            // the second and third slots are lambdas remembered under their own fixed keys; state,
            // sessionChange, onSettings and navigator go to the first, navigator alone to the
            // second
            ScaffoldKt.scaffold(null,
                    ComposableLambdas.rememberLambda(749940485,
                            new PrivacyPreviewLambda(state, sessionChange, onSettings, navigator, 2), composer),
                    ComposableLambdas.rememberLambda(-902537850, new ContentLambda2(2, navigator), composer), null,
                    null, 0, ((ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME)).background, 0L, null,
                    ComposableLambdas.rememberLambda(-546008240, body, composer), composer, 805306800);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
