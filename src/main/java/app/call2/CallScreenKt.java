package app.call2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The screens' shared composables (the decompiled file-level functions of the call and account
 * screens). Each is a static method taking the Composer and its changed flags last, like the
 * decompiled ones that call it, and builds its UI from the Compose stand-ins.
 */
public final class CallScreenKt {
    private CallScreenKt() {
    }

    /** The home screen's tabs, in pager order: messages, calls, contacts, account. */
    public static final List tabs = Collections.unmodifiableList(Arrays.asList("消息", "电话", "联系人", "账户"));

    /** The app's name over the sign-in, loading and password screens. */
    public static void BrandTitle(int changed, app.ui.Composer composer) {
        composer.b0(-1006393287);
        o0.t3_2.b("SIM Forwarder", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        composer.t();
    }

    /** The logo's drawing units: its paths are laid out on a 64 by 64 grid (centre 32, 32). */
    static final float LOGO_GRID = 64.0F;

    /** A logo x coordinate in grid units, scaled to the draw scope's width. */
    public static float getScaledX(q1.d_2 scope, float x) {
        float width = Float.intBitsToFloat((int) (scope.e() >> 32));
        return x / LOGO_GRID * width;
    }

    /** A logo y coordinate in grid units, scaled to the draw scope's height. */
    public static float getScaledY(q1.d_2 scope, float y) {
        float height = Float.intBitsToFloat((int) scope.e());
        return y / LOGO_GRID * height;
    }

    /**
     * A row of the account tab's notification card: a label and its value (the notification
     * access state, how the app is used).
     */
    public static void showLabeledText(String label, String value, app.ui.Composer composer, int changed) {
        composer.b0(1873926409);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.t3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            o0.t3_2.b(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        });
        composer.t();
    }

    /**
     * A labelled single-line field of a form (the password change, the verification code). It is
     * disabled while the form is busy; imeAction 6 moves to the next field and 7 submits, both
     * through onAction.
     */
    public static void TitledSheet(String label, String value, Object onValueChange, boolean busy, int imeAction,
            Object onAction, app.ui.Composer composer, int changed) {
        composer.b0(-1318552407);
        platform.UiNode field = o0.z1_2.field(value, onValueChange, u.f1_2.c(h1.m_2.a, 1.0F), !busy, label, composer);
        // The change-password form's entries are passwords: they show masked, as on the sign-in screen.
        field.value = new w2.q_2().a(new r2.g_2(value)).a.toString();
        // The restart is the first commit's DialogLambda kind 1 (it calls this function again).
        r0.l1_2 scope = composer.t();
        if (scope != null && onValueChange instanceof q9.l_2 && onAction instanceof q9.a_2) {
            scope.d = new DialogLambda(label, value, (q9.l_2) onValueChange, busy, imeAction, (q9.a_2) onAction, changed);
        }
    }

