/*
 * Draws one call-history entry from the values captured in the constructor. f takes the composer
 * and a change mask. When composer.S rejects the mask, it only calls composer.V. Otherwise it
 * emits, in order: an outer node; a padded row with a tinted avatar circle; a weighted text node
 * with the headline and a detail line; and a trailing node with the time and, when a name is
 * known, the number. After the row it adds the contact actions section, which enter and exit
 * transitions show or hide according to expanded. Nodes open and close in a strict nested order,
 * so no step may move between groups.
 */
package app.call2;

import app.calling.AccessibleDevice;
import app.calling.CallEntry;
import app.calling.NodeUpdates;
import app.task.LayoutLambda;
import java.time.Duration;
import java.time.Instant;

public final class CallHistoryItem implements q9.p_2 {

    public final q9.a_2 onMessage;
    public final boolean actionsEnabled;
    /**
     * May be null. When it is null, or its resolved label is empty, no line label is passed to the
     * detail text.
     */
    public final AccessibleDevice line;
    public final boolean expanded;
    public final boolean highlighted;
    /**
     * May be null. Null makes the headline fall back to the number and drops the trailing number
     * text.
     */
    public final String name;
    public final q9.a_2 onContact;
    public final q9.a_2 onDial;
    /**
     * Supplies the zone used when formatting the time text.
     */
    public final LocalTimeDisplay formats;
    public final CallEntry entry;
    /**
     * Used for the avatar circle colour and also passed, unchanged, to the avatar's content
     * lambda.
     */
    public final long tint;

