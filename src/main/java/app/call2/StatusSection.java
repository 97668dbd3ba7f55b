package app.call2;

import app.notifications.NotificationAccessState;
import app.update.AppUpdateState;

/**
 * The account tab's status item, (item scope, composer, changed): whether the notifications for
 * messages and incoming calls are on, the app's version and its update state with 检查更新
 * (checkForUpdate), and 开源许可, which opens the licenses dialog (its shown flag is the
 * remembered state given here).
 */
public final class StatusSection implements q9.q_2 {
    public final NotificationAccessState state;
    public final q9.a_2 checkForUpdate;
    public final r0.u0_2 licensesShown;
    public final String appVersion;
    public final AppUpdateState update;

    public StatusSection(NotificationAccessState state, q9.a_2 checkForUpdate, r0.u0_2 licensesShown, String appVersion,
            AppUpdateState update) {
        this.state = state;
        this.checkForUpdate = checkForUpdate;
        this.licensesShown = licensesShown;
        this.appVersion = appVersion;
        this.update = update;
    }

    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        app.ui.Composer c = (app.ui.Composer) composer;
        o0.Slots.container("Column", h1.m_2.a, () -> {
            o0.t3_2.b("状态", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            CallScreenKt.showLabeledText("短信通知", this.state.messagesReady ? "已开启" : "未开启", c, 0);
            CallScreenKt.showLabeledText("来电通知", this.state.incomingCallsReady ? "已开启" : "未开启", c, 0);
            CallScreenKt.showLabeledText("版本", this.appVersion == null ? "" : this.appVersion, c, 0);
            String updateText = updateText(this.update);
            if (updateText != null) {
                o0.t3_2.b(updateText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
            }
            boolean checking = this.update != null && this.update.phase == app.update.AppUpdatePhase.Checking;
            o0.h2_2.b(this.checkForUpdate, null, !checking, null, null, null, null, null, null,
                    ChatComposables.text(-284509643, "检查更新"), c, 0, 0);
            kotlin.jvm.functions.Function0<Object> showLicenses = () -> {
                this.licensesShown.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
            o0.h2_2.b(showLicenses, null, true, null, null, null, null, null, null,
                    ChatComposables.contactPickerLambda23, c, 0, 0);
            if (Boolean.TRUE.equals(this.licensesShown.getValue())) {
                kotlin.jvm.functions.Function0<Object> close = () -> {
                    this.licensesShown.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                };
                app.ui.widget.DialogWidgets.alertDialog(close, ChatComposables.buttonText(-284509642, "关闭", close), null,
                        null, null, ChatComposables.text(-284509640, "开源许可"),
                        ChatComposables.text(-284509639, LICENSES), null, 0L, 0L, 0L, 0L, 0.0F, null, c, 0);
            }
        });
        return c9.a0_2.a;
    }

    /** The line under the version for the update state; none while the app is current. */
    static String updateText(AppUpdateState update) {
        if (update == null) {
            return null;
        }
        if (update.message != null && !update.message.isEmpty()) {
            return update.message;
        }
        switch (update.phase) {
            case Checking:
                return "正在检查更新…";
            case Available:
                return "有新版本可用";
            case Downloading:
                return "正在下载更新…";
            case Ready:
                return "更新已就绪";
            case WaitingForCall:
                return "通话结束后即可继续更新";
            case Failed:
                return "检查更新失败";
            case Unsupported:
                return "此设备不支持该更新";
            default:
                return null;
        }
    }

    /** The libraries the app is built on, with their licenses. */
    static final String LICENSES = "Kotlin, kotlinx.coroutines, kotlinx.serialization (Apache-2.0); OkHttp, Okio (Apache-2.0); "
            + "AndroidX, Jetpack Compose, Material 3, WorkManager (Apache-2.0); Firebase Cloud Messaging (Apache-2.0); "
            + "WebRTC (BSD-3-Clause); Haze (Apache-2.0); Lucide icons (ISC)";
}
