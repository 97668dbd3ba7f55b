package app.call2;

import app.calling.MmsPartData;
import java.util.ArrayList;
import java.util.List;

/**
 * A deferred call whose five Object slots are cast differently for each type. Constructor
 * arguments must land in the slots that the matching branch reads.
 */
public final class DeferredAction implements q9.a_2 {
    public final int type;
    public final Object handler;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes type 2. first is the current input, second is the text appended to it, and target is
     * the list that must be non-empty.
     */
    public DeferredAction(String str, ArrayList arrayList, w1.a_2 hapticFeedback, q9.l_2 function1, String str2) {
        this.type = 2;
        this.first = str;
        this.target = arrayList;
        this.handler = hapticFeedback;
        this.third = function1;
        this.second = str2;
    }

    @Override
    public final Object b() {
        switch (this.type) {
            case 0:
                q9.q_2 function3 = (q9.q_2) this.handler;
                ArrayList arrayList = (ArrayList) this.target;
                String str = (String) this.first;
                String str2 = (String) this.second;
                List list = (List) this.third;
                e9.c_2 parts = t3.d_2.q();
                // A non-empty body is sent as a plain-text part ahead of the attachments
                if (str2.length() > 0) {
                    parts.add(new MmsPartData("text/plain", "message.txt", z9.p_2.i0(str2)));
                }
                // Caller-supplied parts follow the text part, so the text is always first when
                // present. A null body throws before any part is added.
                parts.addAll(list);
                function3.e(arrayList, str, t3.d_2.j(parts));
                break;
            case 1:
                q9.r_2 function4 = (q9.r_2) this.handler;
                MessageConversation messageConversation = (MessageConversation) this.target;
                q9.a_2 function0 = (q9.a_2) this.first;
                r0.u0_2 mutableState = (r0.u0_2) this.second;
                r0.u0_2 mutableState2 = (r0.u0_2) this.third;
                // getLastMessage is called twice and must not return null for a conversation that
                // reaches here.
                function4.j(messageConversation.deviceId, messageConversation.counterpart, messageConversation.getLastMessage().at, messageConversation.getLastMessage().messageId);
                // Both states are cleared before function0 runs, so function0 already sees them as
                // null.
                mutableState.setValue(null);
                mutableState2.setValue(null);
                function0.b();
                break;
            case 2:
                String str3 = (String) this.first;
                ArrayList arrayList2 = (ArrayList) this.target;
                w1.a_2 hapticFeedback = (w1.a_2) this.handler;
                q9.l_2 function1 = (q9.l_2) this.third;
                String str4 = (String) this.second;
                // Appends the key only while the input is under 32 characters and the list is not empty
                if (str3.length() < 32 && !arrayList2.isEmpty()) {
                    ((w1.c_2) hapticFeedback).a(9);
                    // With a one-character key, a 31-character input becomes 32 and later presses
                    // are ignored. A longer key can push the result past 32. The haptic call fires
                    // only when text is accepted.
                    function1.h(str3 + str4);
                }
                return c9.a0_2.a;
            default:
                m1.l_2 focusManager = (m1.l_2) this.target;
                q9.q_2 function32 = (q9.q_2) this.handler;
                r0.g2_2 state = (r0.u0_2) this.first;
                r0.g2_2 state2 = (r0.u0_2) this.second;
                r0.g2_2 state3 = (r0.u0_2) this.third;
                // The focus manager is handed over before the three states are read and passed on.
                m1.l_2.a(focusManager);
                function32.e((String) state.getValue(), (String) state2.getValue(), (String) state3.getValue());
                break;
        }
        return c9.a0_2.a;
    }

    /**
     * Fixes type 3, which is served by the default branch.
     */
    public DeferredAction(m1.l_2 focusManager, q9.q_2 function3, r0.u0_2 mutableState, r0.u0_2 mutableState2, r0.u0_2 mutableState3) {
        this.type = 3;
        this.target = focusManager;
        this.handler = function3;
        this.first = mutableState;
        this.second = mutableState2;
        this.third = mutableState3;
    }

    /**
     * Used for types 0 and 1. For type 0, obj4 must be a List of parts. For type 1, obj2 is the
     * callback run last, and obj3 and obj4 are the states it clears.
     */
    public DeferredAction(int i, c9.d_2 function, Object obj, Object obj2, Object obj3, Object obj4) {
        this.type = i;
        this.handler = function;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
    }
}
