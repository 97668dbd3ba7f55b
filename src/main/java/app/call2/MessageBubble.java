/*
 * Renders one conversation message as a column: an optional subject, a header, items for
 * attachment parts, then a footer row with the time, a status label, and either a pending
 * indicator or a retry/cancel control. The kind field, fixed by whichever constructor ran, chooses
 * between drawing that column inline (kind 0) and handing every stored value to
 * ChatComposables.ConversationMessageBubble (any other kind). Three layout nodes are opened with
 * the same composer call sequence, and each is closed by a later $composer.p(true). Each
 * $composer.a0 group is closed by a matching $composer.p(false).
 */
package app.call2;

import app.tasks.DispatchTask;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import app.mms.MediaKey;
import app.mms.MediaState;
import app.call2.ConversationHeader;

public final class MessageBubble implements q9.p_2 {
    /**
     * The first constructor sets 0 and the second sets 1. f switches on this value, and anything
     * other than 0 takes the delegating branch.
     */
    public final int kind;
    public final ConversationMessage message;
    public final LocalTimeDisplay zone;
    /**
     * Looked up by each attachment's MediaKey. A key with no entry yields null from Map.get, and
     * that null is passed on to ChatComposables.AttachmentItem unchanged.
     */
    public final Map attachmentsByKey;
    public final boolean outgoing;
    public final q9.l_2 onPartAction;
    /**
     * Used by the footer control only when the message's localOperation maps to 1 in
     * MessageChannelMappings.ordinals. cancelAction is used in every other case, including a null
     * operation.
     */
    public final q9.a_2 retryAction;
    public final q9.a_2 cancelAction;

    /**
     * Kind 0: draws the bubble inline. The argument order differs from the other constructor; here
     * the time display comes fifth.
     */
    public MessageBubble(ConversationMessage conversationMessage, Map map, boolean z, q9.l_2 function1, LocalTimeDisplay localTimeDisplay, q9.a_2 retryAction, q9.a_2 cancelAction2) {
        this.kind = 0;
        this.message = conversationMessage;
        this.attachmentsByKey = map;
        this.outgoing = z;
        this.onPartAction = function1;
        this.zone = localTimeDisplay;
        this.retryAction = retryAction;
        this.cancelAction = cancelAction2;
    }

