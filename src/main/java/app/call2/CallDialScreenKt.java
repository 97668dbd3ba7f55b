package app.call2;

import app.screen.CallScreenContent;

/**
 * The account screens before home, as ScreenContent2 picks them: the loading screen while the
 * stored session is resolved (DialerHeader), sign-in (showHeader) and the first sign-in's password
 * change (CallDetailsCard). Each keeps its typed text in remembered state, so it survives
 * recomposition, and hands the form's body to the content class that draws it.
 */
@SuppressWarnings("unchecked")
public final class CallDialScreenKt {
    private CallDialScreenKt() {
    }

    /** The loading screen: the brand and a line saying that the account is being checked. */
    public static void DialerHeader(int changed, app.ui.Composer composer) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(1311764102);
        if (c.S(changed & 1, changed != 0)) {
            o0.Slots.container("Column", h1.m_2.a, () -> {
                CallScreenKt.showBrandFooter(0, c);
                o0.t3_2.b("正在载入…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
            });
        } else {
            c.V();
        }
        c.t();
    }

    /**
     * The sign-in screen: the username and password fields (remembered, so typed text survives a
     * recomposition), the message of the last attempt and the 登录 button, which hands both
     * values to login. The body is CallScreenContent kind 4.
     */
    public static void showHeader(SignedOut signedOut, Object login, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-1447236331);
        app.ui.u0_2 username = rememberText(c);
        app.ui.u0_2 password = rememberText(c);
        m1.l_2 focus = rememberFocus(c);
        // login is the view model's two-argument reference; any Function2 is taken.
        q9.p_2 submit = login instanceof q9.p_2 ? (q9.p_2) login
                : (name, secret) -> ((kotlin.jvm.functions.Function2<Object, Object, Object>) login).invoke(name, secret);
        CallScreenContent body = new CallScreenContent(signedOut, focus, submit, username, password);
        body.f(c, 1);
        c.t();
    }

    /**
     * The password change a first sign-in asks for: current, new and repeated password and the
     * submit button, which hands the three values to changePassword (whose rules give the
     * message). The body is PasswordUpdateContent kind 1.
     */
    public static void CallDetailsCard(ChangePasswordState state, Object changePassword, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(2002355110);
        app.ui.u0_2 current = rememberText(c);
        app.ui.u0_2 next = rememberText(c);
        app.ui.u0_2 confirm = rememberText(c);
        m1.l_2 focus = rememberFocus(c);
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> action =
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) changePassword;
        kotlin.jvm.functions.Function0<Object> submit = () -> action.invoke(current.getValue(), next.getValue(), confirm.getValue());
        new PasswordUpdateContent(state, focus, submit, current, next, confirm).invoke(c, 1);
        c.t();
    }

    /**
     * The home screen of a signed-in user: the page of the selected tab (消息, 电话, 联系人, 账户,
     * CallScreenKt.tabs) over the tab bar. The selected tab is remembered, so it survives
     * recomposition. The account page shows who is signed in and 退出登录 (logout); the other
     * pages' contents come with the jobs of their tabs (messages, calls, contacts), which take
     * the remaining actions given here.
     */
    public static void CallDialScreen(
            HomeState homeState,
            LocalTimeDisplay formats,
            app.notifications.NotificationAccessState state,
            boolean isCompact,
            boolean isDark,
            Object onBack,
            Object synchronize,
            Object openMessage,
            Object dismissMessage,
            Object acknowledgeMessageInbox,
            Object markConversationRead,
            Object deleteConversation,
            Object sendMessage,
            Object replyMessage,
            Object dismissMessageSend,
            Object sendMms,
            Object replyMms,
            Object dismissMmsSend,
            Object consumeMessageDraft,
            Object openMmsMedia,
            Object openCall,
            Object acknowledgeCallHistory,
            Object openContact,
            Object createContact,
            Object updateContact,
            Object deleteContact,
            Object composeMessage,
            Object composeMessageFromLine,
            Object openOrCreateContact,
            Object consumeContactDraft,
            Object deleteCallRecord,
            Object importContacts,
            Object contactName,
            boolean isLoading,
            boolean updateCheckEnabled,
            int dirty1,
            Object navigate,
            Object logout,
            Object selectLine,
            Object dial,
            Object redial,
            Object answer,
            Object reject,
            Object hangup,
            Object sendDtmf,
            Object dismissCallOperation,
            Object selectAudioRoute,
            Object setMuted,
            app.update.AppUpdateState locale,
            String appVersion,
            Object onRefresh,
            app.libversion.ComponentProvider componentProvider,
            Object onLineSelected,
            Object onMessageOpened,
            Object onDialogResult,
            int changed1,
            int changed2,
            app.ui.Composer composer,
            int changed3,
            int changed4,
            int changed5,
            int changed6,
            int changed7,
            int changed8,
            int changed9,
            int changed10) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(-1979110345);
        Object remembered = c.P();
        if (remembered == r0.j_2.a) {
            remembered = r0.p_2.s(0);
            c.j0(remembered);
        }
        r0.u0_2 selectedTab = (r0.u0_2) remembered;
        int selected = (Integer) selectedTab.getValue();
        o0.Slots.container("Column", h1.m_2.a, () -> {
            o0.t3_2.b((String) CallScreenKt.tabs.get(selected), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070);
            if (selected == 3) {
                app.model.ConnectionInfo user = homeState.user;
                o0.t3_2.b(user.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                o0.h2_2.b(logout, null, true, null, null, null, null, null, null, ChatComposables.text(-1137464052, "退出登录"), c, 0, 0);
            }
            o0.Slots.container("Row", h1.m_2.a, () -> {
                for (int index = 0; index < CallScreenKt.tabs.size(); index++) {
                    int tab = index;
                    kotlin.jvm.functions.Function0<Object> select = () -> {
                        selectedTab.setValue(tab);
                        return kotlin.Unit.INSTANCE;
                    };
                    o0.h2_2.b(select, null, true, null, null, null, null, null, null,
                            ChatComposables.text(-1137464053 + index, (String) CallScreenKt.tabs.get(index)), c, 0, 0);
                }
            });
        });
        c.t();
    }

    /** A text field's value, remembered at this place and starting empty. */
    static app.ui.u0_2 rememberText(r0.e0_2 composer) {
        Object value = composer.P();
        if (value == r0.j_2.a) {
            value = r0.p_2.s("");
            composer.j0(value);
        }
        return (app.ui.u0_2) value;
    }

    static m1.l_2 rememberFocus(r0.e0_2 composer) {
        Object value = composer.P();
        if (value == r0.j_2.a) {
            value = new m1.o_2();
            composer.j0(value);
        }
        return (m1.l_2) value;
    }
}
