/*
 * Holds the captured arguments of two composable callbacks in one class and runs the one chosen by
 * variant when f is called with a composer and a changed-flags integer. Variant 0 emits a layout
 * node measured by a TextMeasurePolicy and then adds selection and cursor handles according to the
 * NotificationStatus. Variant 1 forwards its captures to ContactViews.contactRow. Each constructor
 * fills the generic Object fields differently, so f casts them back according to variant.
 */
package app.task;

import app.calling.Contact;
import screens.ContactViews;

/** Two-argument composable callbacks sharing one class; {@code variant} selects which one runs. */
public final class ContentLambda implements q9.p_2 {
    /**
     * 0 for the text-field content built by the second constructor, 1 for the contact row built by
     * the first; f treats any value other than 0 as the contact row.
     */
    public final int variant;

    /**
     * The contact in variant 1, the m0.w1_2 manager in variant 0.
     */
    public final Object first;

    public final boolean enabled;

    /**
     * second through fourth hold the three actions in variant 1, and the NotificationStatus, text
     * value and offset mapping in variant 0.
     */
    public final Object second;

    public final Object third;

    public final Object fourth;

    public final q9.l_2 callback;

    /**
     * Density in variant 0, the second l_2 callback in variant 1.
     */
    public final Object fifth;

    /**
     * Passed unchanged to TextMeasurePolicy in variant 0, and with bit 0 set through r0.p_2.B to
     * contactRow in variant 1.
     */
    public final int changedFlags;

    /**
     * Builds the contact-row variant; firstCallback goes to callback and secondCallback to fifth,
     * and f passes them to contactRow in that order.
     */
    public ContentLambda(Contact contact, boolean enabled, q9.a_2 firstAction, q9.a_2 secondAction, q9.a_2 thirdAction, q9.l_2 firstCallback, q9.l_2 secondCallback, int changedFlags) {
        this.variant = 1;
        this.first = contact;
        this.enabled = enabled;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.callback = firstCallback;
        this.fifth = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                m0.w1_2 manager = (m0.w1_2) this.first;
                NotificationStatus notificationStatus = (NotificationStatus) this.second;
                w2.w_2 value = (w2.w_2) this.third;
                w2.p_2 offsetMapping = (w2.p_2) this.fourth;
                d3.c_2 density = (d3.c_2) this.fifth;
                r0.e0_2 composer = (r0.e0_2) obj;
                int changed = (Integer) obj2;
                boolean showHandles = true;
                // The body runs only when composer.S returns true for the low bits of changed;
                // otherwise composer.V is called and nothing is emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    TextMeasurePolicy textMeasurePolicy = new TextMeasurePolicy(notificationStatus, this.callback, value, offsetMapping, density, this.changedFlags);
                    int compositeKey = Long.hashCode(composer.T);
                    b1.m_2 locals = composer.l();
                    h1.p_2 modifier = h1.a_2.c(h1.m_2.a, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 nodeFactory = g2.f_2.b;
                    // The node is either created through nodeFactory or, when the S field is
                    // false, handled by m0; the z and v calls then set its measure policy, locals,
                    // key and modifier before p(true).
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(textMeasurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(locals, g2.f_2.d, composer);
                    r0.p_2.z(compositeKey, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(modifier, g2.f_2.c, composer);
                    composer.p(true);
                    // Selection handles are shown only when the handle state is not None, layout
                    // coordinates exist, coordinates.W() is true and the field is enabled; a
                    // disabled field in the Cursor state therefore passes false.
                    HandleState handleState = notificationStatus.handleState();
                    boolean isEnabled = this.enabled;
                    if (handleState != HandleState.None && notificationStatus.layoutCoordinates() != null) {
                        e2.u_2 coordinates = notificationStatus.layoutCoordinates();
                        coordinates.getClass();
                        if (!coordinates.W() || !isEnabled) {
                            showHandles = false;
                        }
                    } else {
                        showHandles = false;
                    }
                    TextFieldParts.selectionHandles(manager, showHandles, composer, 0);
                    // The cursor handle is added only for the Cursor state on an enabled field;
                    // each branch matches its a0 call with p(false).
                    if (notificationStatus.handleState() == HandleState.Cursor && isEnabled) {
                        composer.a0(-714666198);
                        TextFieldParts.cursorHandle(manager, composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(-714589318);
                        composer.p(false);
                    }
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            default: {
                Contact contact = (Contact) this.first;
                q9.a_2 firstAction = (q9.a_2) this.second;
                q9.a_2 secondAction = (q9.a_2) this.third;
                q9.a_2 thirdAction = (q9.a_2) this.fourth;
                q9.l_2 secondCallback = (q9.l_2) this.fifth;
                r0.e0_2 composer = (r0.e0_2) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only type-checked; the stored changedFlags with bit 0 set
                // goes through r0.p_2.B, so a stored 4 becomes B(5).
                int updatedFlags = r0.p_2.B(this.changedFlags | 1);
                ContactViews.contactRow(contact, this.enabled, firstAction, secondAction, thirdAction, this.callback, secondCallback, composer, updatedFlags);
                return c9.a0_2.a;
            }
        }
    }

    /**
     * Builds the text-field variant; value, offsetMapping and density land in third, fourth and
     * fifth, matching the casts in case 0.
     */
    public ContentLambda(m0.w1_2 manager, NotificationStatus notificationStatus, boolean enabled, q9.l_2 callback, w2.w_2 value, w2.p_2 offsetMapping, d3.c_2 density, int changedFlags) {
        this.variant = 0;
        this.first = manager;
        this.second = notificationStatus;
        this.enabled = enabled;
        this.callback = callback;
        this.third = value;
        this.fourth = offsetMapping;
        this.fifth = density;
        this.changedFlags = changedFlags;
    }
}
