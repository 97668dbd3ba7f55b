/*
 * Renders one of four UI pieces from values captured at construction, with kind choosing which.
 * Kinds 0 and 1 hand a contact and its callbacks to ChatComposables row functions. Kind 2 builds a
 * row with an optional attach button, a text field and a send button. Kind 3 builds a row for an
 * MmsPart showing its name, a details line, a load status and, on failure, a message. Each
 * constructor writes a fixed kind and spreads its arguments over the shared fields first to fifth
 * and selected. f reads them back with casts that must match that spread, taking the composer as
 * its first argument and, for kinds 2 and 3, an Integer as its second.
 */
package app.call2;

import app.calling.Contact;
import app.calling.MmsPart;
import app.calling.NodeUpdaters;
import app.failures.AuthExpired;
import app.failures.CachedContact;
import app.failures.ContactsResult;
import app.failures.Missing;
import app.failures.Retryable;
import app.failures.SyncDone;
import app.failures.Timeout;
import app.lambdas.ForwardingLambda;
import app.mms.LoadState;
import app.mms.MediaState;
import java.util.ArrayList;

public final class SignInCardLambda
implements q9.p_2 {
    /**
     * first through fifth hold differently typed values depending on kind, and each constructor
     * places its arguments in its own order, so a change to one constructor needs the matching
     * cast in f changed too.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds the single boolean argument of every constructor: selected for kinds 1 and 3, expanded
     * for kind 0, busy for kind 2.
     */
    public final boolean selected;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Fixed by each constructor to a value from 0 to 3; f branches on it, and kind 3 is served by
     * the default branch.
     */
    public final int kind;

    /**
     * Kind 3: the part is stored in second and the status in third, so field order differs from
     * parameter order; mediaState may be null, which f checks before reading its phase.
     */
    public SignInCardLambda(MediaState mediaState, String status, boolean selected, MmsPart part, String fallbackName, String detail) {
        this.kind = 3;
        this.first = mediaState;
        this.third = status;
        this.selected = selected;
        this.second = part;
        this.fourth = fallbackName;
        this.fifth = detail;
    }

    /**
     * Kind 0: onEdit lands in second and onToggle in third, the reverse of their parameter order.
     */
    public SignInCardLambda(Contact contact, boolean expanded, q9.a_2 onToggle, q9.a_2 onEdit, q9.l_2 dial, q9.l_2 message, int n) {
        this.kind = 0;
        this.first = contact;
        this.selected = expanded;
        this.third = onToggle;
        this.second = onEdit;
        this.fourth = dial;
        this.fifth = message;
    }

    /**
     * Kind 2: text goes to first and onSend to second, while onAttach goes to third and may be
     * null, in which case f emits no attach button.
     */
    public SignInCardLambda(q9.a_2 onAttach, boolean busy, String text, q9.l_2 onTextChange, String number, q9.a_2 onSend) {
        this.kind = 2;
        this.third = onAttach;
        this.selected = busy;
        this.first = text;
        this.fourth = onTextChange;
        this.fifth = number;
        this.second = onSend;
    }

    /**
     * Kind 1 is the one constructor whose arguments fill first to fifth in parameter order.
     */
    public SignInCardLambda(Contact contact, String detail, boolean selected, q9.a_2 onClick, q9.r_2 onUpdate, q9.s_2 onCreate, int n) {
        this.kind = 1;
        this.first = contact;
        this.second = detail;
        this.selected = selected;
        this.third = onClick;
        this.fourth = onUpdate;
        this.fifth = onCreate;
    }

    @Override
    public final Object f(Object object, Object n) {
        // Kinds 0 and 1 never read the second argument and delegate to a ChatComposables row;
        // kinds 2 and 3 cast it to Integer and build their layout inline.
        switch (this.kind) {
            case 0: {
                Contact contact = (Contact) this.first;
                q9.a_2 onToggle = (q9.a_2) this.third;
                q9.a_2 onEdit = (q9.a_2) this.second;
                q9.l_2 dial = (q9.l_2) this.fourth;
                q9.l_2 message = (q9.l_2) this.fifth;
                r0.e0_2 composer = (r0.e0_2) object;
                // The int passed to the row comes from B with a fixed argument, not from n, and
                // the same holds for kind 1 below.
                int changed = r0.p_2.B(9);
                ChatComposables.ExpandableContactRow(contact, this.selected, onToggle, onEdit, dial, message, composer, changed);
                break;
            }
            case 1: {
                Contact contact = (Contact) this.first;
                String detail = (String) this.second;
                q9.a_2 onClick = (q9.a_2) this.third;
                q9.r_2 onUpdate = (q9.r_2) this.fourth;
                q9.s_2 onCreate = (q9.s_2) this.fifth;
                r0.e0_2 composer = (r0.e0_2) object;
                int changed = r0.p_2.B(3081);
                ChatComposables.ContactRow(contact, detail, this.selected, onClick, onUpdate, onCreate, composer, changed);
                break;
            }
            case 2: {
                q9.a_2 function0 = (q9.a_2) this.third;
                String text = (String) this.first;
                q9.l_2 function1 = (q9.l_2) this.fourth;
                String number = (String) this.fifth;
                q9.a_2 function02 = (q9.a_2) this.second;
                r0.e0_2 composer = (r0.e0_2) object;
                // n must be an Integer here; any other type fails with ClassCastException before
                // anything is emitted.
                int changed = (Integer) n;
                // The second argument is false only when the low two bits of changed are binary
                // 10, for example changed 6 since 6 & 3 = 2, and true for 4 or 7; when S returns
                // false, the else branch calls V instead of building the row.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    float horizontal = 6;
                    float vertical = 5;
                    h1.m_2 modifier = h1.m_2.a;
                    h1.p_2 padded = u.b_2.s(modifier, horizontal, vertical, horizontal, vertical);
                    h1.f_2 alignment = h1.b_2.o;
                    u.c1_2 rowPolicy = u.b1_2.a(u.h_2.a, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    b1.m_2 locals = composer.l();
                    h1.p_2 materialized = h1.a_2.c(padded, composer);
                    g2.a0_2 factory = g2.f_2.b;
                    // Emit the row node, creating it when inserting.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    // The policy, locals, key hash and modifier computed before d0 are applied
                    // here through the g2.f_2 setters, with v run between the key hash and the
                    // modifier; the kind 3 branch repeats this sequence for its row.
                    r0.p_2.z(rowPolicy, g2.f_2.e, composer);
                    r0.p_2.z(locals, g2.f_2.d, composer);
                    r0.p_2.z(keyHash, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    boolean busy = this.selected;
                    // Both branches call a0 once, and the single p(false) after the if follows
                    // either path, so a null attach callback only skips the button.
                    if (function0 != null) {
                        composer.a0(-1650948551);
                        // The attach button is enabled only while not busy and gets the same
                        // i(modifier, 42) size as the send button.
                        o0.f3_2.b(function0, u.f1_2.i(modifier, 42), !busy, a0.e_2.a, ((o0.y_2) composer.j(o0.a0_2.a)).G, 0L, 0.0F, null,
                                null, ChatComposables.attachIcon, composer, 48, 992);
                    } else {
                        composer.a0(-1724421713);
                    }
                    composer.p(false);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    h1.p_2 fieldModifier = u.b_2.q(new u.q0_2(1.0F, true), 11, 10);
                    r2.m0_2 bodyStyle = ((o0.g4_2) composer.j(o0.h4_2.a)).j;
                    r0.h2_2 colorsLocal = o0.a0_2.a;
                    r2.m0_2 textStyle = r2.m0_2.a(bodyStyle, ((o0.y_2) composer.j(colorsLocal)).q, 0L, null, null, 0L, 0L, null, 16777214);
                    // A new ForwardingLambda around function1 is built and passed to j0 only when
                    // f reports true for function1 or P returned r0.j_2.a. Otherwise the object
                    // from P is reused, so the text field receives the same callback object across
                    // runs while function1 is unchanged.
                    boolean callbackChanged = composer.f(function1);
                    Object onValueChange = composer.P();
                    if (callbackChanged || onValueChange == r0.j_2.a) {
                        onValueChange = new ForwardingLambda(function1, 8);
                        composer.j0(onValueChange);
                    }
                    b0.k_2.a(text, (q9.l_2) onValueChange, fieldModifier, false, textStyle, null, null, false, 5, 1, null, null, null, null,
                            b1.o_2.d(1255102134, new FieldPlaceholderLambda(text, 0), composer), composer, 805306368, 196614, 31192);
                    // The action is only enabled for a usable number while not busy.
                    boolean enabled;
                    // Example: busy false, a number accepted by isPhoneNumberLenient and text "hi"
                    // give true; busy true, a rejected number or empty text each give false.
                    if (!busy && ChatComposables.isPhoneNumberLenient(number) && text.length() > 0) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                    h1.p_2 buttonModifier = u.f1_2.i(modifier, 42);
                    a0.d_2 shape = a0.e_2.a;
                    long color;
                    // The send button colour follows enabled, colors a when true and H when false,
                    // each under its own a0 key before the shared p(false).
                    if (enabled) {
                        composer.a0(2025027034);
                        color = ((o0.y_2) composer.j(colorsLocal)).a;
                    } else {
                        composer.a0(2025028298);
                        color = ((o0.y_2) composer.j(colorsLocal)).H;
                    }
                    composer.p(false);
                    // Send runs function02, the callback stored in second, and SendButtonLambda
                    // receives both busy and enabled to draw its content.
                    o0.f3_2.b(function02, buttonModifier, enabled, shape, color, 0L, 0.0F, null, null,
                            b1.o_2.d(-944068440, new SendButtonLambda(busy, enabled), composer), composer, 48, 992);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            default: {
                MediaState media = (MediaState) this.first;
                String status = (String) this.third;
                MmsPart part = (MmsPart) this.second;
                String fallbackName = (String) this.fourth;
                String detail = (String) this.fifth;
                r0.e0_2 composer = (r0.e0_2) object;
                int changed = (Integer) n;
                // n must again be an Integer, and changed with low bits binary 10 skips the layout
                // and calls V, as in kind 2.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    float horizontal = 12;
                    float vertical = 10;
                    h1.m_2 modifier = h1.m_2.a;
                    h1.p_2 padded = u.b_2.q(modifier, horizontal, vertical);
                    h1.f_2 alignment = h1.b_2.n;
                    u.c1_2 rowPolicy = u.b1_2.a(u.h_2.a, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    b1.m_2 locals = composer.l();
                    h1.p_2 materialized = h1.a_2.c(padded, composer);
                    g2.a0_2 factory = g2.f_2.b;
                    // Emit the row node, creating it when inserting.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    g2.e_2 setPolicy = g2.f_2.e;
                    r0.p_2.z(rowPolicy, setPolicy, composer);
                    g2.e_2 setLocals = g2.f_2.d;
                    r0.p_2.z(locals, setLocals, composer);
                    Integer boxedKeyHash = keyHash;
                    g2.e_2 setKeyHash = g2.f_2.f;
                    r0.p_2.z(boxedKeyHash, setKeyHash, composer);
                    g2.d_2 initNode = g2.f_2.g;
                    r0.p_2.v(composer, initNode);
                    g2.e_2 setModifier = g2.f_2.c;
                    r0.p_2.z(materialized, setModifier, composer);
                    // The leading element draws ContentLambda2 for the part before the text column
                    // is emitted.
                    o0.f3_2.a(null, a0.e_2.a, ((o0.y_2) composer.j(o0.a0_2.a)).h, 0L, 0.0F, 0.0F, null,
                            b1.o_2.d(-400935668, new ContentLambda2(0, part), composer), composer, 12582912, 121);
                    h1.p_2 columnModifier = u.b_2.t(modifier, vertical, 0.0F, 0.0F, 0.0F, 14);
                    if (!(1.0F > 0.0)) {
                        v.a_2.a("invalid weight; must be greater than zero");
                    }
                    h1.p_2 weighted = columnModifier.d(new u.q0_2(1.0F, true));
                    u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.T);
                    b1.m_2 columnLocals = composer.l();
                    h1.p_2 columnMaterialized = h1.a_2.c(weighted, composer);
                    // Emit the text column node.
                    composer.d0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(columnPolicy, setPolicy, composer);
                    r0.p_2.z(columnLocals, setLocals, composer);
                    // Unlike the row above, the key hash and the v step go through
                    // NodeUpdaters.setCompositeKeyHash, which receives the same setKeyHash and
                    // initNode the row used directly.
                    NodeUpdaters.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, initNode);
                    r0.p_2.z(columnMaterialized, setModifier, composer);
                    String name = part.name;
                    // An empty part name falls back to fallbackName, so name "" with fallbackName
                    // "Photo" shows "Photo"; part and its name are dereferenced here, so neither
                    // may be null.
                    o0.t3_2.b(name.length() == 0 ? fallbackName : name, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                            composer, 0, 24960, 241662);
                    // fallbackName and detail are kept, in that order, only if their length is
                    // above zero, and s0 joins the kept ones with the separator string; with
                    // fallbackName "" and detail "x" only "x" is joined.
                    Iterable iterable = t3.d_2.G(new String[]{fallbackName, detail});
                    ArrayList list = new ArrayList<>();
                    for (Object element : iterable) {
                        if (((String) element).length() > 0) {
                            list.add(element);
                        }
                    }
                    String joined = d9.m_2.s0(list, " \u00b7 ", null, null, null, 62);
                    r0.h2_2 colorsLocal = o0.a0_2.a;
                    long secondary = ((o0.y_2) composer.j(colorsLocal)).s;
                    r0.h2_2 typographyLocal = o0.h4_2.a;
                    o0.t3_2.b(joined, null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyLocal)).o, composer, 0,
                            0, 131066);
                    composer.p(true);
                    // When media is null the phase counts as null, so the status text is shown
                    // rather than the loading indicator, and no failure message follows.
                    if ((media != null ? media.phase : null) == LoadState.Loading) {
                        composer.a0(-417728850);
                        o0.f2_2.a(u.f1_2.i(modifier, 18), 0L, 2, 0L, 0, 0.0F, composer, 390, 58);
                        composer.p(false);
                    } else {
                        composer.a0(-417619296);
                        long color;
                        // The status colour is colors a when selected and s otherwise, the same s
                        // used for the joined details line.
                        if (this.selected) {
                            composer.a0(263626616);
                            color = ((o0.y_2) composer.j(colorsLocal)).a;
                        } else {
                            composer.a0(263627873);
                            color = ((o0.y_2) composer.j(colorsLocal)).s;
                        }
                        composer.p(false);
                        o0.t3_2.b(status, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((o0.g4_2) composer.j(typographyLocal)).n,
                                composer, 0, 0, 131066);
                        composer.p(false);
                    }
                    composer.p(true);
                    // Failed is tested apart from Loading and emitted after the row's closing
                    // p(true), so a failure message is added beneath the row while the status text
                    // still shows.
                    if ((media != null ? media.phase : null) == LoadState.Failed) {
                        composer.a0(2114542248);
                        // media is non-null here because its phase matched Failed; failure is read
                        // only in this case.
                        CachedContact failure = media.failure;
                        String message;
                        // The failure picks one of five messages, tested in this order: Timeout or
                        // SyncDone, then AuthExpired, then Missing, then ContactsResult or
                        // Retryable; a value matching none of these takes the branch that excludes
                        // ContactsResult and Retryable.
                        if (!r9.j_2.a(failure, Timeout.INSTANCE) && !r9.j_2.a(failure, SyncDone.INSTANCE)) {
                            if (r9.j_2.a(failure, AuthExpired.INSTANCE)) {
                                message = "\u767b\u5f55\u5df2\u5931\u6548\uff0c\u91cd\u65b0\u767b\u5f55\u540e\u518d\u8bd5";
                            } else if (r9.j_2.a(failure, Missing.INSTANCE)) {
                                message = "\u9644\u4ef6\u5df2\u4e0d\u53ef\u7528";
                            } else if (!r9.j_2.a(failure, ContactsResult.INSTANCE) && !r9.j_2.a(failure, Retryable.INSTANCE)) {
                                message = "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\uff0c\u70b9\u6309\u5373\u53ef\u91cd\u8bd5";
                            } else {
                                message = "\u9644\u4ef6\u65e0\u6cd5\u5b89\u5168\u6253\u5f00";
                            }
                        } else {
                            message = "\u7f51\u7edc\u4e0d\u7a33\u5b9a\uff0c\u70b9\u6309\u5373\u53ef\u91cd\u8bd5";
                        }
                        // The message uses colors w and typography o, the same typography as the
                        // joined details line.
                        o0.t3_2.b(message, u.b_2.t(modifier, 54, 0.0F, horizontal, 9, 2), ((o0.y_2) composer.j(colorsLocal)).w, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, ((o0.g4_2) composer.j(typographyLocal)).o, composer, 48, 0, 131064);
                    } else {
                        composer.a0(2070798613);
                    }
                    composer.p(false);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
        }
        // Reached only by kinds 0 and 1 after their break, since kinds 2 and 3 return inside their
        // own branch.
        return c9.a0_2.a;
    }
}