    /**
     * A settings row with a title, a subtitle and a switch (the account tab's privacy switches).
     * Bit 3 of defaults leaves it enabled.
     */
    public static void SwitchSettingRow(String title, String subtitle, boolean checked, boolean enabled,
            Object onCheckedChange, app.ui.Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        composer.b0(-245617519);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.t3_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            o0.t3_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            platform.UiNode toggle = o0.Toggles.Switch(checked, onCheckedChange, h1.m_2.a, isEnabled, composer);
            // The switch is found by its row's title.
            toggle.label = title;
        });
        r0.l1_2 scope = composer.t();
        if (scope != null && onCheckedChange instanceof q9.l_2) {
            scope.d = new OptionRowContent(title, subtitle, checked, enabled, (q9.l_2) onCheckedChange, changed, defaults);
        }
    }

    /**
     * The DTMF keys typed during a call and their send state (ChatComposables.dtmfStatusContent's line);
     * a failed send shows 重试, which hands the keys to onRetry.
     */
    public static void SendStatusRow(String digits, SendStatus status, q9.l_2 onRetry, app.ui.Composer composer, int changed) {
        composer.b0(-1936502391);
        o0.Slots.container("Column", h1.m_2.a, () -> {
            if (digits != null && !digits.isEmpty()) {
                o0.t3_2.b(digits, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            ChatComposables.dtmfStatusContent.invoke(null, status, composer, 0);
            if (status == SendStatus.Failed) {
                kotlin.jvm.functions.Function0<Object> retry = () -> onRetry.h(digits);
                o0.h2_2.b(retry, null, true, null, null, null, null, null, null,
                        ChatComposables.text(-1936502390, "重试"), composer, 0, 0);
            }
        });
        composer.t();
    }

    /** The name of an audio output, as the call screen's output picker lists it. */
    public static String audioDeviceLabel(app.call.AudioDevice device) {
        switch (device) {
            case Earpiece:
                return "听筒";
            case Speaker:
                return "扬声器";
            case Wired:
                return "有线耳机";
            default:
                return "蓝牙";
        }
    }

    /**
     * The prompt before a runtime permission is asked for a call (microphone or Bluetooth):
     * 允许 runs onAllow (which asks the system), 取消 runs onDismiss.
     */
    public static void CallPermissionDialog(CallPermissionPrompt prompt, q9.a_2 onAllow, q9.a_2 onDismiss, app.ui.Composer composer, int changed) {
        composer.b0(-871530415);
        boolean bluetooth = prompt.permission == ui.PermissionType.Bluetooth;
        String title = bluetooth ? "需要蓝牙权限" : "需要麦克风权限";
        String message = bluetooth ? "使用蓝牙耳机通话需要蓝牙权限。" : "接听和拨打电话需要麦克风权限。";
        // The buttons are the first commit's ToolbarContent: kind 1 允许, kind 2 取消.
        app.ui.widget.DialogWidgets.alertDialog(onDismiss, app.permissions.ComposableLambdas.rememberLambda(-871530414,
                new ToolbarContent(1, onAllow::b), composer), null,
                app.permissions.ComposableLambdas.rememberLambda(-871530413, new ToolbarContent(2, onDismiss::b), composer), null,
                ChatComposables.text(-871530412, title), ChatComposables.text(-871530411, message), null,
                0L, 0L, 0L, 0L, 0.0F, null, composer, 0);
        composer.t();
    }

    /**
     * The account tab (the page after messages, calls and contacts), one lazy column: the profile
     * header, 我的号码 (the lines; a click selects one), 隐私显示 (the three privacy switches), the
     * status card (CallBanner: notifications, usage, the update button, 开源许可) and 退出登录. It
     * shows what the account tab's items (ScreenContent) show; the licenses dialog's shown flag
     * (which 开源许可 sets) is remembered here, and the dialog shows while it is set.
     */
    public static void AccountTab(app.account.ConnectionInfo user, List devices, String selectedLineId,
            app.notifications.NotificationAccessState notificationState, String appVersion,
            app.update.AppUpdateState updateState, q9.a_2 checkForUpdate, q9.l_2 selectLine, q9.a_2 logout,
            app.dial.CallDialState privacy, q9.l_2 setNotificationPreview, q9.l_2 setScreenshots,
            q9.l_2 setRecentsPreview, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-1390021431);
        Object remembered = c.P();
        if (remembered == r0.j_2.a) {
            remembered = r0.p_2.s(Boolean.FALSE);
            c.j0(remembered);
        }
        r0.u0_2 licensesShown = (r0.u0_2) remembered;
        // The list's items are the first commit's ScreenContent: the profile header, 我的号码
        // (AccountNumberSection, only with lines), 隐私显示 (NumberPickerContent kind 3 around
        // PrivacyPreviewLambda's switches), the status section and 退出登录. The privacy value is
        // one object under all its names (privacy.CallDialState), so the list's name takes it.
        q9.l_2 content = new ScreenContent(devices, user, selectLine, selectedLineId, (app.dialer.CallDialState) privacy,
                setNotificationPreview, setScreenshots, setRecentsPreview, notificationState, checkForUpdate, licensesShown,
                appVersion, updateState, logout);
        lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null, content, c, 0, 0);
        if (Boolean.TRUE.equals(licensesShown.getValue())) {
            kotlin.jvm.functions.Function0<Object> close = () -> {
                licensesShown.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            // The dialog's body is the first commit's licenses list, SmsInputContent kind 2.
            kotlin.jvm.functions.Function2<Object, Object, Object> licenses = (composer2, changed2) ->
                    new SmsInputContent(LICENSES, 2).invoke(u.v_2.INSTANCE, composer2, 0);
            app.ui.widget.DialogWidgets.alertDialog(close, ChatComposables.buttonText(-284509642, "关闭", close), null,
                    null, null, null, licenses, null, 0L, 0L, 0L, 0L, 0.0F, null, c, 0);
        }
        c.t();
    }

    /** The libraries the app is built on, with their licenses. */
    static final String LICENSES = "Kotlin, kotlinx.coroutines, kotlinx.serialization (Apache-2.0); OkHttp, Okio (Apache-2.0); "
            + "AndroidX, Jetpack Compose, Material 3, WorkManager (Apache-2.0); Firebase Cloud Messaging (Apache-2.0); "
            + "WebRTC (BSD-3-Clause); Haze (Apache-2.0); Lucide icons (ISC)";

    /**
     * The 查看号码 sheet (what NumberPickerContent kind 2 shows): 全部号码 and every line; a choice
     * closes the sheet and hands the line's id (null for all) to selectLine.
     */
    static void linePicker(String selectedLineId, q9.l_2 selectLine, List devices, r0.u0_2 shown, app.ui.Composer composer) {
        // The sheet's body is the first commit's NumberPickerContent kind 2 (its rows close the
        // sheet through shown and hand the choice to selectLine).
        new app.task.NumberPickerContent(selectedLineId, selectLine, devices, shown, 2).e(u.v_2.INSTANCE, composer, 0);
    }

    /**
     * A row of a picker sheet: a title, an optional subtitle and a mark when selected; clicking it
     * runs onClick.
     */
    public static void SelectableRow(String title, String subtitle, boolean selected, q9.a_2 onClick,
            app.ui.Composer composer, int changed) {
        composer.b0(-1593482262);
        o0.Slots.container("Row", o.o_2.k(h1.m_2.a, true, null, onClick, 6), () -> {
            o0.t3_2.b(selected ? "✓ " + title : title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            if (subtitle != null && !subtitle.isEmpty()) {
                o0.t3_2.b(subtitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
        });
        composer.t();
    }

    /** The number a line shows: its number, or its label when the number is not known. */
    public static String displayNumber(app.calling.AccessibleDevice line) {
        if (line.lineNumber != null && !line.lineNumber.trim().isEmpty()) {
            return line.lineNumber.trim();
        }
        return line.lineLabel == null ? "" : line.lineLabel.trim();
    }

    /** The home screen's sections in pager order, with the line under each title (ContactListSection). */
    public static final List sections = Collections.unmodifiableList(Arrays.asList(
            new AppSection("消息", "短信与彩信"),
            new AppSection("电话", "通话记录与拨号"),
            new AppSection("联系人", "通讯录"),
            new AppSection("账户", "账号、号码与隐私")));

    /**
     * The home screen's top bar: the section's title and detail; on the messages and calls pages
     * the line filter (查看号码: all lines or one, in a sheet that selectLine closes), and on the
     * first three pages the sync state (同步中… while syncing, else 同步, which runs synchronize).
     */
    public static void ContactListSection(AppSection section, List devices, String selectedLineId, boolean showLineFilter,
            boolean syncing, boolean showSync, q9.l_2 selectLine, q9.a_2 synchronize, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(1092318120);
        Object remembered = c.P();
        if (remembered == r0.j_2.a) {
            remembered = r0.p_2.s(Boolean.FALSE);
            c.j0(remembered);
        }
        r0.u0_2 pickerShown = (r0.u0_2) remembered;
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.Slots.container("Column", h1.m_2.a, () -> {
                o0.t3_2.b(section.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                o0.t3_2.b(section.detail, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            });
            if (showLineFilter && devices != null && !devices.isEmpty()) {
                String current = "全部号码";
                for (Object item : devices) {
                    app.calling.AccessibleDevice line = (app.calling.AccessibleDevice) item;
                    if (line.deviceId.equals(selectedLineId)) {
                        current = displayNumber(line);
                    }
                }
                kotlin.jvm.functions.Function0<Object> open = () -> {
                    pickerShown.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                };
                o0.h2_2.b(open, null, true, null, null, null, null, null, null,
                        ChatComposables.text(1092318121, "查看号码：" + current), c, 0, 0);
            }
            if (showSync) {
                if (syncing) {
                    o0.t3_2.b("同步中…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                } else {
                    o0.h2_2.b(synchronize, null, true, null, null, null, null, null, null,
                            ChatComposables.text(1092318122, "同步"), c, 0, 0);
                }
            }
        });
        if (showLineFilter && Boolean.TRUE.equals(pickerShown.getValue())) {
            o0.Slots.container("Sheet", h1.m_2.a, () -> linePicker(selectedLineId, selectLine, devices, pickerShown, c));
        }
        r0.l1_2 scope = (r0.l1_2) c.t();
        if (scope != null) {
            scope.d = new ConversationContent(section, devices, selectedLineId, showLineFilter, syncing, showSync, selectLine,
                    synchronize, changed);
        }
    }

    /**
     * The home screen's notification banner while notifications for messages or incoming calls are
     * off. Its card is the first commit's LockScreenCallSettings kind 0 (开启锁屏来电 once messages
     * are on, else 及时收到消息和来电, with 去设置, which opens the settings screen that turns them on);
     * kind 1 of the same class is this function's restart.
     */
    public static void NotificationBanner(app.notifications.NotificationAccessState state, q9.a_2 openSettings,
            app.ui.Composer composer, int changed) {
        composer.b0(-1336811366);
        new LockScreenCallSettings(openSettings, state).f(composer, 1);
        composer.t();
    }

    /**
     * The calls tab, one lazy column: 拨号盘 (which opens the first commit's dial pad item,
     * ContentLambda, whose 呼叫 redials with the chosen line, the typed number and muted while
     * the microphone may not be used), the call action's status (ActionLaunchContent) and the call
     * history, newest first, each row a CallHistoryItem in a clickable surface that expands it to
     * 拨号 (redial), 短信 (composeMessageFromLine), 联系人 (openOrCreateContact) and 删除 (asks
     * first, then deleteCallRecord with the row's line and id). The last int is not read.
     */
    public static void CallsTab(HomeState home, LocalTimeDisplay formats, boolean micGranted, q9.q_2 redial,
            q9.a_2 acknowledgeCallHistory, q9.l_2 contactName, q9.p_2 composeMessageFromLine, q9.l_2 openOrCreateContact,
            q9.p_2 deleteCallRecord, q9.a_2 dismissCallOperation, int unused, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-654458214);
        // The row that starts expanded is the focused call's (a call notification opened it) while
        // the history holds it (the first commit's LabelResolver kind 2).
        r0.u0_2 expanded = (r0.u0_2) ChatComposables.rememberObject(c,
                new LabelResolver(home, new java.util.ArrayList<Object>(home.callHistory), 2)::b);
        r0.u0_2 dialPadShown = (r0.u0_2) ChatComposables.rememberObject(c, new DefaultValueProvider(7)::b);
        r0.u0_2 number = (r0.u0_2) ChatComposables.rememberObject(c, new DefaultValueProvider(0)::b);
        java.util.ArrayList lines = dialLines(home);
        // The dial pad's 呼出号码 (the first commit's LabelResolver kind 1): the tabs' line when it
        // may dial, else the first line that may. SourceSelectionCoroutine variant 1 keeps a choice
        // that is still listed when the lines change (else resolves again), variant 2 follows the
        // tabs' line when it changes to one that may dial.
        r0.u0_2 dialLineId = (r0.u0_2) ChatComposables.rememberObject(c, new LabelResolver(home, lines, 1)::b);
        r0.p_2.f(lines, null, selection(new SourceSelectionCoroutine(lines, home, dialLineId, null)), c);
        r0.p_2.f(home.selectedLineId, null, selection(new SourceSelectionCoroutine(home, lines, dialLineId, null, 2)), c);
        r0.u0_2 deleting = ChatComposables.remember(c, null);
        r0.u0_2 acknowledged = ChatComposables.remember(c, Boolean.FALSE);
        // Seeing the tab puts the missed-call notifications of the calls it shows away, once each
        // time the tab opens (as the messages tab does with acknowledgeMessageInbox).
        if (!Boolean.TRUE.equals(acknowledged.getValue())) {
            acknowledged.setValue(Boolean.TRUE);
            acknowledgeCallHistory.b();
        }
        app.calling.AccessibleDevice line = dialLine(lines, (String) dialLineId.getValue(), home.selectedLineId);
        boolean busy = home.callOperation != null && isBusyState(home.callOperation.stage);
        // Without the microphone a call still goes out, muted.
        boolean muted = !micGranted;
        java.util.ArrayList<Object> calls = new java.util.ArrayList<>(home.callHistory);
        calls.sort((a, b) -> {
            java.time.Instant x = ((app.calling.CallEntry) a).createdAt;
            java.time.Instant y = ((app.calling.CallEntry) b).createdAt;
            return x == null || y == null ? 0 : y.compareTo(x);
        });
        q9.l_2 content = scope -> {
            w.g_2 list = (w.g_2) scope;
            w.g_2.a(list, new b1.i_2(-654458213, (q9.q_2) (item, itemComposer, flags) -> {
                r0.e0_2 ic = (r0.e0_2) itemComposer;
                boolean shown = Boolean.TRUE.equals(dialPadShown.getValue());
                q9.a_2 toggle = () -> {
                    dialPadShown.setValue(!shown);
                    return c9.a0_2.a;
                };
                ChatComposables.button(shown ? "收起拨号盘" : "拨号盘", toggle, true, -654458212, ic);
                if (shown) {
                    new ContentLambda(number, lines, line, !lines.isEmpty(), dialLineId, home, redial, muted).e(item, ic, 0);
                }
                return c9.a0_2.a;
            }, true));
            q9.Function0 dismiss = dismissCallOperation::b;
            w.g_2.a(list, new b1.i_2(-654458211, (q9.q_2) (item, itemComposer, flags) ->
                    new ActionLaunchContent(home, dismiss, 0, 0).invoke(itemComposer, 0), true));
            if (calls.isEmpty()) {
                w.g_2.a(list, new b1.i_2(-654458210, (q9.q_2) (item, itemComposer, flags) -> {
                    ChatComposables.label("暂无通话记录", (app.ui.Composer) itemComposer);
                    return c9.a0_2.a;
                }, true));
            }
            // The history's rows are the first commit's ItemListRenderer (one item a call, keyed
            // "history:" + its id by SwitchFunction kind 12), each an ItemRowContent; a row's 删除
            // asks first (askDelete folds the row, so the dialog's 删除 is the only one).
            q9.p_2 askDelete = (deviceId, id) -> {
                for (Object entry : calls) {
                    if (((app.calling.CallEntry) entry).id.equals(id)) {
                        deleting.setValue(entry);
                    }
                }
                expanded.setValue(null);
                return c9.a0_2.a;
            };
            new ItemListRenderer(calls, home, formats, contactName, expanded, redial, micGranted, composeMessageFromLine,
                    openOrCreateContact, askDelete).h(list);
            return c9.a0_2.a;
        };
        lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null, content, c, 0, 0);
        Object asked = deleting.getValue();
        if (asked != null) {
            app.calling.CallEntry call = (app.calling.CallEntry) asked;
            app.functions.Function0 confirm = () -> {
                deleting.setValue(null);
                expanded.setValue(null);
                return deleteCallRecord.f(call.deviceId, call.id);
            };
            app.functions.Function0 cancel = () -> {
                deleting.setValue(null);
                return c9.a0_2.a;
            };
            ProductComponents.ConfirmDeleteDialog("删除通话记录", "删除后，这条通话记录将从所有设备上移除。", confirm, cancel, "删除", c, 0);
        }
        r0.l1_2 scope = (r0.l1_2) c.t();
        if (scope != null) {
            scope.d = new ContentWrapper(home, formats, micGranted, redial, acknowledgeCallHistory, contactName,
                    composeMessageFromLine, openOrCreateContact, deleteCallRecord, dismissCallOperation, unused, changed);
        }
    }

    /**
     * One call history row: the first commit's CallHistoryItem (avatar, name or number, kind, line,
     * duration, time; expanded, its ContactActionsContent actions) in a surface whose click expands
     * or folds it; an expanded row also offers 删除.
     */
    static void historyRow(app.calling.CallEntry call, HomeState home, LocalTimeDisplay formats, boolean busy, boolean muted,
            r0.u0_2 expanded, q9.p_2 askDelete, q9.q_2 redial, q9.l_2 contactName, q9.p_2 composeMessageFromLine,
            q9.l_2 openOrCreateContact, r0.e0_2 c) {
        boolean known = call.number != null && !call.number.isEmpty() && !call.numberMasked;
        Object name = known ? contactName.h(call.number) : null;
        boolean open = call.id.equals(expanded.getValue());
        q9.a_2 onDial = () -> redial.e(call.deviceId, call.number, muted);
        q9.a_2 onMessage = () -> composeMessageFromLine.f(call.number, call.deviceId);
        q9.a_2 onContact = () -> openOrCreateContact.h(call.number);
        q9.a_2 toggle = () -> {
            expanded.setValue(open ? null : call.id);
            return c9.a0_2.a;
        };
        // While it is removed the row shows 正在删除… instead of 删除.
        boolean removing = home.removingCallIds != null && home.removingCallIds.contains(call.id);
        q9.a_2 delete = open && !removing ? () -> askDelete.f(call.deviceId, call.id) : null;
        // The row is the first commit's SettingsContent, the restart of CallEndedContent.
        new SettingsContent(call, lineOf(home, call.deviceId), formats, (String) name, open, known && !busy, toggle, onDial,
                onMessage, onContact, delete, h1.m_2.a, 0).f(c, 0);
        if (open && removing) {
            ChatComposables.button("正在删除…", null, false, -654458208, c);
        }
    }

    /**
     * One call history row: the first commit's CallHistoryItem (avatar, name or number, kind,
     * line, duration, time; expanded, its ContactActionsContent actions 拨号 onDial, 短信
     * onMessage, 联系人 onContact, enabled by actionsEnabled) in a surface whose click runs
     * onToggle (expand or fold); an expanded row given onDelete also offers 删除. A missed call
     * (incoming, not answered) is highlighted.
     */
    public static void CallEndedContent(app.calling.CallEntry call, app.calling.AccessibleDevice line, LocalTimeDisplay formats,
            String name, boolean expanded, boolean actionsEnabled, q9.a_2 onToggle, q9.a_2 onDial, q9.a_2 onMessage,
            q9.a_2 onContact, q9.a_2 onDelete, h1.p_2 modifier, r0.e0_2 c, int changed) {
        c.b0(-654458207);
        boolean missed = "incoming".equals(call.direction) && "no_answer".equals(call.endReason);
        long tint = ((o0.y_2) c.j(o0.a0_2.a)).a;
        // The row's card is the first commit's CallScreenContent3: a full-width ExpandableSection
        // (click onToggle) around the CallHistoryItem.
        new CallScreenContent3(onToggle, expanded, tint, call, name, missed, line, formats, actionsEnabled, onDial,
                onMessage, onContact).e(u.v_2.INSTANCE, c, 0);
        if (expanded && onDelete != null) {
            ChatComposables.button("删除", onDelete, true, -654458208, c);
        }
        c.t();
    }

    /**
     * A LaunchedEffect block that runs a decompiled selection coroutine: the coroutine takes the
     * launch's scope and continuation under their renamed names.
     */
    static kotlin.jvm.functions.Function2<Object, Object, Object> selection(SourceSelectionCoroutine coroutine) {
        return (scope, continuation) -> coroutine.invoke(ca.y_2.of((kotlinx.coroutines.CoroutineScope) scope),
                i9.ContinuationAdapter.ofContinuation((kotlin.coroutines.Continuation) continuation));
    }

    /** The lines a call may be dialled from: those whose permissions let it place calls. */
    static java.util.ArrayList dialLines(HomeState home) {
        java.util.ArrayList<Object> lines = new java.util.ArrayList<>();
        if (home.devices != null) {
            for (Object item : home.devices) {
                app.calling.AccessibleDevice line = (app.calling.AccessibleDevice) item;
                if (line.permissions == null || line.permissions.placeCalls) {
                    lines.add(line);
                }
            }
        }
        return lines;
    }

    /** The dial pad's line: the one chosen in 呼出号码, else the line the tabs look at, else the first. */
    static app.calling.AccessibleDevice dialLine(List lines, String chosenId, String selectedLineId) {
        app.calling.AccessibleDevice selected = null;
        for (Object item : lines) {
            app.calling.AccessibleDevice line = (app.calling.AccessibleDevice) item;
            if (line.deviceId.equals(chosenId)) {
                return line;
            }
            if (line.deviceId.equals(selectedLineId)) {
                selected = line;
            }
        }
        return selected != null ? selected : lines.isEmpty() ? null : (app.calling.AccessibleDevice) lines.get(0);
    }

    /** The line with this id among the user's lines, or null. */
    static app.calling.AccessibleDevice lineOf(HomeState home, String deviceId) {
        if (home.devices != null) {
            for (Object item : home.devices) {
                app.calling.AccessibleDevice line = (app.calling.AccessibleDevice) item;
                if (line.deviceId.equals(deviceId)) {
                    return line;
                }
            }
        }
        return null;
    }

    /** How a call history row names its line: the line's label, else its number. */
    public static String resolveLabel(app.calling.AccessibleDevice line) {
        String label = line.lineLabel == null ? "" : line.lineLabel.trim();
        return label.isEmpty() ? displayNumber(line) : label;
    }

    /** One action of an expanded call history row (拨号, 短信, 联系人): its label; a click runs onClick. */
    public static void CallPanel(String label, NavIcon icon, boolean enabled, q9.a_2 onClick, h1.p_2 modifier,
            app.ui.Composer composer, int changed) {
        composer.b0(1466731050);
        ChatComposables.button(label, onClick, enabled, 1466731051, composer);
        // The restart is the first commit's DialogLambda kind 2 (it calls this function again).
        r0.l1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DialogLambda(label, icon, enabled, onClick, modifier, changed);
        }
    }

    /** The states of a call that still goes on, as the phone reports them. */
    public static final List LIVE_CALL_STATES = Collections.unmodifiableList(Arrays.asList("ringing", "dialing", "active", "held"));

    /** The call the call screen shows: the focused call while it goes on, else the first call that does. */
    public static app.calling.CallEntry currentCall(HomeState home) {
        app.calling.CallEntry first = null;
        if (home.calls != null) {
            for (Object item : home.calls) {
                app.calling.CallEntry call = (app.calling.CallEntry) item;
                if (!LIVE_CALL_STATES.contains(call.state)) {
                    continue;
                }
                if (home.focusedCallId != null && (home.focusedCallId.equals(call.callId) || home.focusedCallId.equals(call.id))) {
                    return call;
                }
                if (first == null) {
                    first = call;
                }
            }
        }
        return first;
    }

    /**
     * The call screen over the home screen while a call goes on: who (the contact's name or the
     * number) on which line, the call's state and where its audio stands. A ringing incoming call
     * offers 接听 (answer, muted while the microphone may not be used) and 拒接 (reject); a
     * dialled call 取消 and an answered one 挂断 (hangup), with the controls (the first commit's
     * ExpandableSectionContent faces): 静音 (setMuted through StateUpdateAction type 2), 拨号键盘
     * (the DTMF pad, app.screen.CallScreenContent kind 2, each key sent with sendDtmf) and 声音出口
     * (the outputs, each a SelectionToggleAction around ComposeContentLambda case 8, chosen with
     * selectAudioRoute and whether Bluetooth may be used). The call buttons' faces are
     * CallButtonContent kind 1.
     */
    public static void ActiveCallScreen(HomeState home, boolean micGranted, boolean bluetoothGranted, q9.l_2 contactName,
            q9.p_2 answer, q9.l_2 reject, q9.l_2 hangup, q9.p_2 sendDtmf, q9.l_2 setMuted, q9.p_2 selectAudioRoute,
            app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(1581139284);
        r0.u0_2 keypadShown = ChatComposables.remember(c, Boolean.FALSE);
        r0.u0_2 routesShown = ChatComposables.remember(c, Boolean.FALSE);
        r0.u0_2 digits = ChatComposables.remember(c, "");
        r0.u0_2 dtmfStatus = ChatComposables.remember(c, SendStatus.Idle);
        app.calling.CallEntry call = currentCall(home);
        if (call != null) {
            boolean known = call.number != null && !call.number.isEmpty() && !call.numberMasked;
            String number = known ? call.number : "未知号码";
            Object name = known ? contactName.h(call.number) : null;
            app.calling.AccessibleDevice line = lineOf(home, call.deviceId);
            boolean incoming = "incoming".equals(call.direction);
            boolean ringing = "ringing".equals(call.state);
            boolean dialing = "dialing".equals(call.state);
            boolean busy = home.callOperation != null && isBusyState(home.callOperation.stage);
            String status = ringing ? (incoming ? "来电" : "对方响铃中") : dialing ? "正在呼叫…" : "held".equals(call.state) ? "通话保持" : "通话中";
            o0.Slots.container("Column", h1.m_2.a, () -> {
                ChatComposables.label(name != null ? (String) name : number, c);
                if (name != null) {
                    ChatComposables.label(number, c);
                }
                new AuthCodeContent(line, 0).invoke(c, 0);
                // The call's state, highlighted while it rings (CommonComposables.Label, whose
                // restart is the first commit's LabelRestart).
                CommonComposables.Label(status, h1.m_2.a, ringing, c, 0, 0);
                String media = mediaStatus(home.callMedia, call);
                if (media != null) {
                    ChatComposables.label(media, c);
                }
                if (ringing && incoming) {
                    o0.Slots.container("Row", h1.m_2.a, () -> {
                        callButton("接听", false, true, !busy, new StateToggler(answer, call, !micGranted), c);
                        callButton("拒接", true, false, !busy, new ValueForwardAction(reject, call, 0), c);
                    });
                    return;
                }
                if (!ringing && !dialing) {
                    boolean muted = home.callMedia != null && home.callMedia.microphoneMuted;
                    boolean keypad = Boolean.TRUE.equals(keypadShown.getValue());
                    boolean routes = Boolean.TRUE.equals(routesShown.getValue());
                    q9.a_2 toggleKeypad = () -> {
                        keypadShown.setValue(!keypad);
                        return c9.a0_2.a;
                    };
                    q9.a_2 toggleRoutes = () -> {
                        routesShown.setValue(!routes);
                        return c9.a0_2.a;
                    };
                    o0.Slots.container("Row", h1.m_2.a, () -> {
                        controlButton(CallControl.Mute, muted, new StateUpdateAction(2, setMuted, home), c);
                        controlButton(CallControl.Keypad, keypad, toggleKeypad, c);
                        boolean switching = home.callAudio != null && home.callAudio.transitioningTo != null;
                        o0.f3_2.b(toggleRoutes, h1.m_2.a, true, null, 0L, 0L, 0.0F, null, null,
                                new ExpandableSectionContent(switching, CallControl.Audio, routes, true), c, 0, 0);
                    });
                    if (keypad) {
                        // Each key is sent at once; the line under the keys shows the last send.
                        q9.l_2 onKey = key -> {
                            digits.setValue(digits.getValue() + (String) key);
                            dtmfStatus.setValue(SendStatus.Sending);
                            Object sent = sendDtmf.f(call.callId, key);
                            dtmfStatus.setValue(Boolean.TRUE.equals(sent) ? SendStatus.Sent : SendStatus.Failed);
                            return c9.a0_2.a;
                        };
                        new app.screen.CallScreenContent(2, onKey, digits.getValue(), dtmfStatus.getValue(), null, null).f(c, 0);
                    }
                    if (routes) {
                        audioRoutes(home, bluetoothGranted, selectAudioRoute, routesShown, c);
                    }
                }
                callButton(dialing ? "取消" : "挂断", true, false, !busy, new ValueForwardAction(hangup, call, 1), c);
            });
        }
        c.t();
    }

    /** Where the call's audio stands (its media state, when it is this call's), or null. */
    static String mediaStatus(app.call.CallMediaState media, app.calling.CallEntry call) {
        if (media == null || media.phase == null || media.target == null || !call.callId.equals(media.target.callId)) {
            return null;
        }
        switch (media.phase) {
            case MicrophonePermissionRequired:
                return "需要麦克风权限";
            case WaitingForNetwork:
                return "等待网络…";
            case CheckingCall:
                return "正在连接通话音频…";
            case Recovering:
                return "正在恢复通话音频…";
            case Connected:
                return "通话音频已连接";
            case Failed:
                return "通话音频连接失败：" + app.text.ErrorMessages.messageOf(media.failure);
            default:
                return null;
        }
    }

    /** A call button, run through the first commit's ActionRowRestart (ActionRow's argument list). */
    static void callButton(String label, boolean active, boolean highlighted, boolean enabled, q9.a_2 onClick, r0.e0_2 c) {
        new ActionRowRestart(label, active ? ActionType.End : ActionType.Answer, enabled, highlighted, false, onClick, 0, 0)
                .invoke(c, 0);
    }

    /**
     * One call action button (接听, 拒接, 挂断, 取消): the first commit's face (CallButtonContent
     * kind 1: End is the phone-off icon, highlighted its fixed tint) and the label; while loading
     * a progress indicator stands beside it and the button takes no click.
     */
    public static void ActionRow(String label, ActionType type, boolean enabled, boolean highlighted, boolean loading,
            kotlin.jvm.functions.Function0 onClick, r0.e0_2 composer, int changed, int defaults) {
        composer.b0(-1320575006);
        q9.p_2 face = (inner, flags) -> {
            new CallButtonContent(1, type == ActionType.End, highlighted).invoke(inner, 0);
            ChatComposables.label(label, (app.ui.Composer) inner);
            return c9.a0_2.a;
        };
        o0.f3_2.b(onClick, h1.m_2.a, enabled && !loading, null, 0L, 0L, 0.0F, null, null, face, composer, 0, 0);
        if (loading) {
            o0.f2_2.a(h1.m_2.a, 0L, 2, 0L, 0, 0.0F, composer, 0, 58);
        }
        composer.t();
    }

    /** An in-call control button whose face is the first commit's ExpandableSectionContent. */
    static void controlButton(CallControl control, boolean active, q9.a_2 onClick, r0.e0_2 c) {
        o0.f3_2.b(onClick, h1.m_2.a, true, null, 0L, 0L, 0.0F, null, null,
                new ExpandableSectionContent(false, control, active, true), c, 0, 0);
    }

    /**
     * The 选择声音出口 list (what VoiceOutputLambda kind 1 shows): every output the call may use,
     * each row the first commit's ComposeContentLambda case 8 in a surface whose click
     * (SelectionToggleAction) closes the list and selects the output.
     */
    static void audioRoutes(HomeState home, boolean bluetoothGranted, q9.p_2 selectAudioRoute, r0.u0_2 shown, r0.e0_2 c) {
        app.call.CallAudioState audio = home.callAudio;
        // The outputs the call's system state lists (CallAudioManager from CallRegistry); none
        // while the call's audio is not active there yet.
        List routes = audio != null && audio.availableRoutes != null
                ? new java.util.ArrayList<Object>(audio.availableRoutes)
                : new java.util.ArrayList<Object>();
        o0.Slots.container("Sheet", h1.m_2.a, () -> {
            // The sheet's body is the first commit's VoiceOutputLambda kind 1: 选择声音出口 and a
            // row per output (ComposeContentLambda case 8 in a surface whose click is
            // SelectionToggleAction, which closes the sheet through shown and selects the output;
            // the output being switched to shows a progress mark).
            new VoiceOutputLambda(routes, shown, home, selectAudioRoute, bluetoothGranted,
                    audio == null ? null : audio.transitioningTo).e(u.v_2.INSTANCE, c, 0);
            if (routes.isEmpty()) {
                ChatComposables.label("暂无可用的声音出口", c);
            } else if (audio.selectedRoute != null) {
                ChatComposables.label("当前：" + audioDeviceLabel(audio.selectedRoute)
                        + (audio.transitioningTo != null ? "，正在切换到" + audioDeviceLabel(audio.transitioningTo) : ""), c);
            }
        });
    }

    /** The call screen's lists in order (read by the call history's actions). */
    public static final List entries = sections;

    /**
     * The file's lists again, under the name SourceSelectionCoroutine reads (first, as Kotlin's
     * file-level lambdas read their file's holder) before it writes the dial pad's line.
     */
    public static final List lineOptions = entries;

    /**
     * One button face of the in-call controls: 静音 / 取消静音, 拨号键盘 / 收起键盘, 声音出口; the
     * button around it runs the action.
     */
    public static void CallControlPanel(CallControl control, boolean active, boolean enabled, h1.p_2 modifier,
            app.ui.Composer composer, int changed) {
        composer.b0(1215040431);
        String label;
        switch (control) {
            case Mute:
                label = active ? "取消静音" : "静音";
                break;
            case Keypad:
                label = active ? "收起键盘" : "拨号键盘";
                break;
            default:
                label = "声音出口";
                break;
        }
        o0.t3_2.b(label, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
        composer.t();
    }

    /** The call kind mark of a call row: the phone icon and, for a call that was answered, its length. */
    public static void CallTypeIcon(boolean answered, long durationMs, h1.p_2 modifier, app.ui.Composer composer, int changed) {
        composer.b0(-1416311702);
        o0.Slots.container("Row", modifier == null ? h1.m_2.a : modifier, () -> {
            ChatComposables.icon(answered ? NavIcon.Phone : NavIcon.PhoneMissed, answered ? "已接通" : "未接通", composer);
            if (answered && durationMs > 0) {
                long seconds = durationMs / 1000;
                o0.t3_2.b(seconds / 60 + ":" + String.format("%02d", seconds % 60), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070);
            }
        });
        r0.l1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SetupContent(answered, durationMs, modifier, changed);
        }
    }

    /**
     * The dial pad's number line: the typed number (输入号码 while empty), the message of the last
     * attempt (an empty number, no usable line) and 删除, which removes the last digit.
     */
    public static void CallStatusLabel(String number, String message, boolean enabled, q9.a_2 onDelete,
            app.ui.Composer composer, int changed) {
        composer.b0(-408275713);
        o0.Slots.container("Column", h1.m_2.a, () -> {
            ChatComposables.label(number == null || number.isEmpty() ? "输入号码" : number, composer);
            if (message != null && !message.isEmpty()) {
                ChatComposables.label(message, composer);
            }
            ChatComposables.button("删除", onDelete, enabled && number != null && !number.isEmpty(), -408275712, composer);
        });
        composer.t();
    }

    /** The dial pad's line row: 呼出号码 and the chosen line; clicking it opens the line picker. */
    public static void NumberDisplay(java.util.ArrayList lines, app.calling.AccessibleDevice current, boolean enabled,
            q9.a_2 openPicker, app.ui.Composer composer, int changed) {
        composer.b0(-1012436184);
        // The row's content is the first commit's SectionContentLambda2 kind 3: 呼出号码, the line's
        // number (号码待设置 without one, 暂无可用号码 without a line) and, with more lines, the arrow.
        o0.Slots.container("Row", o.o_2.k(h1.m_2.a, enabled && !lines.isEmpty(), null, openPicker, 6),
                () -> new SectionContentLambda2(lines, current != null, current, 0, 3).invoke(composer, 0));
        composer.t();
    }

    /**
     * The call action's progress on the calls tab: what the phone is doing with the dial, answer
     * or hang-up, or its failure message, in the first commit's status row (ComposeContentLambda
     * case 9), with 知道了 (dismissCallOperation) once the action is over.
     */
    public static void CallStatusText(HomeState home, kotlin.jvm.functions.Function0 dismiss, app.ui.Composer composer, int changed) {
        composer.b0(-764960980);
        app.call.CallOperationState operation = home.callOperation;
        if (operation != null && operation.stage != null && operation.stage != app.call.CallState.Idle) {
            String text;
            switch (operation.stage) {
                case Preparing:
                case Recovering:
                    text = "正在准备…";
                    break;
                case AcquiringAnswer:
                case Submitting:
                    text = "正在提交…";
                    break;
                case Confirming:
                    text = "等待手机确认…";
                    break;
                case Completed:
                    text = "已完成";
                    break;
                case Expired:
                    text = "操作已超时";
                    break;
                default:
                    text = operation.failure != null ? app.text.ErrorMessages.messageOf(operation.failure) : "操作失败";
                    break;
            }
            q9.a_2 onDismiss = dismiss::invoke;
            new app.task.ComposeContentLambda(text, operation, onDismiss, 9).f(composer, 0);
        }
        composer.t();
    }

    /** Whether a call action is still running (a second one is not started meanwhile). */
    public static boolean isBusyState(app.call.CallState stage) {
        if (stage == null) {
            return false;
        }
        switch (stage) {
            case Preparing:
            case Recovering:
            case AcquiringAnswer:
            case Submitting:
            case Confirming:
                return true;
            default:
                return false;
        }
    }

    /**
     * The dial pad (ContentLambda's body): 呼出号码 with the chosen line (the first commit's
     * ActionContent kind 1, NumberDisplay; a click opens the line picker, NumberPickerContent's
     * 选择呼出号码 sheet, whose choice goes to onSelectLine as the line's id), the number field
     * 输入号码 with the 12 keys and 删除, and 呼叫, which runs the dial while no call action runs.
     */
    public static void DialPadContent(String number, q9.l_2 onNumberChange, java.util.ArrayList lines,
            app.calling.AccessibleDevice line, boolean enabled, q9.l_2 onSelectLine, boolean busy, q9.a_2 dial,
            app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-1862390473);
        r0.u0_2 pickerShown = (r0.u0_2) ChatComposables.rememberObject(c, new DefaultValueProvider(3)::b);
        String typed = number == null ? "" : number;
        w1.a_2 haptic = (w1.a_2) composer.consume(app.platform.ToneLocals.tone);
        o0.Slots.container("Column", h1.m_2.a, () -> {
            q9.a_2 openPicker = () -> {
                pickerShown.setValue(Boolean.TRUE);
                return c9.a0_2.a;
            };
            new ActionContent(lines, line, enabled, openPicker, 0, 1).f(c, 0);
            o0.z1_2.field(typed, onNumberChange, h1.m_2.a, enabled, "输入号码", composer);
            for (int row = 0; row < 4; row++) {
                int first = row * 3;
                o0.Slots.container("Row", h1.m_2.a, () -> {
                    for (int index = first; index < first + 3; index++) {
                        String key = (String) CallDefaults.items.get(index);
                        q9.a_2 press = new DeferredAction(typed, lines, haptic, onNumberChange, key);
                        ChatComposables.button(key, press, enabled, -1862390472 + index, composer);
                    }
                });
            }
            q9.a_2 delete = () -> onNumberChange.h(typed.isEmpty() ? "" : typed.substring(0, typed.length() - 1));
            ChatComposables.button("删除", delete, enabled && !typed.isEmpty(), -1862390459, composer);
            ChatComposables.button(busy ? "正在呼叫…" : "呼叫", dial, enabled && !busy, -1862390458, composer);
        });
        if (Boolean.TRUE.equals(pickerShown.getValue())) {
            // The picker's rows hand on the line itself; the dial pad keeps its id.
            q9.l_2 choose = chosen -> onSelectLine.h(chosen instanceof app.calling.AccessibleDevice
                    ? ((app.calling.AccessibleDevice) chosen).deviceId : chosen);
            o0.Slots.container("Sheet", h1.m_2.a,
                    () -> new app.task.NumberPickerContent(lines, line, choose, pickerShown, 4).e(u.v_2.INSTANCE, c, 0));
        }
        r0.l1_2 scope = (r0.l1_2) c.t();
        if (scope != null) {
            scope.d = new DevicePanelRestart(number, onNumberChange, lines, line, enabled, onSelectLine, busy, dial, changed);
        }
    }

    /** The icons of the tabs, in the order of tabs. */
    static final NavIcon[] TAB_ICONS = {NavIcon.Inbox, NavIcon.Phone, NavIcon.Contacts, NavIcon.Account};

    /**
     * One tab of the bottom bar: its icon and title (the first commit's SectionContentLambda2
     * default kind), tinted while it is the selected tab.
     */
    public static void showNavItem(TabType tab, boolean selected, h1.p_2 modifier, r0.e0_2 composer, int changed) {
        composer.b0(-902537850);
        new SectionContentLambda2(TAB_ICONS[tab.ordinal()], (String) tabs.get(tab.ordinal()), selected).invoke(composer, 0);
        composer.t();
    }

    /** The arrow at the end of a row that opens a choice (the dial pad's 呼出号码). */
    public static void ExpandArrow(h1.p_2 modifier, r0.e0_2 composer, int changed) {
        CommonComposables.NavIconImage(NavIcon.ChevronDown, null, modifier, ((o0.y_2) composer.j(o0.a0_2.a)).s, composer, 0);
    }

    /** A line's number as the dial pad shows it: trimmed, empty when the line has none. */
    public static String formatNumber(app.calling.AccessibleDevice line) {
        return line.lineNumber == null ? "" : line.lineNumber.trim();
    }

    /** The home screen's tab bar: 消息, 电话, 联系人, 账户; the selected tab is disabled, a click on another selects it. */
    public static void BottomNavBar(int selected, q9.l_2 onSelect, app.ui.Composer composer, int changed) {
        composer.b0(-902537849);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            for (int index = 0; index < tabs.size(); index++) {
                int tab = index;
                String title = (String) tabs.get(index);
                q9.a_2 select = () -> onSelect.h(tab);
                // Each tab's face is the first commit's SectionContentLambda2 kind 1 (showNavItem).
                o0.h2_2.b(select, null, index != selected, null, null, null, null, null, null,
                        new SectionContentLambda2(TabType.values()[index], index == selected, h1.m_2.a, 0, 1), composer, 0, 0);
            }
        });
        composer.t();
    }
}
