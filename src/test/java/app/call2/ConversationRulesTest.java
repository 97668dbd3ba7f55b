/*
 * Tests ChatComposables' message rules as pure functions, with no Robolectric runner. The helpers
 * build received and sent ledger entries placed whole minutes after T0 and wrap them in a
 * HomeState. Only the messages, outgoing messages, view markers and SMS send state of that
 * HomeState vary. conversationsOf groups the entries, applies read and hidden markers, and adds
 * the message on its way from the send state. The remaining tests cover which numbers a new
 * message accepts and the text a send state reads as.
 */
package app.call2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.attachment.SendState;
import app.attachment.SmsSendState;
import app.calling.OutgoingMessage;
import app.calling.ReceivedMessage;
import app.events.store.ReadMarker;
import app.events.store.ViewState;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The messages tab's rules: how the ledger's messages become conversations (grouping by line and
 * number, read and delete markers, the message on its way), which numbers a new message may go
 * to, and how the send's state reads.
 */
public class ConversationRulesTest {
    private static final String LINE = "33333333-3333-4333-8333-333333333333";
    private static final String OTHER_LINE = "44444444-4444-4444-8444-444444444444";
    private static final String NUMBER = "+8613900000000";
    private static final Instant T0 = Instant.parse("2026-01-01T08:00:00Z");

    /**
     * Both timestamps are T0 plus the minute offset. For example minute 2 gives T0 + 120 s, which
     * is how the markers below line up with particular messages.
     */
    private static ReceivedMessage received(String id, String line, String sender, String body, int minute) {
        Instant at = T0.plusSeconds(60L * minute);
        return new ReceivedMessage(id, line, sender, false, body, 1, 1, at, at);
    }

    /**
     * Built with status "sent" and its timestamps set from the minute offset; one of them is 600 s
     * later.
     */
    private static OutgoingMessage sent(String id, String line, String destination, String text, int minute) {
        Instant at = T0.plusSeconds(60L * minute);
        return new OutgoingMessage(id, line, destination, false, text, false, 1, "sent", "not_requested", null, 1, at, at,
                at.plusSeconds(600), at);
    }

    /**
     * Every other HomeState field is an empty list, an empty map, null or a fixed default, so only
     * the four arguments can change what conversationsOf returns.
     */
    private static HomeState home(List messages, List outgoing, Map views, SmsSendState send) {
        return new HomeState(new app.account.ConnectionInfo("11111111-1111-4111-8111-111111111111", "alice", "Alice", "user", false),
                new ArrayList(), messages, outgoing, new ArrayList(), new ArrayList(), new HashMap(), views, new ArrayList(),
                new ArrayList(), new ArrayList(), new app.calling.ContactSettings(), false, null, null,
                new app.call.CallOperationState(null, null, null, null, null, null, 511),
                new app.call.CallMediaState(null, null, 0L, null, false, 31),
                new app.call.CallAudioState(null, null, null, null, 31),
                send, new app.attachment.MmsSendState(), null, false, null, null, null, null, null, null, new LinkedHashSet());
    }

    private static List<ConversationMessage> messagesOf(MessageConversation conversation) {
        List<ConversationMessage> list = new ArrayList<>();
        // conversation.messages is untyped here, so each item is cast to ConversationMessage.
        for (Object item : conversation.messages) {
            list.add((ConversationMessage) item);
        }
        return list;
    }

    private static Map views(String line, String number, ReadMarker read, ReadMarker hidden) {
        Map map = new HashMap();
        // The key comes from the same conversationKey the rules use, so the markers attach to that
        // line and number's conversation.
        String key = util.CollectionBuilders.conversationKey(line, number);
        map.put(key, new ViewState(line, key, read, hidden));
        return map;
    }