    public CallHistoryItem(boolean expanded, long tint, CallEntry callEntry, String name, boolean highlighted, AccessibleDevice line, LocalTimeDisplay formats, boolean actionsEnabled, q9.a_2 onDial, q9.a_2 onMessage, q9.a_2 onContact) {
        this.expanded = expanded;
        this.tint = tint;
        this.entry = callEntry;
        this.name = name;
        this.highlighted = highlighted;
        this.line = line;
        this.formats = formats;
        this.actionsEnabled = actionsEnabled;
        this.onDial = onDial;
        this.onMessage = onMessage;
        this.onContact = onContact;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        CallEntry entry = this.entry;
        // entry.number is read with length() below, so it must not be null.
        String number = entry.number;
        r0.e0_2 composer = (r0.e0_2) obj;
        int $changed = ((Number) obj2).intValue();
        // When this returns false the whole layout is skipped and only composer.V runs in the else
        // branch.
        if (composer.S($changed & 1, ($changed & 3) != 2)) {
            m.t0_2 fillSpec = m.c_2.r(0.0F, 0.0F, null, 7);
            h1.m_2 modifier = h1.m_2.a;
            h1.p_2 outerModifier = l.c0_2.a(modifier, fillSpec);
            u.c_2 top = u.h_2.c;
            h1.e_2 start = h1.b_2.p;
            u.u_2 outerPolicy = u.s_2.a(top, start, composer, 0);
            // Each node reads composer.T again just before it is built, so every node derives its
            // own key hash rather than reusing this one.
            int outerKeyHash = Long.hashCode(composer.T);
            b1.m_2 outerLocals = composer.l();
            h1.p_2 outerMaterialized = h1.a_2.c(outerModifier, composer);
            g2.a0_2 constructor = g2.f_2.b;
            // Outer column node.
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            g2.e_2 setMeasurePolicy = g2.f_2.e;
            r0.p_2.z(outerPolicy, setMeasurePolicy, composer);
            g2.e_2 setLocals = g2.f_2.d;
            r0.p_2.z(outerLocals, setLocals, composer);
            // The outer and trailing nodes pass the key hash through r0.p_2.z and r0.p_2.v
            // directly. The row and text nodes pass it to NodeUpdates.setCompositeKeyHash along
            // with the same setter objects.
            Integer outerKeyHashBoxed = outerKeyHash;
            g2.e_2 setKeyHash = g2.f_2.f;
            r0.p_2.z(outerKeyHashBoxed, setKeyHash, composer);
            g2.d_2 applyKeyHash = g2.f_2.g;
            r0.p_2.v(composer, applyKeyHash);
            g2.e_2 setModifier = g2.f_2.c;
            r0.p_2.z(outerMaterialized, setModifier, composer);

            // Row holding the avatar and the call details.
            float padding = 12;
            // The same padding value of 12 is given for both arguments.
            h1.p_2 rowModifier = u.b_2.q(modifier, padding, padding);
            h1.f_2 centerVertically = h1.b_2.n;
            u.c1_2 rowPolicy = u.b1_2.a(u.h_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            b1.m_2 rowLocals = composer.l();
            h1.p_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            r0.p_2.z(rowPolicy, setMeasurePolicy, composer);
            r0.p_2.z(rowLocals, setLocals, composer);
            NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            r0.p_2.z(rowMaterialized, setModifier, composer);

            // The circle colour is the tint at 0.12 alpha, while the content lambda receives the
            // entry and the raw tint.
            a0.d_2 circle = a0.e_2.a;
            // The avatar's circle is the tint at 0.12 alpha.
            o0.f3_2.a(null, circle, o1.t_2.b(0.12F, this.tint), 0L, 0.0F, 0.0F, null,
                    b1.o_2.d(-1805437061, new LayoutLambda(entry, this.tint), composer), composer, 12582912, 121);

            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            h1.p_2 weighted = u.b_2.r(new u.q0_2(1.0F, true), 13, 0.0F, 2);
            u.u_2 textPolicy = u.s_2.a(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            b1.m_2 textLocals = composer.l();
            h1.p_2 textMaterialized = h1.a_2.c(weighted, composer);
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.m0();
            }
            r0.p_2.z(textPolicy, setMeasurePolicy, composer);
            r0.p_2.z(textLocals, setLocals, composer);
            NodeUpdates.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
            r0.p_2.z(textMaterialized, setModifier, composer);

            String name = this.name;
            // Picks the name when it is non-null, else the number, else the placeholder literal
            // when the number is empty. For example, a null name and number "123" give "123". Only
            // null is tested, so an empty name string still wins over the number.
            String headline = name == null ? (number.length() == 0 ? "未知号码" : number) : name;
            r2.m0_2 textStyle = ((o0.g4_2) composer.j(o0.h4_2.a)).h;
            long headlineColor;
            // Highlighted rows take colour w from the value read through o0.a0_2.a, and other rows
            // take colour q. Each branch first calls composer.a0 with its own constant, and both
            // meet at the shared composer.p(false).
            if (this.highlighted) {
                composer.a0(2057319109);
                headlineColor = ((o0.y_2) composer.j(o0.a0_2.a)).w;
            } else {
                composer.a0(2057320297);
                headlineColor = ((o0.y_2) composer.j(o0.a0_2.a)).q;
            }
            composer.p(false);
            o0.t3_2.b(headline, null, headlineColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110586);
            float spacing = 3;
            u.b_2.d(u.f1_2.e(modifier, spacing), composer);
            String endReason = entry.endReason;
            Instant time = entry.endedAt;
            String directionLabel = entry.direction;
            String status;
            // A null or unrecognised endReason falls back to a direction text, chosen by r9.j_2.a
            // against "outgoing". "network_failed" and "device_lost" share one text. Only
            // "no_answer" tests the direction against "incoming" to pick between its two texts.
            if (endReason != null) {
                switch (endReason) {
                    case "network_failed":
                        status = "未接通";
                        break;
                    case "device_lost":
                        status = "未接通";
                        break;
                    case "rejected":
                        status = "已拒接";
                        break;
                    case "unknown":
                        status = "已结束";
                        break;
                    case "busy":
                        status = "对方忙";
                        break;
                    case "no_answer":
                        status = r9.j_2.a(directionLabel, "incoming") ? "未接来电" : "无人接听";
                        break;
                    case "cancelled":
                        status = "已取消";
                        break;
                    default:
                        status = r9.j_2.a(directionLabel, "outgoing") ? "去电" : "来电";
                        break;
                }
            } else {
                status = r9.j_2.a(directionLabel, "outgoing") ? "去电" : "来电";
            }
            AccessibleDevice contact = this.line;
            String lineLabel;
            // The assignment inside the condition resolves a label only when a line exists. An
            // empty result is turned into null, exactly like a missing line.
            if (contact == null || (lineLabel = CallScreenKt.resolveLabel(contact)).length() <= 0) {
                lineLabel = null;
            }
            String durationText;
            if (time != null) {
                Object seconds;
                try {
                    // A negative span, meaning the end lies before the start, is clamped to 0. Any
                    // Throwable is wrapped in c9.l_2 and ends as a null duration text; this
                    // includes the NullPointerException Duration.between throws when startedAt is
                    // null.
                    long durationSeconds = Duration.between(entry.startedAt, time).getSeconds();
                    seconds = durationSeconds < 0L ? 0L : durationSeconds;
                } catch (Throwable failure) {
                    seconds = new c9.l_2(failure);
                }
                Long total = (Long) (seconds instanceof c9.l_2 ? null : seconds);
                // Under 60 seconds, only seconds are shown. From 60 to 3599, minutes and seconds
                // are shown, so 125 gives 2 and 5. From 3600 on, hours and minutes are shown and
                // the seconds are dropped, so 3725 gives 1 and 2.
                durationText = total != null
                        ? total < 60
                        ? total + "秒"
                        : total >= 3600
                                ? total / 3600 + "时" + total % 3600 / 60 + "分"
                                : total / 60 + "分" + total % 60 + "秒"
                        : null;
            } else {
                durationText = null;
            }
            // Joins the parts in status, line, duration order with " · " between them. lineLabel
            // and durationText may be null at this point.
            String detail = d9.m_2.s0(t3.d_2.H(new String[]{status, lineLabel, durationText}), " · ", null, null, null, 62);
            r0.h2_2 colorsKey = o0.a0_2.a;
            long colorText = ((o0.y_2) composer.j(colorsKey)).s;
            r0.h2_2 typographyKey = o0.h4_2.a;
            o0.t3_2.b(detail, null, colorText, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    ((o0.g4_2) composer.j(typographyKey)).l, composer, 0, 24960, 110586);
            composer.p(true);

            // Trailing column with the time and, for named contacts, the number.
            h1.e_2 end = h1.b_2.r;
            // Unlike the outer and text nodes, this node uses alignment h1.b_2.r and flag 48.
            u.u_2 trailingPolicy = u.s_2.a(u.h_2.c, end, composer, 48);
            int trailingKeyHash = Long.hashCode(composer.T);
            b1.m_2 trailingLocals = composer.l();
            h1.p_2 trailingMaterialized = h1.a_2.c(modifier, composer);
            g2.a0_2 trailingConstructor = g2.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(trailingConstructor);
            } else {
                composer.m0();
            }
            r0.p_2.z(trailingPolicy, g2.f_2.e, composer);
            r0.p_2.z(trailingLocals, g2.f_2.d, composer);
            r0.p_2.z(trailingKeyHash, g2.f_2.f, composer);
            r0.p_2.v(composer, g2.f_2.g);
            r0.p_2.z(trailingMaterialized, g2.f_2.c, composer);
            // An unfinished call shows its creation time. This must come after the duration step,
            // which relies on time still being null.
            if (time == null) {
                time = entry.createdAt;
            }
            LocalTimeDisplay formatter = this.formats;
            // When endedAt is null, createdAt must be non-null, or atZone throws here.
            String timeText = LocalTimeDisplay.shortDateTimeFormat.format(time.atZone(formatter.zoneId));
            o0.t3_2.b(timeText, null, ((o0.y_2) composer.j(colorsKey)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((o0.g4_2) composer.j(typographyKey)).n, composer, 0, 0, 131066);
            // Tests the local name copied from this.name, the same value that chose the headline.
            if (name != null) {
                composer.a0(150328835);
                u.b_2.d(u.f1_2.e(modifier, spacing), composer);
                // Uses the same empty-number placeholder rule as the headline, so named entries
                // still show their number here.
                String numberText = number.length() == 0 ? "未知号码" : number;
                o0.t3_2.b(numberText, null, ((o0.y_2) composer.j(colorsKey)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((o0.g4_2) composer.j(typographyKey)).o, composer, 0, 0, 131066);
            } else {
                composer.a0(59739705);
            }
            // p(false) ends the a0 branch above. Each of the four composer.d0 calls is paired with
            // one composer.p(true): one after the detail text, two here and one at the end. The
            // actions are therefore emitted after the row's closing calls and before the last one.
            composer.p(false);
            composer.p(true);
            composer.p(true);

            // Enter/exit transitions of the expandable actions.
            l.q0_2 enter = l.l0_2.a(m.c_2.s(160, 6, null), 2);
            m.t0_2 sizeSpec = m.c_2.r(0.0F, 0.0F, null, 7);
            if ((0xe & 1) != 0) {
                long one = 1;
                sizeSpec = m.c_2.r(0.0F, 400.0F, new d3.l_2(one & 0xffffffffL | one << 32), 1);
            }
            h1.f_2 expandFrom = h1.b_2.o;
            h1.g_2 expandAlignment = expandFrom.equals(h1.b_2.m) ? h1.b_2.e : expandFrom.equals(expandFrom) ? h1.b_2.k : h1.b_2.h;
            l.c_2 title = new l.c_2(1, 10);
            l.q0_2 enterTransition = enter.a(new l.q0_2(new l.g1_2(null, null, new l.d0_2(expandAlignment, title, sizeSpec), null, null,
                    123)));

            l.r0_2 exit = l.l0_2.b(m.c_2.s(100, 6, null), 2);
            m.t0_2 sizeSpec2 = m.c_2.r(0.0F, 0.0F, null, 7);
            if ((0xe & 1) != 0) {
                long one = 1;
                sizeSpec2 = m.c_2.r(0.0F, 400.0F, new d3.l_2(one & 0xffffffffL | one << 32), 1);
            }
            h1.f_2 shrinkTowards = h1.b_2.o;
            h1.g_2 shrinkAlignment = shrinkTowards.equals(h1.b_2.m) ? h1.b_2.e : shrinkTowards.equals(shrinkTowards) ? h1.b_2.k : h1.b_2.h;
            l.c_2 width = new l.c_2(1, 11);
            l.r0_2 exitTransition = exit.a(new l.r0_2(new l.g1_2(null, null, new l.d0_2(shrinkAlignment, width, sizeSpec2), null, null,
                    123)));

            // The actions content captures actionsEnabled, the three handlers and the nullable
            // name. It is emitted only through l.z_2.c below.
            b1.i_2 actions = b1.o_2.d(1087880514, new ContactActionsContent(this.actionsEnabled, this.onDial, this.onMessage, name, this.onContact), composer);

            // expanded decides, through l.z_2.c, whether the actions run their enter transition or
            // their exit transition.
            l.z_2.c(this.expanded, null, enterTransition, exitTransition, null, actions, composer, 1600518);
            composer.p(true);
        } else {
            composer.V();
        }
        // Both branches return the same unit value.
        return c9.a0_2.a;
    }
}
