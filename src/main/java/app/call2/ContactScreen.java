/*
 * Builds the home screen as a scaffold with three composable lambdas: a first slot, a second slot
 * and the content body. The class only holds values. On each run that passes the change check, it
 * creates a new CallScreenContent2 from every field except synchronize. It wraps the first two
 * slots in PrivacyPreviewLambda and ContentLambda2. The scaffold background comes from the theme's
 * color scheme.
 */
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

public final class ContactScreen implements Function2 {
    /**
     * Read by both the first scaffold slot and the body.
     */
    public final HomeState state;
    /**
     * Given to the first slot and to the body.
     */
    public final Function1 selectLine;
    /**
     * The only field not passed to the body; synchronize reaches the screen only through the first
     * scaffold slot.
     */
    public final Function0 synchronize;
    /**
     * Shared by all three lambdas, and the only value the second slot receives.
     */
    public final NumberState selectedTab;
    /**
     * The notification access state and its settings opener come first in the body's argument
     * list, ahead of state.
     */
    public final NotificationAccessState notificationAccess;
    public final Function0 openNotificationSettings;
    public final LocalTimeDisplay timeDisplay;
    public final Function0 dismissMessage;
    public final Function0 acknowledgeMessageInbox;
    public final Function4 markConversationRead;
    public final Function4 deleteConversation;
    public final Function2 sendMessage;
    public final Function3 replyMessage;
    public final Function0 dismissMessageSend;
    public final Function3 sendMms;
    public final Function4 replyMms;
    public final Function0 dismissMmsSend;
    public final Function0 consumeMessageDraft;
    public final Function1 openMmsMedia;
    public final Function1 contactName;
    /**
     * micGranted and the contacts permission fields below are plain flags copied into the body;
     * this class decides nothing from them.
     */
    public final boolean micGranted;
    public final Function3 redial;
    public final Function0 acknowledgeCallHistory;
    public final Function2 composeMessageFromLine;
    public final Function1 openOrCreateContact;
    public final Function2 deleteCallRecord;
    public final Function0 dismissCallOperation;
    /**
     * An int carried through to the body unchanged; this class does not read its bits.
     */
    public final int changed1;
    public final Function1 openContact;
    public final Function4 createContact;
    /**
     * updateContact is an Action4 while createContact is a Function4; both are only forwarded to
     * the body.
     */
    public final Action4 updateContact;
    public final Function1 deleteContact;
    public final Function1 composeMessage;
    public final Function2 dial;
    public final Function1 importContacts;
    public final boolean contactsGranted;
    public final boolean contactsRequested;
    public final int contactsAnswerCount;
    public final Function0 requestContacts;
    public final Function0 consumeContactDraft;
    /**
     * appVersion, updateState and checkForUpdate are forwarded side by side, in this order, to the
     * body.
     */
    public final String appVersion;
    public final AppUpdateState updateState;
    public final Function0 checkForUpdate;
    public final Function0 logout;
    /**
     * privacy and the three setters after it are the last values before selectedTab in the body's
     * arguments.
     */
    public final CallDialState privacy;
    public final Function1 setNotificationPreview;
    public final Function1 setScreenshots;
    public final Function1 setRecentsPreview;