    @Test
    public void messagesGroupByLineAndNumberInTimeOrderNewestConversationFirst() {
        // m1 and r1 share line and number and form one conversation; m2 has the same number on
        // another line and m3 another number on the same line, so each stands alone.
        List messages = List.of(received("m1", LINE, NUMBER, "你好", 0), received("m2", OTHER_LINE, NUMBER, "另一条线", 1),
                received("m3", LINE, "+8613700000000", "晚上见", 2));
        List outgoing = List.of(sent("r1", LINE, NUMBER, "在的", 3));
        // Ordered by latest message: r1 at minute 3 first, m3 at minute 2 second, m2 at minute 1
        // last.
        List<MessageConversation> conversations = ChatComposables.conversationsOf(home(messages, outgoing, new HashMap(), new SmsSendState()), null);

        assertEquals(3, conversations.size());
        MessageConversation first = conversations.get(0);
        // The conversation key is the line and the number joined with "|".
        assertEquals(LINE + "|" + NUMBER, first.key);
        List<ConversationMessage> inOrder = messagesOf(first);
        // Inside a conversation, messages run oldest first: m1 at minute 0 before r1 at minute 3.
        assertEquals("你好", inOrder.get(0).body);
        assertEquals(MessageDirection.Incoming, inOrder.get(0).direction);
        assertEquals("在的", inOrder.get(1).body);
        assertEquals(MessageDirection.Outgoing, inOrder.get(1).direction);
        assertEquals("晚上见", conversations.get(1).getLastMessage().body);
        assertEquals(OTHER_LINE, conversations.get(2).deviceId);
    }

    @Test
    public void receivedMessagesAfterTheReadMarkerAreUnread() {
        List messages = List.of(received("m1", LINE, NUMBER, "一", 0), received("m2", LINE, NUMBER, "二", 1));
        List outgoing = List.of(sent("r1", LINE, NUMBER, "我的", 2));
        // No marker: every received message is unread; a sent one never is.
        assertEquals(2, ChatComposables.conversationsOf(home(messages, outgoing, new HashMap(), new SmsSendState()), null).get(0).unreadCount);
        // Read through the first: one left.
        Map views = views(LINE, NUMBER, new ReadMarker("in:m1", T0), null);
        assertEquals(1, ChatComposables.conversationsOf(home(messages, outgoing, views, new SmsSendState()), null).get(0).unreadCount);
        // Read through the last message (markConversationRead with the last one): none.
        views = views(LINE, NUMBER, new ReadMarker("out:r1", T0.plusSeconds(120)), null);
        assertEquals(0, ChatComposables.conversationsOf(home(messages, outgoing, views, new SmsSendState()), null).get(0).unreadCount);
    }

    @Test
    public void aDeletedConversationIsHiddenUntilANewerMessageComes() {
        // Mutable, so a newer message can be added to the same list later.
        List messages = new ArrayList(List.of(received("m1", LINE, NUMBER, "一", 0), received("m2", LINE, NUMBER, "二", 1)));
        // The read and hidden markers both cover m2 at minute 1, the conversation's last message.
        ReadMarker through = new ReadMarker("in:m2", T0.plusSeconds(60));
        Map views = views(LINE, NUMBER, through, through);
        // Hidden through its last message, the conversation does not show at all.
        assertTrue(ChatComposables.conversationsOf(home(messages, new ArrayList(), views, new SmsSendState()), null).isEmpty());

        // m3 at minute 5 comes after the hidden marker.
        messages.add(received("m3", LINE, NUMBER, "三", 5));
        List<MessageConversation> conversations = ChatComposables.conversationsOf(home(messages, new ArrayList(), views, new SmsSendState()), null);
        // The conversation returns holding only m3; messages up to the hidden marker stay out.
        assertEquals(1, conversations.size());
        assertEquals(1, conversations.get(0).messages.size());
        assertEquals("三", conversations.get(0).getLastMessage().body);
        // The read marker still stops at m2, so only m3 is unread.
        assertEquals(1, conversations.get(0).unreadCount);
    }

