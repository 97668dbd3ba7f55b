/*
 * Renders one of five screen fragments from a single function object. The integer kind chosen at
 * construction selects the branch of f, and each branch casts the five Object fields to its own
 * types, so a field's name does not describe its content. Kind 0 wraps two supplied content
 * objects in a box, kind 1 forwards to ProductComponents.ConfirmDeleteDialog, kind 2 draws a
 * dialing keypad with a digit readout and delivery status, kind 3 shows a notification status
 * panel with two buttons, and kind 4 draws a sign-in form. Every branch returns c9.a0_2.a. The
 * objects passed to a constructor must match the casts of the chosen kind, or f fails with
 * ClassCastException.
 */
package app.screen;

import android.media.ToneGenerator;

import app.call2.CallScreenKt;
import app.call2.CharIcon;
import app.call2.CharKeyAction;
import app.call2.ChatComposables;
import app.call2.ProductComponents;
import app.call2.SendStatus;
import app.call2.SignedOut;
import app.call2.SwitchFunction;
import app.call2.TitleLabel;
import app.call2.PairSubmitAction;

import app.calling.Utils;

import app.notifications.NotificationAccessState;

import app.update.AppUpdateState;

import app.task.r1_2;
import app.task.y0_2;
import app.task.z0_2;

import e2.p0_2;
import e2.x_2;

import g2.a0_2;

import java.util.List;

import l.l0_2;
import l.z_2;

import app.ui.widget.f3_2;
import app.ui.widget.g4_2;
import app.ui.widget.h2_2;
import app.ui.widget.h4_2;
import app.ui.widget.t3_2;
import app.ui.widget.y_2;
import app.ui.widget.z1_2;

import app.ui.e0_2;
import app.ui.m1_2;
import app.ui.u0_2;

import u.b1_2;
import u.c1_2;
import u.f1_2;

public final class CallScreenContent implements q9.p_2 {
    /**
     * Each of these five fields holds a different type depending on $kind; the casts at the top of
     * each case in f give the mapping.
     */
    public final Object $actionFocusRequester;
    public final Object $activeTabState;
    public final Object $appState;
    public final Object $focusRequester;
    public final Object $notificationState;
    /**
     * Selects the branch of f: 0 to 3 have their own case, and 4 or any other value falls to the
     * default sign-in branch.
     */
    public final int $kind;

    /**
     * Generic constructor, used for kinds 0 and 2. The focusRequester argument is typed c9.d_2 but
     * is cast to b1.i_2 in kind 0 and to q9.l_2 in kind 2, so the object passed must satisfy the
     * type its kind expects. For kind 2 the arguments are, in order, the key handler, the digit
     * string, the SendStatus, the w1.a_2 and the ToneGenerator.
     */
    public CallScreenContent(int kind, c9.d_2 focusRequester, Object appState, Object notificationState, Object actionFocusRequester, Object activeTabState) {
        this.$kind = kind;
        this.$appState = appState;
        this.$notificationState = notificationState;
        this.$focusRequester = focusRequester;
        this.$actionFocusRequester = actionFocusRequester;
        this.$activeTabState = activeTabState;
    }

