/*
 * Replays a single HomeScreen call from values stored in final fields when f runs with a composer.
 * The constructor copies each argument into its field, and f passes the fields back in
 * HomeScreen's parameter order, with the composer inserted among the int values. Only $changed3
 * through $changed8 are recomputed on each run, in local variables, so the stored fields never
 * change and every replay starts from the same inputs. f returns c9.a0_2.a regardless of what
 * HomeScreen did.
 */
package app.call2;

import app.dial.CallDialState;
import app.notifications.NotificationAccessState;
import app.update.AppUpdateState;

/**
 * Holds every argument of one CallDialScreenKt.HomeScreen call so the same call can be replayed later through
 * f. The same-typed callbacks and ints are told apart only by their position.
 */
public final class SignInScreenLambda
implements q9.p_2 {
    /**
     * Set once from the constructor and never written again; f does not read it when choosing what
     * to pass.
     */
    public final int kind;
    /**
     * These five values go to HomeScreen first and unchanged; since the fields are final, every
     * replay passes the references captured at construction, even if newer state exists elsewhere.
     */
    public final HomeState $homeState;
    public final LocalTimeDisplay $formats;
    public final NotificationAccessState $state;
    public final boolean $micGranted;
    public final boolean $bluetoothGranted;
    /**
     * From here through $setMuted most fields are callbacks of the q9 function types. Neighbours
     * of the same type, such as $openNotificationSettings and $synchronize, can be swapped without
     * a compile error, so add, remove or move one only together with its constructor parameter,
     * its assignment and its slot in the HomeScreen call.
     */
    public final q9.a_2 $openNotificationSettings;
    public final q9.a_2 $synchronize;
    public final q9.l_2 $openMessage;
    public final q9.a_2 $dismissMessage;
    public final q9.a_2 $acknowledgeMessageInbox;
    public final q9.r_2 $markConversationRead;
    public final q9.r_2 $deleteConversation;
    public final q9.p_2 $sendMessage;
    public final q9.q_2 $replyMessage;
    public final q9.a_2 $dismissMessageSend;
    public final q9.q_2 $sendMms;
    public final q9.r_2 $replyMms;
    public final q9.a_2 $dismissMmsSend;
    public final q9.a_2 $consumeMessageDraft;
    public final q9.l_2 $openMmsMedia;
    public final q9.l_2 $openCall;
    public final q9.a_2 $acknowledgeCallHistory;
    public final q9.l_2 $openContact;
    public final q9.r_2 $createContact;
    public final q9.s_2 $updateContact;
    public final q9.l_2 $deleteContact;
    public final q9.l_2 $composeMessage;
    public final q9.p_2 $composeMessageFromLine;
    public final q9.l_2 $openOrCreateContact;
    public final q9.a_2 $consumeContactDraft;
    public final q9.p_2 $deleteCallRecord;
    public final q9.l_2 $importContacts;
    public final q9.l_2 $contactName;
    /**
     * These two flags and $contactsAnswerCount sit between $contactName and $requestContacts in
     * HomeScreen's parameter list; the count is a plain int passed as is, not one of the $changed
     * values that f adjusts.
     */
    public final boolean $contactsGranted;
    public final boolean $contactsRequested;
    public final int $contactsAnswerCount;
    public final q9.a_2 $requestContacts;
    public final q9.a_2 $logout;
    public final q9.l_2 $selectLine;
    public final q9.p_2 $dial;
    public final q9.q_2 $redial;
    public final q9.p_2 $answer;
    public final q9.l_2 $reject;
    public final q9.l_2 $hangup;
    public final q9.p_2 $sendDtmf;
    public final q9.a_2 $dismissCallOperation;
    public final q9.p_2 $selectAudioRoute;
    public final q9.l_2 $setMuted;
    /**
     * These values come last before $changed1 and $changed2, which HomeScreen takes ahead of the
     * composer; $appVersion is the only String field.
     */
    public final AppUpdateState $updateState;
    public final String $appVersion;
    public final q9.a_2 $checkForUpdate;
    public final CallDialState $privacy;
    public final q9.l_2 $setNotificationPreview;
    public final q9.l_2 $setScreenshots;
    public final q9.l_2 $setRecentsPreview;
    /**
     * Kept exactly as given. f adjusts $changed3 to $changed8 only in local copies, so the OR on
     * $changed3 applies afresh on each replay and never builds up in the field; 8, for example, is
     * always passed to B as 9.
     */
    public final int $changed1;
    public final int $changed2;
    public final int $changed3;
    public final int $changed4;
    public final int $changed5;
    public final int $changed6;
    public final int $changed7;
    public final int $changed8;
    public final int $changed9;
    public final int $changed10;

    /**
     * Every argument is stored as given without any check, so a null callback or state value
     * reaches HomeScreen unchanged on each replay.
     */
    public SignInScreenLambda(HomeState homeState, LocalTimeDisplay formats, NotificationAccessState state, boolean micGranted, boolean bluetoothGranted, q9.a_2 openNotificationSettings, q9.a_2 synchronize, q9.l_2 openMessage, q9.a_2 dismissMessage, q9.a_2 acknowledgeMessageInbox, q9.r_2 markConversationRead, q9.r_2 deleteConversation, q9.p_2 sendMessage, q9.q_2 replyMessage, q9.a_2 dismissMessageSend, q9.q_2 sendMms, q9.r_2 replyMms, q9.a_2 dismissMmsSend, q9.a_2 consumeMessageDraft, q9.l_2 openMmsMedia, q9.l_2 openCall, q9.a_2 acknowledgeCallHistory, q9.l_2 openContact, q9.r_2 createContact, q9.s_2 updateContact, q9.l_2 deleteContact, q9.l_2 composeMessage, q9.p_2 composeMessageFromLine, q9.l_2 openOrCreateContact, q9.a_2 consumeContactDraft, q9.p_2 deleteCallRecord, q9.l_2 importContacts, q9.l_2 contactName, boolean contactsGranted, boolean contactsRequested, int contactsAnswerCount, q9.a_2 requestContacts, q9.a_2 logout, q9.l_2 selectLine, q9.p_2 dial, q9.q_2 redial, q9.p_2 answer, q9.l_2 reject, q9.l_2 hangup, q9.p_2 sendDtmf, q9.a_2 dismissCallOperation, q9.p_2 selectAudioRoute, q9.l_2 setMuted, AppUpdateState updateState, String appVersion, q9.a_2 checkForUpdate, CallDialState privacy, q9.l_2 setNotificationPreview, q9.l_2 setScreenshots, q9.l_2 setRecentsPreview, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6, int changed7, int changed8, int changed9, int changed10, int kind) {
        // kind comes from the last constructor argument, not the first. Every other argument
        // maps to a field in declaration order.
        this.kind = kind;
        this.$homeState = homeState;
        this.$formats = formats;
        this.$state = state;
        this.$micGranted = micGranted;
        this.$bluetoothGranted = bluetoothGranted;
        this.$openNotificationSettings = openNotificationSettings;
        this.$synchronize = synchronize;
        this.$openMessage = openMessage;
        this.$dismissMessage = dismissMessage;
        this.$acknowledgeMessageInbox = acknowledgeMessageInbox;
        this.$markConversationRead = markConversationRead;
        this.$deleteConversation = deleteConversation;
        this.$sendMessage = sendMessage;
        this.$replyMessage = replyMessage;
        this.$dismissMessageSend = dismissMessageSend;
        this.$sendMms = sendMms;
        this.$replyMms = replyMms;
        this.$dismissMmsSend = dismissMmsSend;
        this.$consumeMessageDraft = consumeMessageDraft;
        this.$openMmsMedia = openMmsMedia;
        this.$openCall = openCall;
        this.$acknowledgeCallHistory = acknowledgeCallHistory;
        this.$openContact = openContact;
        this.$createContact = createContact;
        this.$updateContact = updateContact;
        this.$deleteContact = deleteContact;
        this.$composeMessage = composeMessage;
        this.$composeMessageFromLine = composeMessageFromLine;
        this.$openOrCreateContact = openOrCreateContact;
        this.$consumeContactDraft = consumeContactDraft;
        this.$deleteCallRecord = deleteCallRecord;
        this.$importContacts = importContacts;
        this.$contactName = contactName;
        this.$contactsGranted = contactsGranted;
        this.$contactsRequested = contactsRequested;
        this.$contactsAnswerCount = contactsAnswerCount;
        this.$requestContacts = requestContacts;
        this.$logout = logout;
        this.$selectLine = selectLine;
        this.$dial = dial;
        this.$redial = redial;
        this.$answer = answer;
        this.$reject = reject;
        this.$hangup = hangup;
        this.$sendDtmf = sendDtmf;
        this.$dismissCallOperation = dismissCallOperation;
        this.$selectAudioRoute = selectAudioRoute;
        this.$setMuted = setMuted;
        this.$updateState = updateState;
        this.$appVersion = appVersion;
        this.$checkForUpdate = checkForUpdate;
        this.$privacy = privacy;
        this.$setNotificationPreview = setNotificationPreview;
        this.$setScreenshots = setScreenshots;
        this.$setRecentsPreview = setRecentsPreview;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
        this.$changed3 = changed3;
        this.$changed4 = changed4;
        this.$changed5 = changed5;
        this.$changed6 = changed6;
        this.$changed7 = changed7;
        this.$changed8 = changed8;
        this.$changed9 = changed9;
        this.$changed10 = changed10;
    }

    // Every kind re-renders the home screen with the captured arguments.
    @Override
    public final Object f(Object object, Object object2) {
        // The first argument must be the composer; any other type fails here with
        // ClassCastException before HomeScreen runs.
        r0.e0_2 composer = (r0.e0_2) object;
        // Only $changed3 has its lowest bit forced on before B, so 6 becomes 7 and 7 stays 7.
        // The next five values go through B unchanged.
        int changed3 = r0.p_2.B(this.$changed3 | 1);
        int changed4 = r0.p_2.B(this.$changed4);
        int changed5 = r0.p_2.B(this.$changed5);
        int changed6 = r0.p_2.B(this.$changed6);
        int changed7 = r0.p_2.B(this.$changed7);
        int changed8 = r0.p_2.B(this.$changed8);
        // The composer sits between $changed2 and the six values derived above. $changed9 and
        // $changed10 follow raw. Swapping any of these ints still compiles, so keep the order
        // exactly as HomeScreen declares it.
        CallDialScreenKt.HomeScreen(this.$homeState, this.$formats, this.$state, this.$micGranted, this.$bluetoothGranted, this.$openNotificationSettings, this.$synchronize, this.$openMessage, this.$dismissMessage, this.$acknowledgeMessageInbox, this.$markConversationRead, this.$deleteConversation, this.$sendMessage, this.$replyMessage, this.$dismissMessageSend, this.$sendMms, this.$replyMms, this.$dismissMmsSend, this.$consumeMessageDraft, this.$openMmsMedia, this.$openCall, this.$acknowledgeCallHistory, this.$openContact, this.$createContact, this.$updateContact, this.$deleteContact, this.$composeMessage, this.$composeMessageFromLine, this.$openOrCreateContact, this.$consumeContactDraft, this.$deleteCallRecord, this.$importContacts, this.$contactName, this.$contactsGranted, this.$contactsRequested, this.$contactsAnswerCount, this.$requestContacts, this.$logout, this.$selectLine, this.$dial, this.$redial, this.$answer, this.$reject, this.$hangup, this.$sendDtmf, this.$dismissCallOperation, this.$selectAudioRoute, this.$setMuted, this.$updateState, this.$appVersion, this.$checkForUpdate, this.$privacy, this.$setNotificationPreview, this.$setScreenshots, this.$setRecentsPreview, this.$changed1, this.$changed2, composer, changed3, changed4, changed5, changed6, changed7, changed8, this.$changed9, this.$changed10);
        // Nothing from HomeScreen is handed back; the caller always receives c9.a0_2.a.
        return c9.a0_2.a;
    }
}