    @Test
    public void theMessageOnItsWayShowsInItsConversationUntilTheLedgerHasIt() {
        List messages = List.of(received("m1", LINE, NUMBER, "你好", 0));
        Instant at = T0.plusSeconds(120);
        // The send state carries request r9 for this line and number, and the ledger has no copy
        // yet.
        SmsSendState sending = new SmsSendState(SendState.Sending, null, "r9", LINE, NUMBER, "稍后回电", at, false);
        MessageConversation conversation = ChatComposables.conversationsOf(home(messages, new ArrayList(), new HashMap(), sending), null).get(0);
        ConversationMessage last = conversation.getLastMessage();
        // The pending message is appended to the existing conversation rather than forming a new
        // one.
        assertEquals("稍后回电", last.body);
        assertTrue(last.pending);
        assertFalse(last.localFailure);

        SmsSendState failed = new SmsSendState(SendState.Failed, "网络不可用", "r9", LINE, NUMBER, "稍后回电", at, true);
        last = ChatComposables.conversationsOf(home(messages, new ArrayList(), new HashMap(), failed), null).get(0).getLastMessage();
        assertFalse(last.pending);
        assertTrue(last.localFailure);
        assertTrue(last.removable);
        // An SMS's failure offers retry (MessageBubble maps SMS to the retry action).
        assertEquals(1, MessageChannelMappings.ordinals[last.localOperation.ordinal()]);

        // Accepted: the ledger's copy is the only one.
        SmsSendState accepted = new SmsSendState(SendState.Accepted, null, "r9", LINE, NUMBER, "稍后回电", at, false);
        // The ledger now holds r9 under the send's own id.
        List outgoing = List.of(sent("r9", LINE, NUMBER, "稍后回电", 2));
        conversation = ChatComposables.conversationsOf(home(messages, outgoing, new HashMap(), accepted), null).get(0);
        // Two messages, not three: the ledger's r9 replaces the pending copy instead of appearing
        // beside it.
        assertEquals(2, conversation.messages.size());
        assertFalse(conversation.getLastMessage().pending);
        // Each message goes by the id its markers use.
        assertEquals("in:m1", ((ConversationMessage) conversation.messages.get(0)).messageId);
        assertEquals("out:r9", conversation.getLastMessage().messageId);
    }

    @Test
    public void aNewMessageGoesOnlyToAPhoneNumber() {
        assertTrue(ChatComposables.isPhoneNumberLenient("+8613700000000"));
        // Surrounding spaces, dashes and inner spaces are accepted.
        assertTrue(ChatComposables.isPhoneNumberLenient(" 139-0000 0000 "));
        // Parentheses and dots are accepted as separators.
        assertTrue(ChatComposables.isPhoneNumberLenient("(010) 1234.5678"));
        // Five digits pass while the two digits below fail.
        assertTrue(ChatComposables.isPhoneNumberLenient("10086"));
        assertFalse(ChatComposables.isPhoneNumberLenient(null));
        assertFalse(ChatComposables.isPhoneNumberLenient(""));
        assertFalse(ChatComposables.isPhoneNumberLenient("12"));
        // A + is only accepted in front; one after a digit makes the number invalid.
        assertFalse(ChatComposables.isPhoneNumberLenient("1+23456"));
        assertFalse(ChatComposables.isPhoneNumberLenient("abc123"));
        // 21 digits are too many.
        assertFalse(ChatComposables.isPhoneNumberLenient(String.join("", Collections.nCopies(21, "1"))));
        // What the form lets through is sent as digits (and a leading +) only.
        assertEquals("+8613900000000", ChatComposables.sendableNumber(" +86 139-0000 0000 "));
        // Parentheses and the dot are dropped, leaving "01012345678".
        assertEquals("01012345678", ChatComposables.sendableNumber("(010) 1234.5678"));
    }

    @Test
    public void theSendReadsAsSendingSentOrFailed() {
        // A default state has no request, so no status text shows.
        assertNull(ChatComposables.sendStatusText(new SmsSendState()));
        // A resume that found nothing queued has no request: nothing to show.
        assertNull(ChatComposables.sendStatusText(new SmsSendState(SendState.Recovering, null)));
        assertEquals("发送中", ChatComposables.sendStatusText(new SmsSendState(SendState.Sending, null, "r1", LINE, NUMBER, "x", T0, false)));
        // Confirming reads the same as sending: the message is not yet accepted.
        assertEquals("发送中", ChatComposables.sendStatusText(new SmsSendState(SendState.Confirming, null, "r1", LINE, NUMBER, "x", T0, false)));
        assertEquals("已发送", ChatComposables.sendStatusText(new SmsSendState(SendState.Accepted, null, "r1", LINE, NUMBER, "x", T0, false)));
        // A failure is shown as the fixed prefix followed by the state's own reason.
        assertEquals("发送失败：服务器暂时不可用", ChatComposables.sendStatusText(
                new SmsSendState(SendState.Failed, "服务器暂时不可用", "r1", LINE, NUMBER, "x", T0, true)));
    }
}