    @Override
    public final Object f(Object composerObject, Object changedObject) {
        switch (this.$kind) {
            case 0: {
                e0_2 composer = (e0_2) composerObject;
                int changed = (Integer) changedObject;
                // Cases 0, 2, 3 and 4 share this guard. Bit 0 of changed is the first argument,
                // and the second is false only when the low two bits equal 2. For example, changed
                // = 2 gives false, while 0, 1 or 3 give true. On a false result the branch calls
                // composer.V() instead of emitting anything.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    u0_2 notificationState = (u0_2) this.$notificationState;
                    // The r1_2 callback is built only when P() returns the r0.j_2.a marker, and is
                    // then passed to j0. Unlike the keyed callbacks in later branches, nothing
                    // about notificationState is compared first.
                    Object onChange = composer.P();
                    if (onChange == r0.j_2.a) {
                        onChange = new r1_2(notificationState, 2);
                        composer.j0(onChange);
                    }
                    // $appState serves as the base modifier, and x_2.m receives it together with
                    // the stored callback.
                    h1.p_2 modifier = x_2.m((h1.p_2) this.$appState, (q9.l_2) onChange);
                    p0_2 boxPolicy = u.o_2.d(h1.b_2.d, true);
                    int compositeKey = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.p_2 materialized = h1.a_2.c(modifier, composer);
                    g2.g_2.b.getClass();
                    a0_2 nodeFactory = g2.f_2.b;
                    // Opens the box node: k(nodeFactory) runs when composer.S is true and m0()
                    // otherwise. The five r0.p_2 calls then pass the policy, local map, composite
                    // key and materialized modifier with their g2.f_2 slots. The p(true) at the
                    // end of the branch closes this node, so the two must stay paired. The same
                    // sequence recurs for every layout node below.
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(boxPolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(compositeKey, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    ((b1.i_2) this.$focusRequester).f(composer, 0);
                    ((i0.c_2) this.$actionFocusRequester).b((q9.a_2) this.$activeTabState, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 1: {
                e0_2 composer = (e0_2) composerObject;
                ((Integer) changedObject).getClass();
                // The arguments are two strings, then $activeTabState and $focusRequester as
                // Function0 values, then a third string; r0.p_2.B(55) supplies the flags.
                ProductComponents.ConfirmDeleteDialog((String) this.$appState, (String) this.$notificationState, (app.functions.Function0) this.$activeTabState, (app.functions.Function0) this.$focusRequester, (String) this.$actionFocusRequester, composer, r0.p_2.B(55));
                return c9.a0_2.a;
            }
            case 2: {
                String digits = (String) this.$appState;
                SendStatus sendStatus = (SendStatus) this.$notificationState;
                q9.l_2 onKey = (q9.l_2) this.$focusRequester;
                w1.a_2 feedback = (w1.a_2) this.$actionFocusRequester;
                ToneGenerator toneGenerator = (ToneGenerator) this.$activeTabState;
                e0_2 composer = (e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    h1.m_2 companion = h1.m_2.a;
                    h1.p_2 padded = u.b_2.q(companion, 26, 14);
                    u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.p_2 materialized = h1.a_2.c(padded, composer);
                    g2.g_2.b.getClass();
                    a0_2 nodeFactory = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(columnPolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(compositeKey, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    // Empty input shows a fixed placeholder instead. For example, digits "" shows
                    // the placeholder, while "12#" shows "12#".
                    String shown = digits.length() == 0 ? "输入按键" : digits;
                    h1.p_2 textModifier = u.b_2.t(f1_2.c(companion, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7);
                    long textColor;
                    // The colour follows the same emptiness test: empty digits take field s of the
                    // y_2 read from o0.a0_2.a, otherwise field a. Each arm has its own a0 key with
                    // a matching p(false).
                    if (digits.length() == 0) {
                        composer.a0(-1902697053);
                        textColor = ((y_2) composer.j(o0.a0_2.a)).s;
                        composer.p(false);
                    } else {
                        composer.a0(-1902695014);
                        textColor = ((y_2) composer.j(o0.a0_2.a)).a;
                        composer.p(false);
                    }
                    t3_2.b(shown, textModifier, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((g4_2) composer.j(h4_2.a)).h, composer, 48, 24960, 110584);
                    // SwitchFunction(11) depends on no input, so it is created once, when P()
                    // returns the marker, and reused after that.
                    Object statusKey = composer.P();
                    r0.c_2 empty = r0.j_2.a;
                    if (statusKey == empty) {
                        statusKey = new SwitchFunction(11);
                        composer.j0(statusKey);
                    }
                    // Passes sendStatus to l.j_2.a together with the stored SwitchFunction, the
                    // string "dtmf-delivery" and ChatComposables.dtmfStatusContent.
                    l.j_2.a(sendStatus, null, (q9.l_2) statusKey, null, "dtmf-delivery", null, ChatComposables.dtmfStatusContent, composer, 1597824, 42);
                    composer.a0(-1902637565);
                    // Four fixed rows of three characters give twelve keys, emitted row by row in
                    // reading order. The a0 group opened just above is closed by the p(false)
                    // after this loop, which is followed by the p(true) for the column.
                    for (String row : (List<String>) t3.d_2.G(new String[]{"123", "456", "789", "*0#"})) {
                        h1.p_2 rowModifier = f1_2.c(companion, 1.0F);
                        // Each row is its own node, built with b1_2.a from u.h_2.f and h1.b_2.m
                        // and opened by the same d0/k/m0 sequence. It is closed by the p(false),
                        // p(true) pair after the inner loop.
                        c1_2 rowPolicy = b1_2.a(u.h_2.f, h1.b_2.m, composer, 6);
                        int rowKey = Long.hashCode(composer.T);
                        b1.m_2 rowLocalMap = composer.l();
                        h1.p_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
                        g2.g_2.b.getClass();
                        a0_2 rowNodeFactory = g2.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(rowNodeFactory);
                        } else {
                            composer.m0();
                        }
                        r0.p_2.z(rowPolicy, g2.f_2.e, composer);
                        r0.p_2.z(rowLocalMap, g2.f_2.d, composer);
                        r0.p_2.z(rowKey, g2.f_2.f, composer);
                        r0.p_2.v(composer, g2.f_2.g);
                        r0.p_2.z(rowMaterialized, g2.f_2.c, composer);
                        composer.a0(2090829094);
                        // Emits one button per character; for example, the row "*0#" yields the
                        // keys '*', '0' and '#'.
                        for (int index = 0; index < row.length(); index++) {
                            char key = row.charAt(index);
                            // Remembered values are keyed on the key character.
                            Object previous = composer.H();
                            boolean keyChanged;
                            // If H() yields the same Character, nothing is written. Otherwise k0
                            // stores the new key and keyChanged becomes true, which forces a fresh
                            // interaction source below.
                            if (previous instanceof Character && key == ((Character) previous).charValue()) {
                                keyChanged = false;
                            } else {
                                composer.k0(key);
                                keyChanged = true;
                            }
                            Object source = composer.P();
                            if (keyChanged || source == empty) {
                                // The interaction source comes from Utils.readIntoNewBuffer when
                                // the key changed or the slot held the marker; otherwise the value
                                // from P() is used as is.
                                source = Utils.readIntoNewBuffer(composer);
                            }
                            s.k_2 interactionSource = (s.k_2) source;
                            boolean onKeyChanged = composer.f(onKey);
                            Object previousKey = composer.H();
                            boolean keyChangedAgain;
                            // The key is compared a second time for the action slot, so the click
                            // handler is tied to its character separately from the interaction
                            // source.
                            if (previousKey instanceof Character && key == ((Character) previousKey).charValue()) {
                                keyChangedAgain = false;
                            } else {
                                composer.k0(key);
                                keyChangedAgain = true;
                            }
                            // The non-short-circuit | runs each f/h call on every pass, even after
                            // one returns true. The action is rebuilt when the handler, the key,
                            // feedback or the ToneGenerator changed.
                            boolean actionChanged = onKeyChanged | keyChangedAgain | composer.h(feedback) | composer.h(toneGenerator);
                            Object action = composer.P();
                            if (actionChanged || action == empty) {
                                // CharKeyAction captures the handler, the character, the w1.a_2
                                // and the ToneGenerator, so every key press carries all four.
                                action = new CharKeyAction(onKey, key, feedback, toneGenerator);
                                composer.j0(action);
                            }
                            // The same interactionSource goes both to
                            // ProductComponents.pressScale, built on an f1_2.i(companion, 52)
                            // base, and to f3_2.b, so both use one instance. The button also gets
                            // a0.e_2.a, colour G of the y_2, and CharIcon(key) as its content.
                            f3_2.b((q9.a_2) action, ProductComponents.pressScale(f1_2.i(companion, 52), interactionSource, true, composer, 6, 0), true, a0.e_2.a,
                                    ((y_2) composer.j(o0.a0_2.a)).G, 0L, 0.0F, null, interactionSource,
                                    b1.o_2.d(915117141, new CharIcon(key), composer), composer, 0, 480);
                        }
                        // Closes the per-row a0 group first, then the row node.
                        composer.p(false);
                        composer.p(true);
                    }
                    // Closes the a0 group around the rows, then the outer column node opened at
                    // the start of the branch.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 3: {
                NotificationAccessState access = (NotificationAccessState) this.$appState;
                u0_2 stateHolder = (u0_2) this.$notificationState;
                e0_2 composer = (e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.m_2 companion = h1.m_2.a;
                    h1.p_2 materialized = h1.a_2.c(companion, composer);
                    g2.g_2.b.getClass();
                    a0_2 nodeFactory = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(columnPolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(compositeKey, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    // The status text depends on two flags: bothReady picks the first string,
                    // otherwise messagesReady picks the second, otherwise the third. For example,
                    // bothReady false with messagesReady true shows the middle string.
                    CallScreenKt.showLabeledText("通知", access.bothReady ? "已开启" : access.messagesReady ? "来电需完善" : "需要开启", composer, 6);
                    // The value 20 is passed to u.b_2.r for each of the three h2_2.c separators in
                    // this panel.
                    float spacing = 20;
                    h2_2.c(u.b_2.r(companion, spacing, 0.0F, 2), 0.0F, 0L, composer, 6);
                    CallScreenKt.showLabeledText("使用方式", "打开即可使用", composer, 54);
                    h2_2.c(u.b_2.r(companion, spacing, 0.0F, 2), 0.0F, 0L, composer, 6);
                    // Both buttons in this panel use this o1.t_2.f colour.
                    long buttonColor = o1.t_2.f;
                    // The first button's click is the supplied onOpen, stored in $activeTabState.
                    // Its content is a ContentLambda(18) built from the label string and the
                    // AppUpdateState and wrapped by b1.o_2.d under a fixed key.
                    f3_2.b((q9.a_2) this.$activeTabState, null, false, null, buttonColor, 0L, 0.0F, null, null,
                            b1.o_2.d(-1545335170, new ContentLambda(18, (String) this.$focusRequester, (AppUpdateState) this.$actionFocusRequester), composer), composer, 24576, 1006);
                    h2_2.c(u.b_2.r(companion, spacing, 0.0F, 2), 0.0F, 0L, composer, 6);
                    // The second button's callback is rebuilt when f(stateHolder) returns true or
                    // the slot holds the marker.
                    boolean stateChanged = composer.f(stateHolder);
                    Object onClick = composer.P();
                    if (stateChanged || onClick == r0.j_2.a) {
                        onClick = new b0.a0_2(stateHolder, 25);
                        composer.j0(onClick);
                    }
                    f3_2.b((q9.a_2) onClick, null, false, null, buttonColor, 0L, 0.0F, null, null, ChatComposables.licensesLabel, composer, 24576, 1006);
                    // Closes the column node. Unlike kinds 2 and 4, this column has no padding
                    // modifier, only h1.m_2.a.
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            default: {
                // Handles kind 4 and any unmatched kind. The fields hold the SignedOut state, the
                // m1.l_2, the submit callback and the two field states.
                SignedOut signedOut = (SignedOut) this.$appState;
                m1.l_2 focus = (m1.l_2) this.$focusRequester;
                q9.p_2 onSubmit = (q9.p_2) this.$actionFocusRequester;
                u0_2 firstFieldState = (u0_2) this.$notificationState;
                u0_2 secondFieldState = (u0_2) this.$activeTabState;
                e0_2 composer = (e0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The value 28 serves both as the column's second padding value and as the
                    // height of the spacer after the subtitle.
                    float sectionGap = 28;
                    h1.m_2 companion = h1.m_2.a;
                    h1.p_2 padded = u.b_2.q(companion, 26, sectionGap);
                    u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    b1.m_2 localMap = composer.l();
                    h1.p_2 materialized = h1.a_2.c(padded, composer);
                    g2.g_2.b.getClass();
                    a0_2 nodeFactory = g2.f_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(columnPolicy, g2.f_2.e, composer);
                    r0.p_2.z(localMap, g2.f_2.d, composer);
                    r0.p_2.z(compositeKey, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);
                    // Content runs top to bottom: brand title, 30 spacer, heading, 10 spacer,
                    // subtitle, 28 spacer, two inputs separated by 14, message area, 22 spacer,
                    // submit button, 18 spacer, footer.
                    CallScreenKt.BrandTitle(0, composer);
                    u.b_2.d(f1_2.e(companion, 30), composer);
                    r0.h2_2 typographyLocal = h4_2.a;
                    t3_2.b("欢迎回来", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((g4_2) composer.j(typographyLocal)).c, composer, 6, 0, 131070);
                    u.b_2.d(f1_2.e(companion, 10), composer);
                    r0.h2_2 colorLocal = o0.a0_2.a;
                    t3_2.b("登录后，消息与来电会在这里安静汇集。",
                            null, ((y_2) composer.j(colorLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((g4_2) composer.j(typographyLocal)).j,
                            composer, 6, 0, 131066);
                    u.b_2.d(f1_2.e(companion, sectionGap), composer);
                    String firstValue = (String) firstFieldState.getValue();
                    h1.p_2 firstModifier = f1_2.c(companion, 1.0F);
                    // Both inputs and the submit button take this value, so busy true passes false
                    // to all three.
                    boolean enabled = !signedOut.busy;
                    z0_2 firstOptions = new z0_2(1, 6, 115);
                    // onNext is rebuilt as m1_2(12, focus) when h(focus) returns true. It fills
                    // the second slot of the first field's y0_2.
                    boolean focusChanged = composer.h(focus);
                    Object onNext = composer.P();
                    r0.c_2 empty = r0.j_2.a;
                    if (focusChanged || onNext == empty) {
                        onNext = new m1_2(12, focus);
                        composer.j0(onNext);
                    }
                    q9.l_2 onNextAction = (q9.l_2) onNext;
                    y0_2 firstActions = new y0_2(null, onNextAction, 59);
                    float corner = 18;
                    a0.d_2 firstShape = a0.e_2.a(corner);
                    // The change callbacks for both fields are built only when the slot holds the
                    // marker; no input is compared before reuse.
                    Object onFirstChange = composer.P();
                    if (onFirstChange == empty) {
                        onFirstChange = new r1_2(firstFieldState, 17);
                        composer.j0(onFirstChange);
                    }
                    z1_2.a(firstValue, (q9.l_2) onFirstChange, firstModifier, enabled, null, ChatComposables.usernameLabel, null, null, firstOptions, firstActions, true, 0, 0, firstShape, null,
                            composer, 1573296, 12779520, 6062000);
                    u.b_2.d(f1_2.e(companion, 14), composer);
                    String secondValue = (String) secondFieldState.getValue();
                    h1.p_2 secondModifier = f1_2.c(companion, 1.0F);
                    // Only the second field receives a w2.q_2 instance, in the slot where the
                    // first field passes null. Its options are also z0_2(7, 7, 115) rather than
                    // z0_2(1, 6, 115).
                    w2.q_2 transformation = new w2.q_2();
                    z0_2 secondOptions = new z0_2(7, 7, 115);
                    // onDone depends on both focus and onSubmit. The b0.y_2 it builds captures
                    // focus, onSubmit and both field states, and fills the first slot of y0_2,
                    // where the first field had null.
                    boolean doneChanged = composer.h(focus) | composer.f(onSubmit);
                    Object onDone = composer.P();
                    if (doneChanged || onDone == empty) {
                        onDone = new b0.y_2(focus, onSubmit, firstFieldState, secondFieldState, 5);
                        composer.j0(onDone);
                    }
                    q9.l_2 onDoneAction = (q9.l_2) onDone;
                    y0_2 secondActions = new y0_2(onDoneAction, null, 62);
                    a0.d_2 secondShape = a0.e_2.a(corner);
                    Object onSecondChange = composer.P();
                    if (onSecondChange == empty) {
                        onSecondChange = new r1_2(secondFieldState, 18);
                        composer.j0(onSecondChange);
                    }
                    z1_2.a(secondValue, (q9.l_2) onSecondChange, secondModifier, enabled, null, ChatComposables.passwordLabel, null, transformation, secondOptions, secondActions, true, 0, 0, secondShape, null,
                            composer, 1573296, 12779520, 6045616);
                    // The message area gets true only when signedOut.message is non-null. Its
                    // content is TitleLabel(signedOut, 0), while the submit button below uses
                    // TitleLabel(signedOut, 1).
                    z_2.c(signedOut.message != null, null, l0_2.a(null, 3), l0_2.b(null, 3), null,
                            b1.o_2.d(-1382828933, new TitleLabel(signedOut, 0), composer), composer, 1600518);
                    u.b_2.d(f1_2.e(companion, 22), composer);
                    // PairSubmitAction holds onSubmit and both field states. It is rebuilt only
                    // when f(onSubmit) returns true or the slot holds the marker; the field states
                    // are not compared.
                    boolean submitChanged = composer.f(onSubmit);
                    Object onClick = composer.P();
                    if (submitChanged || onClick == empty) {
                        onClick = new PairSubmitAction(onSubmit, firstFieldState, secondFieldState, 1);
                        composer.j0(onClick);
                    }
                    // The button is full width with height 54 and an 18 corner shape, and is
                    // enabled by the same busy test as the inputs.
                    h2_2.b(onClick, f1_2.e(f1_2.c(companion, 1.0F), 54), enabled, a0.e_2.a(corner), null, null, null, null, null,
                            b1.o_2.d(-1718204013, new TitleLabel(signedOut, 1), composer), composer, 805306416, 496);
                    // Reuses corner (18) as the height of the spacer before the footer.
                    u.b_2.d(f1_2.e(companion, corner), composer);
                    t3_2.b("你的消息与电话，只属于你。", null,
                            ((y_2) composer.j(colorLocal)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((g4_2) composer.j(typographyLocal)).k, composer,
                            6, 0, 131066);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
        }
    }

    /**
     * Kind 1 constructor: the fields receive the dialog's three strings and two callbacks in the
     * slots that case 1 reads.
     */
    public CallScreenContent(String appState, String notificationState, q9.a_2 activeTabState, q9.a_2 focusRequester, String actionFocusRequester, int flags) {
        this.$kind = 1;
        this.$appState = appState;
        this.$notificationState = notificationState;
        this.$activeTabState = activeTabState;
        this.$focusRequester = focusRequester;
        this.$actionFocusRequester = actionFocusRequester;
    }

    /**
     * Kind 3 constructor: onOpen becomes the first button's click, stateHolder feeds the second
     * button's callback, and label with appUpdateState build the first button's content.
     */
    public CallScreenContent(NotificationAccessState notificationAccessState, q9.a_2 onOpen, u0_2 stateHolder, String label, AppUpdateState appUpdateState) {
        this.$kind = 3;
        this.$appState = notificationAccessState;
        this.$activeTabState = onOpen;
        this.$notificationState = stateHolder;
        this.$focusRequester = label;
        this.$actionFocusRequester = appUpdateState;
    }

    /**
     * Kind 4 constructor, so f takes the default branch.
     */
    public CallScreenContent(SignedOut signedOut, m1.l_2 focus, q9.p_2 onSubmit, u0_2 firstFieldState, u0_2 secondFieldState) {
        this.$kind = 4;
        this.$appState = signedOut;
        this.$focusRequester = focus;
        this.$actionFocusRequester = onSubmit;
        this.$notificationState = firstFieldState;
        this.$activeTabState = secondFieldState;
    }
}