    /**
     * Stores every argument as given; nothing is checked for null here.
     */
    public ContactScreen(HomeState state, Function1 selectLine, Function0 synchronize, NumberState selectedTab,
            NotificationAccessState notificationAccess, Function0 openNotificationSettings,
            LocalTimeDisplay timeDisplay, Function0 dismissMessage, Function0 acknowledgeMessageInbox,
            Function4 markConversationRead, Function4 deleteConversation, Function2 sendMessage, Function3 replyMessage,
            Function0 dismissMessageSend, Function3 sendMms, Function4 replyMms, Function0 dismissMmsSend,
            Function0 consumeMessageDraft, Function1 openMmsMedia, Function1 contactName, boolean micGranted,
            Function3 redial, Function0 acknowledgeCallHistory, Function2 composeMessageFromLine,
            Function1 openOrCreateContact, Function2 deleteCallRecord, Function0 dismissCallOperation, int changed1,
            Function1 openContact, Function4 createContact, Action4 updateContact, Function1 deleteContact,
            Function1 composeMessage, Function2 dial, Function1 importContacts, boolean contactsGranted,
            boolean contactsRequested, int contactsAnswerCount, Function0 requestContacts,
            Function0 consumeContactDraft, String appVersion, AppUpdateState updateState, Function0 checkForUpdate,
            Function0 logout, CallDialState privacy, Function1 setNotificationPreview, Function1 setScreenshots,
            Function1 setRecentsPreview) {
        this.state = state;
        this.selectLine = selectLine;
        this.synchronize = synchronize;
        this.selectedTab = selectedTab;
        this.notificationAccess = notificationAccess;
        this.openNotificationSettings = openNotificationSettings;
        this.timeDisplay = timeDisplay;
        this.dismissMessage = dismissMessage;
        this.acknowledgeMessageInbox = acknowledgeMessageInbox;
        this.markConversationRead = markConversationRead;
        this.deleteConversation = deleteConversation;
        this.sendMessage = sendMessage;
        this.replyMessage = replyMessage;
        this.dismissMessageSend = dismissMessageSend;
        this.sendMms = sendMms;
        this.replyMms = replyMms;
        this.dismissMmsSend = dismissMmsSend;
        this.consumeMessageDraft = consumeMessageDraft;
        this.openMmsMedia = openMmsMedia;
        this.contactName = contactName;
        this.micGranted = micGranted;
        this.redial = redial;
        this.acknowledgeCallHistory = acknowledgeCallHistory;
        this.composeMessageFromLine = composeMessageFromLine;
        this.openOrCreateContact = openOrCreateContact;
        this.deleteCallRecord = deleteCallRecord;
        this.dismissCallOperation = dismissCallOperation;
        this.changed1 = changed1;
        this.openContact = openContact;
        this.createContact = createContact;
        this.updateContact = updateContact;
        this.deleteContact = deleteContact;
        this.composeMessage = composeMessage;
        this.dial = dial;
        this.importContacts = importContacts;
        this.contactsGranted = contactsGranted;
        this.contactsRequested = contactsRequested;
        this.contactsAnswerCount = contactsAnswerCount;
        this.requestContacts = requestContacts;
        this.consumeContactDraft = consumeContactDraft;
        this.appVersion = appVersion;
        this.updateState = updateState;
        this.checkForUpdate = checkForUpdate;
        this.logout = logout;
        this.privacy = privacy;
        this.setNotificationPreview = setNotificationPreview;
        this.setScreenshots = setScreenshots;
        this.setRecentsPreview = setRecentsPreview;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The boolean is false only when bits 0-1 of changed equal 2, as for changed 2 or 6. The
        // body, the scaffold call and its three remembered lambdas are built only on this path,
        // and the body goes in as the last lambda with flags 805306800.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // CallScreenContent2 takes these values in a different order than this class, with
            // selectLine after logout and selectedTab last; match them by name when editing
            CallScreenContent2 body = new CallScreenContent2(notificationAccess, openNotificationSettings, state,
                    timeDisplay, dismissMessage, acknowledgeMessageInbox, markConversationRead, deleteConversation,
                    sendMessage, replyMessage, dismissMessageSend, sendMms, replyMms, dismissMmsSend,
                    consumeMessageDraft, openMmsMedia, contactName, micGranted, redial, acknowledgeCallHistory,
                    composeMessageFromLine, openOrCreateContact, deleteCallRecord, dismissCallOperation, changed1,
                    openContact, createContact, updateContact, deleteContact, composeMessage, dial, importContacts,
                    contactsGranted, contactsRequested, contactsAnswerCount, requestContacts, consumeContactDraft,
                    appVersion, updateState, checkForUpdate, selectLine, logout, privacy, setNotificationPreview,
                    setScreenshots, setRecentsPreview, selectedTab);
            // the second and third slots are lambdas remembered under their own fixed keys; state,
            // selectLine, synchronize and selectedTab go to the first, selectedTab alone to the
            // second
            ScaffoldKt.scaffold(null,
                    ComposableLambdas.rememberLambda(749940485,
                            new PrivacyPreviewLambda(state, selectLine, synchronize, selectedTab, 2), composer),
                    ComposableLambdas.rememberLambda(-902537850, new ContentLambda2(2, selectedTab), composer), null,
                    null, 0, ((ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME)).background, 0L, null,
                    ComposableLambdas.rememberLambda(-546008240, body, composer), composer, 805306800);
        } else {
            // On a skip, no CallScreenContent2 is created and no lambda is remembered.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
