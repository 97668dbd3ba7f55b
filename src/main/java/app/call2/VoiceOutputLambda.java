/*
 * Composable body with two modes fixed by the constructor: kind 0 shows an expandable contact row,
 * and any other kind lays out a column of audio-device cards. Both constructors store their
 * arguments in the same generic fields, and e() casts them back according to kind. Callbacks are
 * kept in the composer's remembered slot and rebuilt only when an input changes or P() returns the
 * r0.j_2.a marker.
 */
package app.call2;

import app.call.AudioDevice;
import app.calling.Contact;
import app.task.ActionDispatcher;
import app.task.ComposeContentLambda;

import java.util.List;

public final class VoiceOutputLambda implements q9.q_2 {

    public final int kind;

    /**
     * items, option, callback and action serve both modes: for kind 0 they hold a Contact, a
     * q9.a_2 and two q9.l_2 functions, and for kind 1 they hold a device list, a CallState, a
     * q9.p_2 and an AudioDevice.
     */
    public final Object items;
    public final r0.u0_2 key;

    public final Object option;
    public final boolean enabled;

    public final c9.d_2 callback;
    public final Object action;

    public VoiceOutputLambda(Contact contact, boolean enabled, q9.a_2 onOption, r0.u0_2 state, q9.l_2 callbackFunction, q9.l_2 actionFunction) {
        this.kind = 0;
        this.items = contact;
        this.enabled = enabled;
        this.option = onOption;
        this.key = state;
        this.callback = callbackFunction;
        this.action = actionFunction;
    }

    public VoiceOutputLambda(List devices, r0.u0_2 state, CallState callState, q9.p_2 onSelect, boolean enabled, AudioDevice device) {
        this.kind = 1;
        this.items = devices;
        this.key = state;
        this.option = callState;
        this.callback = onSelect;
        this.enabled = enabled;
        this.action = device;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {

        // Only kind 0 has its own case, so the device-list branch runs for every other kind value.
        switch (this.kind) {

            case 0: {
                Contact contact = (Contact) this.items;
                q9.a_2 onOption = (q9.a_2) this.option;
                q9.l_2 callbackFunction = (q9.l_2) this.callback;
                q9.l_2 actionFunction = (q9.l_2) this.action;
                r0.e0_2 composer = (r0.e0_2) p2;
                int changed = (Integer) p3;
                // S receives the low bit of changed and whether changed & 0x11 differs from 16
                // (0x10 gives 16, so false; 0x11 gives 17, so true); when S returns false, V()
                // runs instead of the content.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    r0.u0_2 state = this.key;
                    boolean stateChanged = composer.f(state);
                    Object rememberedValue = composer.P();
                    // A new ActionDispatcher over state is created and stored with j0 only when
                    // f(state) reports a change or P() returns the r0.j_2.a marker; otherwise the
                    // stored action is reused.
                    if (stateChanged || rememberedValue == r0.j_2.a) {
                        rememberedValue = new ActionDispatcher(state, 8);
                        composer.j0(rememberedValue);
                    }
                    q9.a_2 rememberedAction = (q9.a_2) rememberedValue;
                    ChatComposables.ExpandableContactRow(contact, this.enabled, onOption, rememberedAction, callbackFunction, actionFunction, composer, 8);
                } else {
                    composer.V();
                }

                return c9.a0_2.a;
            }

            default: {
                Iterable itemList = (List) this.items;
                CallState callState = (CallState) this.option;
                q9.p_2 onSelect = (q9.p_2) this.callback;
                AudioDevice device = (AudioDevice) this.action;
                r0.e0_2 composer = (r0.e0_2) p2;
                int changed = (Integer) p3;
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    h1.m_2 modifier = h1.m_2.a;
                    h1.p_2 fillWidth = u.f1_2.c(modifier, 1.0F);
                    float horizontalPadding = 22;
                    h1.p_2 padded = u.b_2.t(fillWidth, horizontalPadding, 0.0F, horizontalPadding, 34, 2);
                    u.u_2 measurePolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.p_2 materialized = h1.a_2.c(padded, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 nodeFactory = g2.f_2.b;
                    // Emits the column node and applies its layout properties
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(measurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(compoundKeyHash, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    o0.t3_2.b("\u9009\u62e9\u58f0\u97f3\u51fa\u53e3", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, ((o0.g4_2) composer.j(o0.h4_2.a)).f, composer, 6, 0, 131070);
                    u.b_2.d(u.f1_2.e(modifier, 14), composer);
                    // Paired with the p(false) after the loop, so every device card is emitted
                    // between the two calls.
                    composer.a0(523673079);

                    // One card is emitted per entry of the device list, and an empty list leaves
                    // only the text and the spacer above.
                    for (AudioDevice candidate : (Iterable<AudioDevice>) itemList) {
                        r0.u0_2 state = this.key;
                        // The bitwise | makes every check run on each pass, so the composer sees
                        // the same sequence of calls whether or not an earlier input changed.
                        boolean inputsChanged = composer.f(state) | composer.h(callState) | composer.d(candidate.ordinal()) | composer.f(onSelect);
                        boolean enabledFlag = this.enabled;
                        boolean anyChanged = inputsChanged | composer.g(enabledFlag);
                        Object rememberedValue = composer.P();
                        if (anyChanged || rememberedValue == r0.j_2.a) {
                            // callState is cast to HomeState here and again in the color test, so
                            // a CallState of another type throws ClassCastException.
                            rememberedValue = new SelectionToggleAction((HomeState) callState, candidate, onSelect, enabledFlag, state);
                            composer.j0(rememberedValue);
                        }
                        q9.a_2 onClick = (q9.a_2) rememberedValue;
                        h1.p_2 itemModifier = u.b_2.r(u.f1_2.c(modifier, 1.0F), 0.0F, 4, 1);
                        a0.d_2 shape = a0.e_2.a(18);
                        // The selected device uses a different container color
                        long containerColor;
                        // A candidate equal to callState.callAudio.selectedRoute gets color c from
                        // the o0.a0_2.a value, and every other candidate gets F; each branch uses
                        // its own group key and closes it with p(false).
                        if (((HomeState) callState).callAudio.selectedRoute == candidate) {
                            composer.a0(-186114772);
                            containerColor = ((o0.y_2) composer.j(o0.a0_2.a)).c;
                            composer.p(false);
                        } else {
                            composer.a0(-186112468);
                            containerColor = ((o0.y_2) composer.j(o0.a0_2.a)).F;
                            composer.p(false);
                        }
                        // The card's content is a ComposeContentLambda of kind 8 built from the
                        // stored device, this candidate and callState.
                        o0.f3_2.b(onClick, itemModifier, false, shape, containerColor, 0L, 0.0F, null, null,
                                b1.o_2.d(953804199, new ComposeContentLambda(device, candidate, callState, 8), composer), composer, 48, 996);
                    }

                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }

                return c9.a0_2.a;
            }
        }
    }
}
