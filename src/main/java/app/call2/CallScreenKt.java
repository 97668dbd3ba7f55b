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
    public static void showBrandFooter(int changed, app.ui.Composer composer) {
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
        composer.t();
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
        composer.t();
    }

    /**
     * The DTMF keys typed during a call and their send state (ChatComposables.lambda37's line);
     * a failed send shows 重试, which hands the keys to onRetry.
     */
    public static void SendStatusRow(String digits, SendStatus status, q9.l_2 onRetry, app.ui.Composer composer, int changed) {
        composer.b0(-1936502391);
        o0.Slots.container("Column", h1.m_2.a, () -> {
            if (digits != null && !digits.isEmpty()) {
                o0.t3_2.b(digits, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            ChatComposables.lambda37.invoke(null, status, composer, 0);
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
        app.ui.widget.DialogWidgets.alertDialog(onDismiss, ChatComposables.buttonText(-871530414, "允许", onAllow), null,
                ChatComposables.buttonText(-871530413, "取消", onDismiss), null,
                ChatComposables.text(-871530412, title), ChatComposables.text(-871530411, message), null,
                0L, 0L, 0L, 0L, 0.0F, null, composer, 0);
        composer.t();
    }

    /**
     * The account tab (the page after messages, calls and contacts), one lazy column: the profile
     * header, 我的号码 (the lines; a click selects one), 隐私显示 (the three privacy switches), the
     * status section (notifications, version, 检查更新, 开源许可) and 退出登录. It shows what the
     * account tab's items (ScreenContent) show; the licenses dialog's shown flag is remembered here.
     */
    public static void showLicensesSection(app.account.ConnectionInfo user, List devices, String selectedLineId,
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
        q9.l_2 content = scope -> {
            w.g_2 list = (w.g_2) scope;
            w.g_2.a(list, new b1.i_2(-823287044, (q9.q_2) (item, itemComposer, flags) -> {
                app.ui.Composer ic = (app.ui.Composer) itemComposer;
                String name = user.displayName != null && !user.displayName.isEmpty() ? user.displayName : user.username;
                ChatComposables.label(name, ic);
                ChatComposables.label("@" + user.username, ic);
                return c9.a0_2.a;
            }, true));
            if (devices != null && !devices.isEmpty()) {
                w.g_2.a(list, new b1.i_2(1567801815, (q9.q_2) (item, itemComposer, flags) -> {
                    app.ui.Composer ic = (app.ui.Composer) itemComposer;
                    ChatComposables.label("我的号码", ic);
                    for (Object device : devices) {
                        app.calling.AccessibleDevice line = (app.calling.AccessibleDevice) device;
                        boolean current = line.deviceId.equals(selectedLineId);
                        q9.a_2 select = () -> selectLine.h(line.deviceId);
                        SelectableRow(line.lineLabel != null && !line.lineLabel.isEmpty() ? line.lineLabel : "线路",
                                line.lineNumber != null ? line.lineNumber : "号码未知", current, select, ic, 0);
                    }
                    return c9.a0_2.a;
                }, true));
            }
            w.g_2.a(list, new b1.i_2(1657599411, (q9.q_2) (item, itemComposer, flags) -> {
                app.ui.Composer ic = (app.ui.Composer) itemComposer;
                ChatComposables.label("隐私显示", ic);
                boolean preview = privacy.showNotificationContent;
                SwitchSettingRow("通知内容预览", preview ? "显示号码与消息内容" : "仅显示新提醒", preview, false,
                        setNotificationPreview, ic, 6, 8);
                boolean screenshots = privacy.allowScreenshots;
                SwitchSettingRow("允许屏幕截图", screenshots ? "可以保存应用画面" : "应用画面已保护", screenshots, false,
                        setScreenshots, ic, 6, 8);
                boolean recents = privacy.showRecentsPreview;
                SwitchSettingRow("最近任务预览", !screenshots ? "已随截图保护隐藏" : recents ? "应用切换时显示内容" : "应用切换时隐藏内容",
                        screenshots && recents, screenshots, setRecentsPreview, ic, 6, 0);
                return c9.a0_2.a;
            }, true));
            w.g_2.a(list, new b1.i_2(-284509644,
                    new StatusSection(notificationState, checkForUpdate, licensesShown, appVersion, updateState), true));
            w.g_2.a(list, new b1.i_2(2068348597, (q9.q_2) (item, itemComposer, flags) -> {
                ChatComposables.button("退出登录", logout, true, 2068348598, (app.ui.Composer) itemComposer);
                return c9.a0_2.a;
            }, true));
            return c9.a0_2.a;
        };
        lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null, content, c, 0, 0);
        c.t();
    }

    /**
     * The 查看号码 sheet (what NumberPickerContent kind 2 shows): 全部号码 and every line; a choice
     * closes the sheet and hands the line's id (null for all) to selectLine.
     */
    static void linePicker(String selectedLineId, q9.l_2 selectLine, List devices, r0.u0_2 shown, app.ui.Composer composer) {
        ChatComposables.label("查看号码", composer);
        ChatComposables.label("只改变收件箱和通话记录的查看范围，不会改变回复或回拨使用的号码。", composer);
        q9.a_2 all = () -> {
            shown.setValue(Boolean.FALSE);
            return selectLine.h(null);
        };
        SelectableRow("全部号码", "集中查看所有已分配号码", selectedLineId == null, all, composer, 54);
        for (Object item : devices) {
            app.calling.AccessibleDevice line = (app.calling.AccessibleDevice) item;
            String title = displayNumber(line);
            String state = line.availability == null ? "" : line.availability.state;
            String status = "unavailable".equals(state) ? "暂时不可用" : "attention".equals(state) ? "部分功能暂不可用" : null;
            String label = line.lineLabel != null && !line.lineLabel.isEmpty() && !line.lineLabel.equals(title) ? line.lineLabel : null;
            String subtitle = label != null && status != null ? label + " · " + status : label != null ? label : status;
            q9.a_2 choose = () -> {
                shown.setValue(Boolean.FALSE);
                return selectLine.h(line.deviceId);
            };
            SelectableRow(title.isEmpty() ? "号码待设置" : title, subtitle, line.deviceId.equals(selectedLineId), choose, composer, 0);
        }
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
        c.t();
    }

    /**
     * The home screen's notification banner while notifications for messages or incoming calls are
     * off: 开启锁屏来电 and 去设置, which opens the settings screen that turns them on.
     */
    public static void ContentSurface(app.notifications.NotificationAccessState state, q9.a_2 openSettings,
            app.ui.Composer composer, int changed) {
        composer.b0(-1336811366);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            o0.Slots.container("Column", h1.m_2.a, () -> {
                ChatComposables.label(state.incomingCallsReady ? "开启消息通知" : "开启锁屏来电", composer);
                ChatComposables.label(state.incomingCallsReady ? "新短信到达时会提醒你" : "来电时在锁屏上显示并响铃", composer);
            });
            ChatComposables.button("去设置", openSettings, true, -1336811365, composer);
        });
        composer.t();
    }

    /** How a call history row names its call: 未接来电, 已拒接, 来电 or 去电. */
    public static String callKindLabel(app.calling.CallEntry call) {
        boolean incoming = "incoming".equals(call.direction);
        String state = call.state == null ? "" : call.state;
        if (incoming && (state.contains("missed") || "missed".equals(call.endReason))) {
            return "未接来电";
        }
        if (incoming && (state.contains("reject") || "rejected".equals(call.endReason))) {
            return "已拒接";
        }
        return incoming ? "来电" : "去电";
    }

    /**
     * The calls tab: the call history (newest first), each row its number or contact name, what
     * kind of call it was, how long and when; a click expands it to 回拨 (redial with the line and
     * number), 短信 (composeMessage) and 删除 (the row's record action with its id).
     */
    public static void TransferList(HomeState home, LocalTimeDisplay formats, boolean busy, q9.q_2 redial,
            q9.a_2 acknowledgeHistory, q9.l_2 contactName, q9.p_2 composeMessage, q9.l_2 recordAction,
            q9.p_2 openOrCreateContact, q9.a_2 dismiss, int page, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-654458214);
        r0.u0_2 expanded = ChatComposables.remember(c, null);
        java.util.ArrayList<Object> calls = new java.util.ArrayList<>(home.callHistory);
        if (calls.isEmpty()) {
            calls.addAll(home.calls);
        }
        calls.sort((a, b) -> {
            java.time.Instant x = ((app.calling.CallEntry) a).createdAt;
            java.time.Instant y = ((app.calling.CallEntry) b).createdAt;
            return x == null || y == null ? 0 : y.compareTo(x);
        });
        o0.Slots.container("Column", h1.m_2.a, () -> {
            if (calls.isEmpty()) {
                ChatComposables.label("暂无通话记录", c);
            }
            for (Object item : calls) {
                app.calling.CallEntry call = (app.calling.CallEntry) item;
                c.startMovableGroup(-654458213, call.id);
                Object name = call.number == null ? null : contactName.h(call.number);
                String who = name != null ? (String) name : call.number != null ? call.number : "未知号码";
                StringBuilder detail = new StringBuilder(callKindLabel(call));
                if (call.startedAt != null && call.endedAt != null) {
                    long seconds = java.time.Duration.between(call.startedAt, call.endedAt).getSeconds();
                    detail.append(" · ").append(seconds / 60).append(':').append(String.format("%02d", seconds % 60));
                }
                if (call.createdAt != null) {
                    detail.append(" · ").append(LocalTimeDisplay.shortDateTimeFormat.format(call.createdAt.atZone(formats.zoneId)));
                }
                boolean open = call.id.equals(expanded.getValue());
                q9.a_2 toggle = () -> {
                    expanded.setValue(open ? null : call.id);
                    return c9.a0_2.a;
                };
                o0.Slots.container("Column", o.o_2.k(h1.m_2.a, true, null, toggle, 6), () -> {
                    ChatComposables.label(who, c);
                    ChatComposables.label(detail.toString(), c);
                });
                if (open && call.number != null && !call.numberMasked) {
                    o0.Slots.container("Row", h1.m_2.a, () -> {
                        ChatComposables.button("回拨", (q9.a_2) () -> redial.e(call.deviceId, call.number, false), !busy, -654458212, c);
                        ChatComposables.button("短信", (q9.a_2) () -> composeMessage.f(call.number, call.deviceId), true, -654458211, c);
                        ChatComposables.button("删除", (q9.a_2) () -> recordAction.h(call.id), true, -654458210, c);
                    });
                }
                c.endMovableGroup();
            }
        });
        c.t();
    }

    /** The call screen's lists in order (read by the call history's actions). */
    public static final List entries = sections;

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
        o0.t3_2.b(label, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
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
        composer.t();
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
        String shown = current != null ? displayNumber(current) : lines.isEmpty() ? "没有可用号码" : "选择号码";
        o0.Slots.container("Row", o.o_2.k(h1.m_2.a, enabled && !lines.isEmpty(), null, openPicker, 6),
                () -> showLabeledText("呼出号码", shown, composer, 0));
        composer.t();
    }

    /**
     * The call action's progress under the dial pad: what the phone is doing with the dial,
     * answer or hang-up, its failure message, and 知道了 (dismissCallOperation) once it is over.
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
            o0.Slots.container("Row", h1.m_2.a, () -> {
                ChatComposables.label(text, composer);
                if (operation.dismissible) {
                    ChatComposables.button("知道了", dismiss, true, -764960979, composer);
                }
            });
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

    /** The dial pad's keys, row by row. */
    static final String[] DIAL_KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"};

    /**
     * The dial pad (the calls tab's 拨号): 呼出号码 (the line; a click opens the line picker), the
     * number field 输入号码 with the 12 keys and 删除, and 呼叫, which runs the dial while no call
     * action is running.
     */
    public static void DialPadContent(String number, q9.l_2 onNumberChange, java.util.ArrayList lines,
            app.calling.AccessibleDevice line, boolean enabled, q9.l_2 showLinePicker, boolean busy, q9.a_2 dial,
            app.ui.Composer composer, int changed) {
        composer.b0(-1862390473);
        String typed = number == null ? "" : number;
        o0.Slots.container("Column", h1.m_2.a, () -> {
            q9.a_2 openPicker = () -> showLinePicker.h(Boolean.TRUE);
            NumberDisplay(lines, line, true, openPicker, composer, 0);
            o0.z1_2.field(typed, onNumberChange, h1.m_2.a, enabled, "输入号码", composer);
            for (int row = 0; row < 4; row++) {
                int first = row * 3;
                o0.Slots.container("Row", h1.m_2.a, () -> {
                    for (int index = first; index < first + 3; index++) {
                        String key = DIAL_KEYS[index];
                        q9.a_2 press = () -> onNumberChange.h(typed + key);
                        ChatComposables.button(key, press, enabled, -1862390472 + index, composer);
                    }
                });
            }
            q9.a_2 delete = () -> onNumberChange.h(typed.isEmpty() ? "" : typed.substring(0, typed.length() - 1));
            ChatComposables.button("删除", delete, enabled && !typed.isEmpty(), -1862390459, composer);
            ChatComposables.button(busy ? "正在呼叫…" : "呼叫", dial, enabled && !busy, -1862390458, composer);
        });
        composer.t();
    }

    /** The home screen's tab bar: 消息, 电话, 联系人, 账户; the selected tab is disabled, a click on another selects it. */
    public static void BottomNavBar(int selected, q9.l_2 onSelect, app.ui.Composer composer, int changed) {
        composer.b0(-902537849);
        o0.Slots.container("Row", h1.m_2.a, () -> {
            for (int index = 0; index < tabs.size(); index++) {
                int tab = index;
                String title = (String) tabs.get(index);
                q9.a_2 select = () -> onSelect.h(tab);
                ChatComposables.button(title, select, index != selected, -902537848 + index, composer);
            }
        });
        composer.t();
    }
}
