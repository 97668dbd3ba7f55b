/*
 * Immutable snapshot of home screen state. It holds the connected user, devices, message and call
 * lists, contacts, per-item media and view maps, send and call operation states, focus ids, drafts
 * and the ids of calls being removed. Reducers derive a new snapshot with copy or copy$default.
 * Each field is taken from the old state or from an argument, according to a bit mask. equals,
 * hashCode and toString cover the same 29 fields in constructor order.
 */
package app.call2;

import app.account.ConnectionInfo;
import app.attachment.MmsSendState;
import app.attachment.SmsSendState;
import app.call.CallAudioState;
import app.call.CallMediaState;
import app.call.CallOperationState;
import app.calling.ContactSettings;
import app.calling.Utils;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HomeState implements CallState {
    public final CallAudioState callAudio;
    public final CallMediaState callMedia;
    public final CallOperationState callOperation;
    /**
     * Current calls, hashed with Utils.hashCombineList in the same way as the other lists.
     */
    public final List calls;
    public final List callHistory;
    public final boolean contactBusy;
    public final List contacts;
    public final ContactSettings contactSettings;
    /**
     * Like the other String fields, this may be null: hashCode maps a null here to 0.
     */
    public final String contactDraftNumber;
    public final List devices;
    public final String focusedCallId;
    public final String focusedContactId;
    public final String focusedMessageId;
    public final String messageDraftDestination;
    public final String messageDraftLineId;
    public final List messages;
    public final SmsSendState messageSend;
    public final Map messageViewStates;
    public final List mmsMessages;
    public final Map mmsMediaStates;
    public final MmsSendState mmsSend;
    /**
     * May be null; hashCode counts a null prompt as 0.
     */
    public final CallPermissionPrompt permissionPrompt;
    public final List outgoingMessages;
    public final List outgoingMMSMessages;
    public final String notice;
    public final String selectedLineId;
    public final boolean syncing;
    /**
     * Never replaced by copy$default, which always passes homeState.user through. hashCode calls
     * user.hashCode() directly, so user must not be null.
     */
    public final ConnectionInfo user;
    /**
     * copy accepts only a LinkedHashSet for this field. hashCode calls its hashCode directly, so
     * it must not be null.
     */
    public final Set removingCallIds;

    /**
     * Stores every argument as given, with no checks, so the reference rules in hashCode apply to
     * what callers pass here.
     */
    public HomeState(ConnectionInfo user, List devices, List messages, List outgoingMessages, List outgoingMMSMessages, List mmsMessages, Map mmsMediaStates, Map messageViewStates, List calls, List callHistory, List contacts, ContactSettings contactSettings, boolean contactBusy, String focusedContactId, String selectedLineId, CallOperationState callOperation, CallMediaState callMedia, CallAudioState callAudio, SmsSendState messageSend, MmsSendState mmsSend, CallPermissionPrompt permissionPrompt, boolean syncing, String notice, String focusedMessageId, String focusedCallId, String messageDraftDestination, String messageDraftLineId, String contactDraftNumber, Set removingCallIds) {
        this.user = user;
        this.devices = devices;
        this.messages = messages;
        this.outgoingMessages = outgoingMessages;
        this.outgoingMMSMessages = outgoingMMSMessages;
        this.mmsMessages = mmsMessages;
        this.mmsMediaStates = mmsMediaStates;
        this.messageViewStates = messageViewStates;
        this.calls = calls;
        this.callHistory = callHistory;
        this.contacts = contacts;
        this.contactSettings = contactSettings;
        this.contactBusy = contactBusy;
        this.focusedContactId = focusedContactId;
        this.selectedLineId = selectedLineId;
        this.callOperation = callOperation;
        this.callMedia = callMedia;
        this.callAudio = callAudio;
        this.messageSend = messageSend;
        this.mmsSend = mmsSend;
        this.permissionPrompt = permissionPrompt;
        this.syncing = syncing;
        this.notice = notice;
        this.focusedMessageId = focusedMessageId;
        this.focusedCallId = focusedCallId;
        this.messageDraftDestination = messageDraftDestination;
        this.messageDraftLineId = messageDraftLineId;
        this.contactDraftNumber = contactDraftNumber;
        this.removingCallIds = removingCallIds;
    }

    /** copy$default under the name the reducers call (WorkDbQuery, ActionLambda, the reducers). */
    public static HomeState copy(HomeState homeState, List newDevices, List newMessages, List newOutgoingMessages, List newOutgoingMMSMessages, List newMmsMessages, Map newMmsMediaStates, Map newMessageViewStates, List newCalls, List newCallHistory, List newContacts, ContactSettings newContactSettings, boolean newContactBusy, String newFocusedContactId, String newSelectedLineId, CallOperationState newCallOperation, CallMediaState newCallMedia, CallAudioState newCallAudio, SmsSendState newMessageSend, MmsSendState newMmsSend, CallPermissionPrompt newPermissionPrompt, boolean newSyncing, String newNotice, String newFocusedMessageId, String newFocusedCallId, String newMessageDraftDestination, String newMessageDraftLineId, String newContactDraftNumber, LinkedHashSet newRemovingCallIds, int mask) {
        // Delegates unchanged to copy$default, with the same mask semantics.
        return copy$default(homeState, newDevices, newMessages, newOutgoingMessages, newOutgoingMMSMessages, newMmsMessages, newMmsMediaStates, newMessageViewStates, newCalls, newCallHistory, newContacts, newContactSettings, newContactBusy, newFocusedContactId, newSelectedLineId, newCallOperation, newCallMedia, newCallAudio, newMessageSend, newMmsSend, newPermissionPrompt, newSyncing, newNotice, newFocusedMessageId, newFocusedCallId, newMessageDraftDestination, newMessageDraftLineId, newContactDraftNumber, newRemovingCallIds, mask);
    }

    /**
     * A set mask bit keeps the old field, and a clear bit takes the argument. The bits run from 2
     * (devices) up to 268435456 (removingCallIds), in constructor order. No bit exists for user.
     * For example, to change only messages, pass all bits 2 through 268435456 set except 4. Every
     * other field is then copied from homeState, and the other arguments are ignored. A mask of 0
     * takes every argument except user.
     */
    public static HomeState copy$default(HomeState homeState, List newDevices, List newMessages, List newOutgoingMessages, List newOutgoingMMSMessages, List newMmsMessages, Map newMmsMediaStates, Map newMessageViewStates, List newCalls, List newCallHistory, List newContacts, ContactSettings newContactSettings, boolean newContactBusy, String newFocusedContactId, String newSelectedLineId, CallOperationState newCallOperation, CallMediaState newCallMedia, CallAudioState newCallAudio, SmsSendState newMessageSend, MmsSendState newMmsSend, CallPermissionPrompt newPermissionPrompt, boolean newSyncing, String newNotice, String newFocusedMessageId, String newFocusedCallId, String newMessageDraftDestination, String newMessageDraftLineId, String newContactDraftNumber, LinkedHashSet newRemovingCallIds, int mask) {
        // Each line repeats the same test: a nonzero (mask & bit) keeps the existing value.
        List devices = (mask & 2) != 0 ? homeState.devices : newDevices;
        List messages = (mask & 4) != 0 ? homeState.messages : newMessages;
        List outgoingMessages = (mask & 8) != 0 ? homeState.outgoingMessages : newOutgoingMessages;
        List outgoingMMSMessages = (mask & 16) != 0 ? homeState.outgoingMMSMessages : newOutgoingMMSMessages;
        List mmsMessages = (mask & 32) != 0 ? homeState.mmsMessages : newMmsMessages;
        Map mmsMediaStates = (mask & 64) != 0 ? homeState.mmsMediaStates : newMmsMediaStates;
        Map messageViewStates = (mask & 128) != 0 ? homeState.messageViewStates : newMessageViewStates;
        List calls = (mask & 256) != 0 ? homeState.calls : newCalls;
        List callHistory = (mask & 512) != 0 ? homeState.callHistory : newCallHistory;
        List contacts = (mask & 1024) != 0 ? homeState.contacts : newContacts;
        ContactSettings contactSettings = (mask & 2048) != 0 ? homeState.contactSettings : newContactSettings;
        boolean contactBusy = (mask & 4096) != 0 ? homeState.contactBusy : newContactBusy;
        String focusedContactId = (mask & 8192) != 0 ? homeState.focusedContactId : newFocusedContactId;
        String selectedLineId = (mask & 16384) != 0 ? homeState.selectedLineId : newSelectedLineId;
        CallOperationState callOperation = (mask & 32768) != 0 ? homeState.callOperation : newCallOperation;
        CallMediaState callMedia = (mask & 65536) != 0 ? homeState.callMedia : newCallMedia;
        CallAudioState callAudio = (mask & 131072) != 0 ? homeState.callAudio : newCallAudio;
        SmsSendState messageSend = (mask & 262144) != 0 ? homeState.messageSend : newMessageSend;
        MmsSendState mmsSend = (mask & 524288) != 0 ? homeState.mmsSend : newMmsSend;
        CallPermissionPrompt permissionPrompt = (mask & 1048576) != 0 ? homeState.permissionPrompt : newPermissionPrompt;
        boolean syncing = (mask & 2097152) != 0 ? homeState.syncing : newSyncing;
        // The last seven fields are masked inline inside the constructor call. Their bits follow
        // syncing's 2097152 upward by doubling.
        return new HomeState(homeState.user, devices, messages, outgoingMessages, outgoingMMSMessages, mmsMessages, mmsMediaStates, messageViewStates, calls, callHistory, contacts, contactSettings, contactBusy, focusedContactId, selectedLineId, callOperation, callMedia, callAudio, messageSend, mmsSend, permissionPrompt, syncing, (mask & 4194304) != 0 ? homeState.notice : newNotice, (mask & 8388608) != 0 ? homeState.focusedMessageId : newFocusedMessageId, (mask & 16777216) != 0 ? homeState.focusedCallId : newFocusedCallId, (mask & 33554432) != 0 ? homeState.messageDraftDestination : newMessageDraftDestination, (mask & 67108864) != 0 ? homeState.messageDraftLineId : newMessageDraftLineId, (mask & 134217728) != 0 ? homeState.contactDraftNumber : newContactDraftNumber, (mask & 268435456) != 0 ? homeState.removingCallIds : newRemovingCallIds);
    }

    public final CallMediaState getCallMedia() {
        return this.callMedia;
    }

    public final CallOperationState getCallOperation() {
        return this.callOperation;
    }

    public final String getContactDraftNumber() {
        return this.contactDraftNumber;
    }

    public final List getDevices() {
        return this.devices;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check first, so comparing a state with itself skips the field-by-field
        // comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeState)) {
            return false;
        }
        HomeState homeState = (HomeState) obj;
        // Booleans are compared with != and every other field through r9.j_2.a, in declaration
        // order. The first mismatch ends the evaluation.
        if (!r9.j_2.a(this.user, homeState.user) || !r9.j_2.a(this.devices, homeState.devices) || !r9.j_2.a(this.messages, homeState.messages) || !r9.j_2.a(this.outgoingMessages, homeState.outgoingMessages) || !r9.j_2.a(this.outgoingMMSMessages, homeState.outgoingMMSMessages) || !r9.j_2.a(this.mmsMessages, homeState.mmsMessages) || !r9.j_2.a(this.mmsMediaStates, homeState.mmsMediaStates) || !r9.j_2.a(this.messageViewStates, homeState.messageViewStates) || !r9.j_2.a(this.calls, homeState.calls) || !r9.j_2.a(this.callHistory, homeState.callHistory) || !r9.j_2.a(this.contacts, homeState.contacts) || !r9.j_2.a(this.contactSettings, homeState.contactSettings) || this.contactBusy != homeState.contactBusy || !r9.j_2.a(this.focusedContactId, homeState.focusedContactId) || !r9.j_2.a(this.selectedLineId, homeState.selectedLineId) || !r9.j_2.a(this.callOperation, homeState.callOperation) || !r9.j_2.a(this.callMedia, homeState.callMedia) || !r9.j_2.a(this.callAudio, homeState.callAudio) || !r9.j_2.a(this.messageSend, homeState.messageSend) || !r9.j_2.a(this.mmsSend, homeState.mmsSend) || !r9.j_2.a(this.permissionPrompt, homeState.permissionPrompt) || this.syncing != homeState.syncing || !r9.j_2.a(this.notice, homeState.notice) || !r9.j_2.a(this.focusedMessageId, homeState.focusedMessageId) || !r9.j_2.a(this.focusedCallId, homeState.focusedCallId) || !r9.j_2.a(this.messageDraftDestination, homeState.messageDraftDestination) || !r9.j_2.a(this.messageDraftLineId, homeState.messageDraftLineId) || !r9.j_2.a(this.contactDraftNumber, homeState.contactDraftNumber) || !r9.j_2.a(this.removingCallIds, homeState.removingCallIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running hash starts from user and is multiplied by 31 before each next field is
        // mixed in.
        int iHashCode = this.user.hashCode() * 31;
        // Each list is folded into the running hash by Utils.hashCombineList, which takes the
        // current hash and the multiplier 31.
        int iHashCodeCombineList = Utils.hashCombineList(this.devices, iHashCode, 31);
        int iHashCodeCombineList2 = Utils.hashCombineList(this.messages, iHashCodeCombineList, 31);
        // The inner call runs first, so outgoingMessages is folded before outgoingMMSMessages,
        // matching field order. The same nesting puts calls before callHistory.
        int iHashCodeCombineList3 = Utils.hashCombineList(this.outgoingMMSMessages, Utils.hashCombineList(this.outgoingMessages, iHashCodeCombineList2, 31), 31);
        int iHashCodeCombineList4 = Utils.hashCombineList(this.mmsMessages, iHashCodeCombineList3, 31);
        // The two maps contribute their own hashCode, added before the multiply.
        int iHashCodeMedia = (this.mmsMediaStates.hashCode() + iHashCodeCombineList4) * 31;
        int iHashCodeViews = (this.messageViewStates.hashCode() + iHashCodeMedia) * 31;
        int iHashCodeCombineList5 = Utils.hashCombineList(this.callHistory, Utils.hashCombineList(this.calls, iHashCodeViews, 31), 31);
        int iHashCodeCombineList6 = Utils.hashCombineList(this.contacts, iHashCodeCombineList5, 31);
        // contactBusy is mixed in through f5.a0_2.b. syncing is handled the same way further down.
        int iHashCode2 = f5.a0_2.b((this.contactSettings.hashCode() + iHashCodeCombineList6) * 31, 31, this.contactBusy);
        String focusedContactId = this.focusedContactId;
        // Nullable fields add 0 when null, so two states that both hold null here still hash
        // alike.
        int iHashCode3 = (iHashCode2 + (focusedContactId != null ? focusedContactId.hashCode() : 0)) * 31;
        String selectedLineId = this.selectedLineId;
        int iHashCode4 = (iHashCode3 + (selectedLineId != null ? selectedLineId.hashCode() : 0)) * 31;
        // These state objects are dereferenced directly and must be non-null, or hashCode throws
        // NullPointerException.
        int iHashCode5 = (iHashCode4 + this.callOperation.hashCode()) * 31;
        int iHashCode6 = (iHashCode5 + this.callMedia.hashCode()) * 31;
        int iHashCode7 = (iHashCode6 + this.callAudio.hashCode()) * 31;
        int iHashCode8 = (iHashCode7 + this.messageSend.hashCode()) * 31;
        int iHashCode9 = (iHashCode8 + this.mmsSend.hashCode()) * 31;
        CallPermissionPrompt permissionPrompt = this.permissionPrompt;
        int iHashCode10 = f5.a0_2.b((iHashCode9 + (permissionPrompt == null ? 0 : permissionPrompt.hashCode())) * 31, 31, this.syncing);
        String notice = this.notice;
        int iHashCode11 = (iHashCode10 + (notice == null ? 0 : notice.hashCode())) * 31;
        String focusedMessageId = this.focusedMessageId;
        int iHashCode12 = (iHashCode11 + (focusedMessageId == null ? 0 : focusedMessageId.hashCode())) * 31;
        String focusedCallId = this.focusedCallId;
        int iHashCode13 = (iHashCode12 + (focusedCallId == null ? 0 : focusedCallId.hashCode())) * 31;
        String messageDraftDestination = this.messageDraftDestination;
        int iHashCode14 = (iHashCode13 + (messageDraftDestination == null ? 0 : messageDraftDestination.hashCode())) * 31;
        String messageDraftLineId = this.messageDraftLineId;
        int iHashCode15 = (iHashCode14 + (messageDraftLineId == null ? 0 : messageDraftLineId.hashCode())) * 31;
        String contactDraftNumber = this.contactDraftNumber;
        // The last field is added without a following multiply, which ends the chain. All 29
        // fields read by equals contribute to the hash.
        return this.removingCallIds.hashCode() + ((iHashCode15 + (contactDraftNumber != null ? contactDraftNumber.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is "Home", not the class name, and fields follow constructor order. A
        // null field prints as "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("Home(user=");
        sb.append(this.user);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", outgoingMessages=");
        sb.append(this.outgoingMessages);
        sb.append(", outgoingMMSMessages=");
        sb.append(this.outgoingMMSMessages);
        sb.append(", mmsMessages=");
        sb.append(this.mmsMessages);
        sb.append(", mmsMediaStates=");
        sb.append(this.mmsMediaStates);
        sb.append(", messageViewStates=");
        sb.append(this.messageViewStates);
        sb.append(", calls=");
        sb.append(this.calls);
        sb.append(", callHistory=");
        sb.append(this.callHistory);
        sb.append(", contacts=");
        sb.append(this.contacts);
        sb.append(", contactSettings=");
        sb.append(this.contactSettings);
        sb.append(", contactBusy=");
        sb.append(this.contactBusy);
        sb.append(", focusedContactId=");
        sb.append(this.focusedContactId);
        sb.append(", selectedLineId=");
        sb.append(this.selectedLineId);
        sb.append(", callOperation=");
        sb.append(this.callOperation);
        sb.append(", callMedia=");
        sb.append(this.callMedia);
        sb.append(", callAudio=");
        sb.append(this.callAudio);
        sb.append(", messageSend=");
        sb.append(this.messageSend);
        sb.append(", mmsSend=");
        sb.append(this.mmsSend);
        sb.append(", permissionPrompt=");
        sb.append(this.permissionPrompt);
        sb.append(", syncing=");
        sb.append(this.syncing);
        sb.append(", notice=");
        sb.append(this.notice);
        sb.append(", focusedMessageId=");
        sb.append(this.focusedMessageId);
        sb.append(", focusedCallId=");
        sb.append(this.focusedCallId);
        sb.append(", messageDraftDestination=");
        sb.append(this.messageDraftDestination);
        sb.append(", messageDraftLineId=");
        sb.append(this.messageDraftLineId);
        sb.append(", contactDraftNumber=");
        sb.append(this.contactDraftNumber);
        sb.append(", removingCallIds=");
        return sb.append(this.removingCallIds).append(")").toString();
    }
}