    /**
     * Kind 1: the trailing int is ignored. f forwards the stored values to
     * ChatComposables.ConversationMessageBubble.
     */
    public MessageBubble(ConversationMessage conversationMessage, LocalTimeDisplay localTimeDisplay, Map map, boolean z, q9.l_2 function1, q9.a_2 retryAction, q9.a_2 cancelAction2, int unused) {
        this.kind = 1;
        this.message = conversationMessage;
        this.zone = localTimeDisplay;
        this.attachmentsByKey = map;
        this.outgoing = z;
        this.onPartAction = function1;
        this.retryAction = retryAction;
        this.cancelAction = cancelAction2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                r0.e0_2 $composer = (r0.e0_2) obj;
                int $changed = (Integer) obj2;
                h1.e_2 bubbleAlignment = h1.b_2.p;
                // The body runs only when $composer.S returns true. Its second argument is false
                // exactly when the low two bits of $changed equal 2: $changed 6 gives 6 & 3 = 2,
                // while 0 gives true. Otherwise $composer.V runs and nothing is drawn.
                if ($composer.S($changed & 1, ($changed & 3) != 2)) {
                    h1.m_2 modifier = h1.m_2.a;
                    // Only the outer column gets u.b_2.q with 16 and 12. The nested attachment
                    // column and the footer row start again from the bare h1.m_2.a.
                    h1.p_2 bubbleModifier = u.b_2.q(modifier, 16, 12);
                    u.u_2 measurePolicy = u.s_2.a(u.h_2.c, bubbleAlignment, $composer, 0);
                    int compositeKeyHash = Long.hashCode($composer.T);
                    b1.m_2 compositionLocalMap = $composer.l();
                    h1.p_2 materializedModifier = h1.a_2.c(bubbleModifier, $composer);
                    g2.a0_2 factory = g2.f_2.b;
                    // Node setup: after $composer.d0, the factory is passed to k when the
                    // composer's S field is true, and m0 is called otherwise. The five r0.p_2
                    // calls then apply policy, locals, key hash and modifier in this order. The
                    // attachment column and the footer row repeat these steps exactly.
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(factory);
                    } else {
                        $composer.m0();
                    }
                    r0.p_2.z(measurePolicy, g2.f_2.e, $composer);
                    r0.p_2.z(compositionLocalMap, g2.f_2.d, $composer);
                    r0.p_2.z(compositeKeyHash, g2.f_2.f, $composer);
                    r0.p_2.v($composer, g2.f_2.g);
                    r0.p_2.z(materializedModifier, g2.f_2.c, $composer);
                    ConversationMessage visibleMessage = this.message;
                    boolean isLocalFailure = visibleMessage.localFailure;
                    List mmsParts = visibleMessage.mmsParts;
                    // An empty subject draws nothing. A non-empty subject is drawn and then
                    // followed by a spacer of 5 before the header.
                    if (visibleMessage.subject.length() > 0) {
                        // Both branches open a group, each with its own key, so the single
                        // $composer.p(false) after the if closes whichever group was opened.
                        $composer.a0(1020315228);
                        o0.t3_2.b(visibleMessage.subject, null, ((o0.y_2) $composer.j(o0.a0_2.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((o0.g4_2) $composer.j(o0.h4_2.a)).m, $composer, 0, 0, 131066);
                        u.b_2.d(u.f1_2.e(modifier, 5), $composer);
                    } else {
                        $composer.a0(983166626);
                    }
                    $composer.p(false);
                    m0.e1_2.b(null, b1.o_2.d(-1886495325, new ConversationHeader(29, visibleMessage), $composer), $composer, 48);
                    // Text and presentation parts are rendered in the header; everything else is an attachment
                    boolean hasAttachments = false;
                    // Stops at the first attachment part. For parts text, image, presentation, the
                    // flag is set on the second element.
                    for (Object element : mmsParts) {
                        ConversationMmsPart part = (ConversationMmsPart) element;
                        if (!part.part.kind.equals("text") && !part.part.kind.equals("presentation")) {
                            hasAttachments = true;
                            break;
                        }
                    }
                    // Without attachments no column is opened. The empty group keyed 983166626
                    // gives the p(false) after this if a group to close.
                    if (hasAttachments) {
                        $composer.a0(1020880203);
                        u.b_2.d(u.f1_2.e(modifier, 9), $composer);
                        u.u_2 attachmentPolicy = u.s_2.a(u.h_2.g(6), bubbleAlignment, $composer, 6);
                        int compositeKeyHash2 = Long.hashCode($composer.T);
                        b1.m_2 compositionLocalMap2 = $composer.l();
                        h1.p_2 materializedModifier2 = h1.a_2.c(modifier, $composer);
                        g2.a0_2 factory2 = g2.f_2.b;
                        $composer.d0();
                        if ($composer.S) {
                            $composer.k(factory2);
                        } else {
                            $composer.m0();
                        }
                        r0.p_2.z(attachmentPolicy, g2.f_2.e, $composer);
                        r0.p_2.z(compositionLocalMap2, g2.f_2.d, $composer);
                        r0.p_2.z(compositeKeyHash2, g2.f_2.f, $composer);
                        r0.p_2.v($composer, g2.f_2.g);
                        r0.p_2.z(materializedModifier2, g2.f_2.c, $composer);
                        $composer.a0(-2015479309);
                        ArrayList attachments = new ArrayList();
                        // The second pass uses the same test as the first, so the two filters must
                        // change together. It keeps the original order: text, image, presentation,
                        // video yields image, then video.
                        for (Object element : mmsParts) {
                            ConversationMmsPart part = (ConversationMmsPart) element;
                            if (!part.part.kind.equals("text") && !part.part.kind.equals("presentation")) {
                                attachments.add(element);
                            }
                        }
                        int size = attachments.size();
                        for (int index = 0; index < size; index++) {
                            ConversationMmsPart part = (ConversationMmsPart) attachments.get(index);
                            MediaKey attachmentKey = part.key;
                            MediaState attachment = (MediaState) this.attachmentsByKey.get(attachmentKey);
                            q9.l_2 onPartAction = this.onPartAction;
                            // The non-short-circuit | makes both $composer.f checks run on every
                            // pass, even when the first already reports a change.
                            boolean invalid = $composer.f(onPartAction) | $composer.f(part);
                            Object action = $composer.P();
                            // A new DispatchTask for this part and callback replaces the value
                            // from $composer.P, and is stored with j0, only when a check reported
                            // a change or the stored value is r0.j_2.a. Otherwise the stored
                            // action object is reused.
                            if (invalid || action == r0.j_2.a) {
                                action = new DispatchTask(29, onPartAction, part);
                                $composer.j0(action);
                            }
                            ChatComposables.AttachmentItem(part, attachment, this.outgoing, (q9.a_2) action, $composer, 64);
                        }
                        // Closes the per-attachment group keyed -2015479309, then closes the
                        // attachment column node with p(true).
                        $composer.p(false);
                        $composer.p(true);
                    } else {
                        $composer.a0(983166626);
                    }
                    // Closes the outer attachment group, whichever branch opened it.
                    $composer.p(false);
                    u.b_2.d(u.f1_2.e(modifier, 5), $composer);
                    h1.f_2 rowAlignment = h1.b_2.n;
                    u.c1_2 rowPolicy = u.b1_2.a(u.h_2.a, rowAlignment, $composer, 48);
                    int compositeKeyHash3 = Long.hashCode($composer.T);
                    b1.m_2 compositionLocalMap3 = $composer.l();
                    h1.p_2 materializedModifier3 = h1.a_2.c(modifier, $composer);
                    g2.a0_2 factory3 = g2.f_2.b;
                    $composer.d0();
                    if ($composer.S) {
                        $composer.k(factory3);
                    } else {
                        $composer.m0();
                    }
                    r0.p_2.z(rowPolicy, g2.f_2.e, $composer);
                    r0.p_2.z(compositionLocalMap3, g2.f_2.d, $composer);
                    r0.p_2.z(compositeKeyHash3, g2.f_2.f, $composer);
                    r0.p_2.v($composer, g2.f_2.g);
                    r0.p_2.z(materializedModifier3, g2.f_2.c, $composer);
                    Instant instant = visibleMessage.at;
                    // Formats the message's instant in the display's zoneId, so the same Instant
                    // shows a different clock time in a different zone.
                    String localized = LocalTimeDisplay.timeFormat.format(instant.atZone(this.zone.zoneId));
                    String status = visibleMessage.status;
                    // Known statuses get a localized label; unknown ones are shown only if they are already non-ASCII
                    String statusLabel;
                    // Matching uses Locale.ROOT, so "SENT" and "Sent" both reach the sent case
                    // whatever the device language. Several statuses share one label: accepted,
                    // sent and submitted; queued, pending and sending; failed and undelivered.
                    switch (status.toLowerCase(Locale.ROOT)) {
                        case "accepted":
                            statusLabel = "\u5df2\u53d1\u9001";
                            break;
                        case "failed":
                            statusLabel = "\u53d1\u9001\u5931\u8d25";
                            break;
                        case "queued":
                            statusLabel = "\u53d1\u9001\u4e2d";
                            break;
                        case "received":
                            statusLabel = "\u6536\u5230";
                            break;
                        case "pending":
                            statusLabel = "\u53d1\u9001\u4e2d";
                            break;
                        case "delivered":
                            statusLabel = "\u5df2\u9001\u8fbe";
                            break;
                        case "undelivered":
                            statusLabel = "\u53d1\u9001\u5931\u8d25";
                            break;
                        case "sent":
                            statusLabel = "\u5df2\u53d1\u9001";
                            break;
                        case "submitted":
                            statusLabel = "\u5df2\u53d1\u9001";
                            break;
                        case "sending":
                            statusLabel = "\u53d1\u9001\u4e2d";
                            break;
                        default:
                            // An unknown status containing any character above U+007F is shown
                            // exactly as received. An ASCII-only one such as "error" becomes
                            // empty, and an empty status skips the loop and also becomes empty.
                            String nonAscii = null;
                            for (int i = 0; i < status.length(); i++) {
                                if (status.charAt(i) > '\u007f') {
                                    nonAscii = status;
                                    break;
                                }
                            }
                            statusLabel = nonAscii == null ? "" : nonAscii;
                            break;
                    }
                    // Time comes first and the label second. Empty entries are dropped, so a blank
                    // label leaves a one-element list holding only the time before it reaches
                    // d9.m_2.s0.
                    Iterable source = t3.d_2.G(new String[]{localized, statusLabel});
                    ArrayList nonEmpty = new ArrayList();
                    for (Object element : source) {
                        if (((String) element).length() > 0) {
                            nonEmpty.add(element);
                        }
                    }
                    String displayText = d9.m_2.s0(nonEmpty, " \u00b7 ", null, null, null, 62);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    u.q0_2 weightSpec = new u.q0_2(1.0F, true);
                    long l;
                    // A local failure reads color field w, and any other message reads field s,
                    // both from the value found through o0.a0_2.a. Each branch wraps its lookup in
                    // its own group.
                    if (isLocalFailure) {
                        $composer.a0(2067107529);
                        l = ((o0.y_2) $composer.j(o0.a0_2.a)).w;
                        $composer.p(false);
                    } else {
                        $composer.a0(2067109492);
                        l = ((o0.y_2) $composer.j(o0.a0_2.a)).s;
                        $composer.p(false);
                    }
                    o0.t3_2.b(displayText, weightSpec, l, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) $composer.j(o0.h4_2.a)).o,
                            $composer, 0, 0, 131064);
                    // pending is checked first, so a pending message never shows the retry/cancel
                    // control, even when localFailure and removable are both true.
                    if (visibleMessage.pending) {
                        $composer.a0(-343959659);
                        o0.f2_2.a(u.f1_2.i(u.b_2.t(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 13), 0L, (float) 1.7, 0L, 0, 0.0F,
                                $composer, 390, 58);
                        $composer.p(false);
                    } else {
                        // Both localFailure and removable must hold. Otherwise an empty group is
                        // opened, so the p(false) after this if always has a group to close.
                        if (isLocalFailure && visibleMessage.removable) {
                            $composer.a0(-343672599);
                            MessageChannel mode = visibleMessage.localOperation;
                            // A null localOperation maps to -1 and selects cancelAction. A
                            // non-null one is translated through MessageChannelMappings.ordinals
                            // by its ordinal, and only the result 1 selects retryAction. The
                            // button content is ChatComposables.retryLabel either way.
                            int mapped = mode == null ? -1 : MessageChannelMappings.ordinals[mode.ordinal()];
                            o0.h2_2.g(mapped == 1 ? this.retryAction : this.cancelAction,
                                    null, false, null, null, null, ChatComposables.retryLabel, $composer, 805306368, 510);
                        } else {
                            $composer.a0(-383080450);
                        }
                        $composer.p(false);
                    }
                    // Closes the footer row node first, then the outer column node.
                    $composer.p(true);
                    $composer.p(true);
                } else {
                    $composer.V();
                }
                return c9.a0_2.a;
            }
            default: {
                r0.e0_2 $composer = (r0.e0_2) obj;
                // obj2 is not read here; the flags passed on are always r0.p_2.B(65).
                int $changed3 = r0.p_2.B(65);
                ChatComposables.ConversationMessageBubble(this.message, this.zone, this.attachmentsByKey, this.outgoing, this.onPartAction, this.retryAction, this.cancelAction, $composer, $changed3);
                return c9.a0_2.a;
            }
        }
    }
}
