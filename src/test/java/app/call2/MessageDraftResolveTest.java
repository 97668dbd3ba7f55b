package app.call2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.calling.AccessibleDevice;
import app.calling.ContactSettings;
import app.calling.DeviceAvailability;
import app.calling.DevicePermissions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A message draft (短信 from a contact or a call) as the messages tab resolves it with the first
 * commit's ResolveContactCoroutine: an existing conversation with the number on the draft's line
 * (or the line the tabs look at) opens, the numbers compared as typed or normalised in the
 * contacts' region; otherwise the new message form gets the number and a line of the user's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MessageDraftResolveTest {
    private static AccessibleDevice line(String id, boolean canSend) {
        return new AccessibleDevice(id, id, "+861380013800" + id.length(), new DevicePermissions(true, canSend, true, true, true, true),
                new DeviceAvailability("online", true, true, true, true));
    }

    private static MessageConversation conversation(String key, String lineId, String number) {
        ArrayList messages = new ArrayList();
        messages.add("message");
        return new MessageConversation(key, lineId, number, null, messages, 0);
    }

    private static HomeState home(String destination, String draftLine, String selectedLine) {
        return new HomeState(null, Collections.emptyList(), null, null, null, null, null, null, null, null,
                Collections.emptyList(), new ContactSettings(), false, null, selectedLine, null, null, null, null, null, null,
                false, null, null, null, destination, draftLine, null, Collections.emptySet());
    }

    /** Runs the coroutine's body once; the states are opened, number and line, in that order. */
    private static int resolve(HomeState home, List conversations, ArrayList devices, r0.u0_2 open, r0.u0_2 number, r0.u0_2 line) {
        int[] completed = {0};
        q9.Function0 onComplete = () -> {
            completed[0]++;
            return c9.a0_2.a;
        };
        new ResolveContactCoroutine(home, conversations, devices, onComplete, open, number, line, null).o(c9.Unit.INSTANCE);
        return completed[0];
    }

    @Test
    public void aDraftOpensItsConversationWhenTheNumbersMatchAsNormalised() {
        List conversations = new ArrayList();
        conversations.add(conversation("other", "A", "13900139000"));
        conversations.add(conversation("first", "A", "+8613800138000"));
        conversations.add(conversation("second", "A", "13800138000"));
        ArrayList devices = new ArrayList();
        devices.add(line("A", true));
        r0.u0_2 open = r0.p_2.s(null);
        r0.u0_2 number = r0.p_2.s("old");
        r0.u0_2 draftLine = r0.p_2.s("old");
        // Typed with spaces, no country code: the CN region makes it +8613800138000, the first match.
        assertEquals(1, resolve(home(" 138 0013 8000 ", null, "A"), conversations, devices, open, number, draftLine));
        assertEquals("first", open.getValue());
        assertNull(number.getValue());
        assertNull(draftLine.getValue());
    }

    @Test
    public void aDraftForAnotherLineGoesToTheNewMessageForm() {
        List conversations = new ArrayList();
        conversations.add(conversation("on-a", "A", "13800138000"));
        ArrayList devices = new ArrayList();
        devices.add(line("A", true));
        devices.add(line("BB", true));
        r0.u0_2 open = r0.p_2.s(null);
        r0.u0_2 number = r0.p_2.s(null);
        r0.u0_2 draftLine = r0.p_2.s(null);
        // The draft names line BB: the conversation on A does not count; the form gets BB.
        assertEquals(1, resolve(home("13800138000", "BB", "A"), conversations, devices, open, number, draftLine));
        assertNull(open.getValue());
        assertEquals("13800138000", number.getValue());
        assertEquals("BB", draftLine.getValue());
    }

    @Test
    public void aLineThatIsNotTheUsersGivesWayToOneThatCanSend() {
        ArrayList devices = new ArrayList();
        devices.add(line("A", false));
        devices.add(line("BB", true));
        r0.u0_2 open = r0.p_2.s(null);
        r0.u0_2 number = r0.p_2.s(null);
        r0.u0_2 draftLine = r0.p_2.s(null);
        assertEquals(1, resolve(home("10086", "gone", null), new ArrayList(), devices, open, number, draftLine));
        assertEquals("10086", number.getValue());
        assertEquals("BB", draftLine.getValue());
    }

    @Test
    public void withoutADraftNothingChanges() {
        r0.u0_2 open = r0.p_2.s("kept");
        r0.u0_2 number = r0.p_2.s("typed");
        r0.u0_2 draftLine = r0.p_2.s("A");
        assertEquals(0, resolve(home(null, null, "A"), new ArrayList(), new ArrayList(), open, number, draftLine));
        assertEquals("kept", open.getValue());
        assertEquals("typed", number.getValue());
        assertEquals("A", draftLine.getValue());
    }
}
