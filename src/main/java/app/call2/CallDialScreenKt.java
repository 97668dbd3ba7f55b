package app.call2;

import app.screen.CallScreenContent;

/**
 * The account screens before home, as ScreenContent2 picks them: the loading screen while the
 * stored session is resolved (LoadingScreen), sign-in (SignInScreen) and the first sign-in's password
 * change (ChangePasswordScreen). Each keeps its typed text in remembered state, so it survives
 * recomposition, and hands the form's body to the content class that draws it.
 */
@SuppressWarnings("unchecked")
public final class CallDialScreenKt {
    private CallDialScreenKt() {
    }

    /** The loading screen: the brand and a line saying that the account is being checked. */
    public static void LoadingScreen(int changed, app.ui.Composer composer) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(1311764102);
        if (c.S(changed & 1, changed != 0)) {
            o0.Slots.container("Column", h1.m_2.a, () -> {
                CallScreenKt.BrandTitle(0, c);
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
    public static void SignInScreen(SignedOut signedOut, Object login, app.ui.Composer composer, int changed) {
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
    public static void ChangePasswordScreen(ChangePasswordState state, Object changePassword, app.ui.Composer composer, int changed) {
        r0.e0_2 c = (r0.e0_2) composer;
        c.b0(2002355110);
        app.ui.u0_2 current = rememberText(c);
        app.ui.u0_2 next = rememberText(c);
        app.ui.u0_2 confirm = rememberText(c);
        m1.l_2 focus = rememberFocus(c);
        functions.Function0 submit = new DeferredAction(focus, (q9.q_2) changePassword, current, next, confirm)::b;
        // The screen is a lazy column whose item is the first commit's PlayerEffect kind 1: the card
        // StatusRow (the glass background over the screen's effect state) around the form,
        // PasswordUpdateContent kind 1.
        Object effect = c.P();
        if (effect == r0.j_2.a) {
            effect = new draw.ScreenContext(true);
            c.j0(effect);
        }
        PlayerEffect items = new PlayerEffect((draw.ScreenContext) effect, state, focus, submit,
                (app.ui.MutableState) current, (app.ui.MutableState) next, (app.ui.MutableState) confirm);
        lazy.LazyLists.column(h1.m_2.a, null, null, false, null, null, null, true, null, items, c, 0, 0);
        c.t();
    }

    /**
     * The home screen of a signed-in user: ContactScreen's scaffold, with the top bar (the section,
     * the line filter, the sync state), the selected tab's page (CallScreenContent2: messages, calls,
     * contacts, account) and the tab bar. The selected tab is remembered, so it survives
     * recomposition. Every action is handed on by the name of the page that takes it.
     */
    // micGranted, bluetoothGranted, contactsGranted, contactsRequested and contactsAnswerCount are
    // MainActivity's permission states (MainContentLambda).
    public static void HomeScreen(
            HomeState homeState,
            LocalTimeDisplay formats,
            app.notifications.NotificationAccessState state,
            boolean micGranted,
            boolean bluetoothGranted,
            Object openNotificationSettings,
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
            boolean contactsGranted,
            boolean contactsRequested,
            int contactsAnswerCount,
            Object requestContacts,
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
            app.update.AppUpdateState updateState,
            String appVersion,
            Object checkForUpdate,
            app.dial.CallDialState privacy,
            Object setNotificationPreview,
            Object setScreenshots,
            Object setRecentsPreview,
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
            // the first commit's CoercedIntProvider kind 1: the home tab's index, kept within the tabs
            remembered = new CoercedIntProvider(0, 1).invoke();
            c.j0(remembered);
        }
        runtime.NumberState selectedTab = (runtime.NumberState) remembered;
        new ContactScreen(homeState, (functions.Function1) selectLine, (functions.Function0) synchronize, selectedTab,
                state, (functions.Function0) openNotificationSettings, formats,
                (functions.Function0) dismissMessage, (functions.Function0) acknowledgeMessageInbox,
                (functions.Function4) markConversationRead, (functions.Function4) deleteConversation,
                (functions.Function2) sendMessage, (functions.Function3) replyMessage,
                (functions.Function0) dismissMessageSend, (functions.Function3) sendMms,
                (functions.Function4) replyMms, (functions.Function0) dismissMmsSend,
                (functions.Function0) consumeMessageDraft, (functions.Function1) openMmsMedia,
                (functions.Function1) contactName, micGranted,
                (functions.Function3) redial, (functions.Function0) acknowledgeCallHistory,
                (functions.Function2) composeMessageFromLine, (functions.Function1) openOrCreateContact,
                (functions.Function2) deleteCallRecord, (functions.Function0) dismissCallOperation, changed1,
                (functions.Function1) openContact, (functions.Function4) createContact,
                (functions.Action4) updateContact, (functions.Function1) deleteContact,
                (functions.Function1) composeMessage, (functions.Function2) dial,
                (functions.Function1) importContacts, contactsGranted, contactsRequested, contactsAnswerCount,
                (functions.Function0) requestContacts, (functions.Function0) consumeContactDraft, appVersion, updateState,
                (functions.Function0) checkForUpdate, (functions.Function0) logout, (dialer.CallDialState) privacy,
                (functions.Function1) setNotificationPreview, (functions.Function1) setScreenshots,
                (functions.Function1) setRecentsPreview).invoke(c, 0);
        // The calls job: a focused or live call brings the calls tab (the first commit's
        // CallActionEffect kinds 1 and 2), and the call screen shows over the home while a call
        // goes on, with the view model's call actions.
        r0.p_2.f(homeState.focusedCallId, null, new CallActionEffect(homeState, selectedTab, null, 1), c);
        r0.p_2.f(homeState.calls, null, new CallActionEffect(homeState, selectedTab, null, 2), c);
        // The messages job: a message draft (composeMessage, composeMessageFromLine) and a message a
        // notification opened bring the messages tab (CallActionEffect kinds 0 and 4).
        r0.p_2.f(homeState.messageDraftDestination, null, new CallActionEffect(homeState, selectedTab, null, 0), c);
        r0.p_2.f(homeState.focusedMessageId, null, new CallActionEffect(homeState, selectedTab, null, 4), c);
        // The contacts job: a contact opened, or a number to keep (openOrCreateContact from a call or
        // a message), brings the contacts tab (CallActionEffect kind 3).
        r0.p_2.f(homeState.focusedContactId, homeState.contactDraftNumber, new CallActionEffect(homeState, selectedTab, null, 3), c);
        kotlin.jvm.functions.Function1<Object, Object> name = (kotlin.jvm.functions.Function1<Object, Object>) contactName;
        kotlin.jvm.functions.Function2<Object, Object, Object> answerCall = (kotlin.jvm.functions.Function2<Object, Object, Object>) answer;
        kotlin.jvm.functions.Function1<Object, Object> rejectCall = (kotlin.jvm.functions.Function1<Object, Object>) reject;
        kotlin.jvm.functions.Function1<Object, Object> hangupCall = (kotlin.jvm.functions.Function1<Object, Object>) hangup;
        kotlin.jvm.functions.Function2<Object, Object, Object> dtmf = (kotlin.jvm.functions.Function2<Object, Object, Object>) sendDtmf;
        kotlin.jvm.functions.Function1<Object, Object> mute = (kotlin.jvm.functions.Function1<Object, Object>) setMuted;
        kotlin.jvm.functions.Function2<Object, Object, Object> route = (kotlin.jvm.functions.Function2<Object, Object, Object>) selectAudioRoute;
        CallScreenKt.ActiveCallScreen(homeState, micGranted, bluetoothGranted, name::invoke, answerCall::invoke, rejectCall::invoke,
                hangupCall::invoke, dtmf::invoke, mute::invoke, route::invoke, c, 0);
        // The restart is the first commit's SignInScreenLambda (it calls this function again with
        // the same arguments).
        r0.l1_2 scope = (r0.l1_2) c.t();
        if (scope != null) {
            scope.d = new SignInScreenLambda(
                    homeState, formats, state, micGranted, bluetoothGranted, (q9.a_2) openNotificationSettings,
                    (q9.a_2) synchronize, (q9.l_2) openMessage, (q9.a_2) dismissMessage,
                    (q9.a_2) acknowledgeMessageInbox, (q9.r_2) markConversationRead, (q9.r_2) deleteConversation,
                    (q9.p_2) sendMessage, (q9.q_2) replyMessage, (q9.a_2) dismissMessageSend, (q9.q_2) sendMms,
                    (q9.r_2) replyMms, (q9.a_2) dismissMmsSend, (q9.a_2) consumeMessageDraft, (q9.l_2) openMmsMedia,
                    (q9.l_2) openCall, (q9.a_2) acknowledgeCallHistory, (q9.l_2) openContact, (q9.r_2) createContact,
                    (q9.s_2) updateContact, (q9.l_2) deleteContact, (q9.l_2) composeMessage,
                    (q9.p_2) composeMessageFromLine, (q9.l_2) openOrCreateContact, (q9.a_2) consumeContactDraft,
                    (q9.p_2) deleteCallRecord, (q9.l_2) importContacts, (q9.l_2) contactName, contactsGranted,
                    contactsRequested, contactsAnswerCount, (q9.a_2) requestContacts, (q9.a_2) logout, (q9.l_2) selectLine, (q9.p_2) dial,
                    (q9.q_2) redial, (q9.p_2) answer, (q9.l_2) reject, (q9.l_2) hangup, (q9.p_2) sendDtmf,
                    (q9.a_2) dismissCallOperation, (q9.p_2) selectAudioRoute, (q9.l_2) setMuted, updateState,
                    appVersion, (q9.a_2) checkForUpdate, privacy, (q9.l_2) setNotificationPreview,
                    (q9.l_2) setScreenshots, (q9.l_2) setRecentsPreview, changed1, changed2, changed3, changed4,
                    changed5, changed6, changed7, changed8, changed9, changed10, 0);
        }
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
