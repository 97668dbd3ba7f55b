/*
 * Runs one of four deferred actions, picked by the type value set in the constructor, and returns
 * c9.a0_2.a when done. Type 0 sends a message made of an optional text part plus attachments. Type
 * 1 deletes a conversation, clears two states and then runs a callback. Type 2 adds a key to typed
 * input, with haptic feedback. Any other type clears focus and submits three state values. The
 * five Object slots hold different things for each type, and b() casts them back to match.
 */
package app.call2;

import app.calling.MmsPartData;
import java.util.ArrayList;
import java.util.List;

public final class DeferredAction implements q9.a_2 {
    /**
     * Selects the branch in b(). The two typed constructors fix it at 2 and 3; the six-argument
     * constructor takes it from the caller.
     */
    public final int type;
    /**
     * The slot layout depends on type. b() casts each slot to what its branch expects, so a slot
     * filled for a different type fails with ClassCastException.
     */
    public final Object handler;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The slots are filled to match the casts in case 2: typed goes to first, lines to target,
     * hapticFeedback to handler, onNumberChange to third and key to second.
     */
    public DeferredAction(String typed, ArrayList lines, w1.a_2 hapticFeedback, q9.l_2 onNumberChange, String key) {
        this.type = 2;
        this.first = typed;
        this.target = lines;
        this.handler = hapticFeedback;
        this.third = onNumberChange;
        this.second = key;
    }

    @Override
    public final Object b() {
        switch (this.type) {
            case 0:
                q9.q_2 send = (q9.q_2) this.handler;
                ArrayList recipients = (ArrayList) this.target;
                String subject = (String) this.first;
                String body = (String) this.second;
                List attachments = (List) this.third;
                e9.c_2 parts = t3.d_2.q();
                // A non-empty body is sent as a plain-text part ahead of the attachments
                if (body.length() > 0) {
                    parts.add(new MmsPartData("text/plain", "message.txt", z9.p_2.i0(body)));
                }
                parts.addAll(attachments);
                // When the body is empty, only the attachments are added before the parts are
                // handed to send through t3.d_2.j.
                send.e(recipients, subject, t3.d_2.j(parts));
                break;
            case 1:
                q9.r_2 deleteConversation = (q9.r_2) this.handler;
                MessageConversation messageConversation = (MessageConversation) this.target;
                q9.a_2 back = (q9.a_2) this.first;
                r0.u0_2 confirmDelete = (r0.u0_2) this.second;
                r0.u0_2 openKey = (r0.u0_2) this.third;
                // The conversation is identified by device, counterpart, and the time and id of
                // its last message.
                deleteConversation.j(messageConversation.deviceId, messageConversation.counterpart, messageConversation.getLastMessage().at, messageConversation.getLastMessage().messageId);
                // Both states are cleared before back runs, so back already sees them as
                // null.
                confirmDelete.setValue(null);
                openKey.setValue(null);
                back.b();
                break;
            case 2:
                String typed = (String) this.first;
                ArrayList lines = (ArrayList) this.target;
                w1.a_2 hapticFeedback = (w1.a_2) this.handler;
                q9.l_2 onNumberChange = (q9.l_2) this.third;
                String key = (String) this.second;
                // Appends the key only while the input is under 32 characters and the list is not empty
                if (typed.length() < 32 && !lines.isEmpty()) {
                    ((w1.c_2) hapticFeedback).a(9);
                    // For example, typed "1234" with key "5" passes "12345". Input already 32
                    // characters long is left unchanged and gives no haptic feedback.
                    onNumberChange.h(typed + key);
                }
                return c9.a0_2.a;
            default:
                m1.l_2 focusManager = (m1.l_2) this.target;
                q9.q_2 submit = (q9.q_2) this.handler;
                r0.g2_2 current = (r0.u0_2) this.first;
                r0.g2_2 next = (r0.u0_2) this.second;
                r0.g2_2 confirm = (r0.u0_2) this.third;
                // Focus is cleared first. Then the three states are read at call time, so the
                // values submitted are the latest ones.
                m1.l_2.a(focusManager);
                submit.e((String) current.getValue(), (String) next.getValue(), (String) confirm.getValue());
                break;
        }
        return c9.a0_2.a;
    }

    public DeferredAction(m1.l_2 focusManager, q9.q_2 changePassword, r0.u0_2 current, r0.u0_2 next, r0.u0_2 confirm) {
        this.type = 3;
        this.target = focusManager;
        this.handler = changePassword;
        this.first = current;
        this.second = next;
        this.third = confirm;
    }

    /**
     * Used for types 0 and 1. For type 0, third must be a List of parts. For type 1, first is the
     * callback run last, and second and third are the states it clears.
     */
    public DeferredAction(int type, c9.d_2 handler, Object target, Object first, Object second, Object third) {
        // The type is not checked, and any value other than 0, 1 or 2 reaches the default branch
        // of b().
        this.type = type;
        this.handler = handler;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
