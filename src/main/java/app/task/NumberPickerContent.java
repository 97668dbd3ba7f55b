/*
 * Implements a three-argument function whose body is chosen by kind, so one class backs five
 * pieces of screen content. Kind 0 returns a modifier value, and kind 1 shows a labelled item with
 * a blank-label check. Kind 2 lists numbers for choosing what the inbox and call log show, and
 * kind 3 lays out a privacy display card. Any other kind lists numbers for choosing the outgoing
 * line. Each branch casts the four stored fields back to the types its caller supplied, so kind
 * and field types must match. Branches 1 and up take a composer and a change mask as the second
 * and third arguments and return c9.a0_2.a.
 */
package app.task;

import app.call2.CallScreenKt;
import app.call2.ClearErrorAction;
import app.call2.ProductComponents;
import app.call2.StateUpdateAction;
import app.calling.AccessibleDevice;
import app.privacy.CallDialState;
import app.ui.preview.PrivacyPreviewLambda;

import java.util.ArrayList;
import java.util.List;

import app.ui.widget.g4_2;
import app.ui.widget.h4_2;
import app.ui.widget.t3_2;

/**
 * The fields hold captured values whose meaning depends on kind: for example, state is a modifier
 * in kind 0, a label function in kind 1 and a selected id in kind 2.
 */
public final class NumberPickerContent implements q9.q_2 {
    public final Object state;
    public final Object owner;
    public final Object source;
    public final Object callback;
    public final int kind;


    /**
     * Fixes kind to 1, so branch 1 reads these four values back as label, menu, content and
     * dismiss callback.
     */
    public NumberPickerContent(q9.p_2 label, p.e_2 owner, q9.q_2 content, q9.a_2 onDismiss) {
        kind = 1;
        this.state = label;
        this.owner = owner;
        this.source = content;
        this.callback = onDismiss;
    }


    @Override
    public final Object e(Object one, Object two, Object three) {
        switch (kind) {
            case 0: {
                o1.p_2 modifier = (o1.p_2) state;
                b0.a1_2 flag = (b0.a1_2) owner;
                w2.w_2 value = (w2.w_2) source;
                long selection = value.b;
                w2.p_2 wrap = (w2.p_2) callback;
                h1.p_2 content = (h1.p_2) one;
                r0.e0_2 composer = (r0.e0_2) two;
                ((Integer) three).getClass();
                // This call is closed by the p(false) at the end, and each inner path opens and
                // closes its own pair, so the a0/p(false) calls stay paired on both paths.
                composer.a0(-84507373);
                boolean enabled = (Boolean) composer.j(h2.k1_2.x);
                boolean changed = composer.g(enabled);
                // The stored object is reused unless the flag read above changed or the slot holds
                // the r0.j_2.a marker. In that case a new k0.g_2 is built from the current flag
                // and stored with j0.
                Object remembered = composer.P();
                r0.c_2 empty = r0.j_2.a;
                // 检查remember是否还是空
                if (changed || remembered == empty) {
                    remembered = new k0.g_2(enabled);
                    composer.j0(remembered);
                }
                k0.g_2 enabledState = (k0.g_2) remembered;

                // notFixed is 0 only when the modifier is an o1.p0_2 whose a equals 16; any other
                // modifier yields 1.
                int notFixed = modifier instanceof o1.p0_2 && ((o1.p0_2) modifier).a == 16L ? 0 : 1;

                h1.p_2 result;
                // All four checks must pass: the flag read from h2.k1_2.u, flag.b(), r2.l0_2.c on
                // the selection, and notFixed. Otherwise the plain h1.m_2.a is returned and the
                // incoming modifier is not used.
                if ((Boolean) ((h2.x1_2) composer.j(h2.k1_2.u)).a.getValue() && flag.b() && r2.l0_2.c(selection) && notFixed != 0) {
                    composer.a0(-707487962);
                    r2.g_2 text = value.a;
                    r2.l0_2 range = new r2.l0_2(selection);
                    boolean stateChanged = composer.h(enabledState);
                    Object effect = composer.P();
                    if (stateChanged || effect == empty) {
                        effect = new a9.u_2(enabledState, null, 1);
                        composer.j0(effect);
                    }

                    r0.p_2.f(text, range, (q9.p_2) effect, composer);
                    // This uses | rather than || so all five calls run on every pass, whatever the
                    // earlier ones return.
                    boolean inputsChanged = composer.h(enabledState) | composer.h(wrap) | composer.f(value) | composer.h(flag) | composer.f(modifier);
                    Object update = composer.P();
                    if (inputsChanged || update == empty) {
                        update = new b0.j1_2(enabledState, wrap, value, flag, modifier, 0);
                        composer.j0(update);
                    }
                    // The result combines the incoming content with the remembered b0.j1_2 built
                    // from the state, wrap, value, flag and modifier.
                    result = l1.g_2.e(content, (q9.l_2) update);
                    composer.p(false);
                } else {
                    composer.a0(-705473241);
                    composer.p(false);
                    result = h1.m_2.a;
                }

                composer.p(false);
                return result;
            }
            case 1: {
                q9.p_2 label = (q9.p_2) state;
                p.e_2 menu = (p.e_2) owner;
                q9.q_2 content = (q9.q_2) source;
                q9.a_2 onDismiss = (q9.a_2) callback;
                p.d_2 scope = (p.d_2) one;
                r0.e0_2 composer = (r0.e0_2) two;
                int dirty = (Integer) three;
                // If neither the 2 nor the 4 bit of the mask is set, one is chosen from
                // composer.f(scope): 4 when it returns true, 2 when false.
                if ((dirty & 6) == 0) {
                    dirty |= composer.f(scope) ? 4 : 2;
                }
                // For example, a mask of 0 becomes 4 when f returns true, and 4 & 0x13 is 0, so
                // the second argument is true. A mask of 18 gives 18 & 0x13 = 18 and passes false.
                // When S returns false the branch only calls V.
                if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
                    String text = (String) label.f(composer, 0);
                    // A blank label is handed to t.b_2.c with a message before the item is built.
                    if (z9.i_2.D0(text)) {
                        t.b_2.c("Label must not be blank");
                    }
                    menu.getClass();

                    Boolean visible = Boolean.TRUE;
                    // The mask's 2, 4 and 8 bits move up nine places into 0x400, 0x800 and 0x1000.
                    // For example, mask 4 gives 4 << 9 = 0x800, which survives the 0x1c00 mask.
                    Integer flags = dirty << 9 & 0x1c00;
                    // The visible argument is always TRUE in this branch.
                    p.c_2.a.k(text, visible, scope, content, onDismiss, composer, flags);
                } else {
                    composer.V();
                }

                return c9.a0_2.a;
            }
            case 2: {
                String selectedId = (String) state;
                q9.l_2 onSelect = (q9.l_2) owner;
                Iterable numbers = (List) source;
                r0.u0_2 visibleState = (r0.u0_2) callback;
                u.v_2 column = (u.v_2) one;
                r0.e0_2 composer = (r0.e0_2) two;
                int dirty = (Integer) three;
                column.getClass();
                // The mask test mirrors branch 1: a mask of 16 alone yields false, while 17 gives
                // 0x11 and yields true.
                if (composer.S(dirty & 1, (dirty & 0x11) != 16)) {
                    h1.m_2 modifier = h1.m_2.a;
                    h1.p_2 fillWidth = u.f1_2.c(modifier, 1.0F);
                    float padding = 20;
                    h1.p_2 padded = u.b_2.t(fillWidth, padding, 0.0F, padding, 34, 2);

                    u.u_2 measurePolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);

                    // The hashed T value, a locals snapshot and the materialized padded modifier
                    // are gathered before d0. They are applied afterwards through r0.p_2.z in a
                    // fixed order.
                    int compositeKey = Long.hashCode(composer.T);
                    b1.m_2 locals = composer.l();
                    h1.p_2 materialized = h1.a_2.c(padded, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 factory = g2.f_2.b;
                    composer.d0();

                    // This reads the composer's S field: when it is true the node is created from
                    // factory with k, otherwise m0 is called instead.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }

                    r0.p_2.z(measurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(locals, g2.f_2.d, composer);
                    r0.p_2.z(compositeKey, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);

                    r0.h2_2 typographyLocal = h4_2.a;
                    // The title reads "View numbers". The next text explains that the choice only
                    // narrows what the inbox and call log show, not the number used to reply or
                    // call back.
                    t3_2.b("查看号码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((g4_2) composer.j(typographyLocal)).f, composer, 6, 0, 131070);

                    u.b_2.d(u.f1_2.e(modifier, 5), composer);
                    t3_2.b("只改变收件箱和通话记录的查看范围，不会改变回复或回拨使用的号码。",
                            null, ((o0.y_2) composer.j(o0.a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((g4_2) composer.j(typographyLocal)).k, composer, 6, 0, 131066);

                    u.b_2.d(u.f1_2.e(modifier, 14), composer);
                    // The "all numbers" row counts as selected exactly when no id is selected.
                    boolean showAll = selectedId == null;
                    boolean selectChanged = composer.f(onSelect);
                    Object selectAll = composer.P();
                    r0.c_2 empty = r0.j_2.a;
                    // Its action is rebuilt only when onSelect changes; visibleState is not part
                    // of the check.
                    if (selectChanged || selectAll == empty) {
                        selectAll = new StateUpdateAction(3, onSelect, visibleState);
                        composer.j0(selectAll);
                    }

                    CallScreenKt.SelectableRow("全部号码", "集中查看所有已分配号码", showAll, (q9.a_2) selectAll,
                            composer, 54);

                    // This opens a pair closed by the p(false) after the loop; the later p(true)
                    // pairs with the d0 call above.
                    composer.a0(-1012436185);
                    for (AccessibleDevice line : (Iterable<AccessibleDevice>) numbers) {
                        // A line whose display number is empty gets the placeholder "number to be
                        // set".
                        String title = CallScreenKt.displayNumber(line);
                        if (title.length() == 0) {
                            title = "号码待设置";
                        }
                        String label = line.lineLabel;
                        int length = label.length();
                        String status = null;
                        // 只有号码已设置时才显示名称
                        if (length <= 0 || line.lineNumber.length() <= 0) {
                            label = null;
                        }
                        // Only the states "unavailable" and "attention" produce a status text; any
                        // other state leaves status null.
                        String code = line.availability.state;
                        if (code.equals("unavailable")) {
                            status = "暂时不可用";
                        } else if (code.equals("attention")) {
                            status = "部分功能暂不可用";
                        }

                        // For example, label "Work" with state "attention" gives a subtitle built
                        // from "Work" and "some features temporarily unavailable" with " · " as
                        // separator.
                        String subtitle = d9.m_2.s0(t3.d_2.H(new String[]{label, status}), " · ", null, null, null, 62);
                        boolean selected = r9.j_2.a(selectedId, line.deviceId);
                        // Each row's click action is rebuilt when onSelect or that line changes.
                        // The last constructor argument is 0 here, while the outgoing picker
                        // passes 1.
                        boolean changed = composer.f(onSelect) | composer.f(line);
                        Object onClick = composer.P();
                        if (changed || onClick == empty) {
                            onClick = new ClearErrorAction(onSelect, line, visibleState, 0);
                            composer.j0(onClick);
                        }

                        CallScreenKt.SelectableRow(title, subtitle, selected, (q9.a_2) onClick, composer, 0);
                    }

                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            case 3: {
                CallDialState callDialState = (CallDialState) state;
                q9.l_2 firstListener = (q9.l_2) owner;
                q9.l_2 secondListener = (q9.l_2) source;
                q9.l_2 thirdListener = (q9.l_2) callback;
                w.d_2 column = (w.d_2) one;
                r0.e0_2 composer = (r0.e0_2) two;
                int dirty = (Integer) three;
                column.getClass();
                // The mask test works as in branch 2: 16 alone yields false.
                if (composer.S(dirty & 1, (dirty & 0x11) != 16)) {
                    h1.m_2 modifier = h1.m_2.a;
                    // The modifier fills the width and is passed to u.f1_2.n together with 620.
                    h1.p_2 sized = u.f1_2.n(u.f1_2.c(modifier, 1.0F), 0.0F, 620, 1);
                    u.u_2 measurePolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    b1.m_2 locals = composer.l();
                    h1.p_2 materialized = h1.a_2.c(sized, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 factory = g2.f_2.b;
                    composer.d0();

                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }

                    r0.p_2.z(measurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(locals, g2.f_2.d, composer);
                    r0.p_2.z(compositeKey, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);

                    // This is the "Privacy display" heading, drawn above a full-width badge built
                    // with a0.e_2.a(24).
                    t3_2.b("隐私显示", u.b_2.t(modifier, 5, 0.0F, 0.0F, 9, 6),
                            ((o0.y_2) composer.j(o0.a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((g4_2) composer.j(h4_2.a)).m, composer, 54, 0, 131064);

                    // The badge content is a lambda from b1.o_2.d that wraps a
                    // PrivacyPreviewLambda holding the dial state and the three listeners.
                    ProductComponents.CircleBadge((app.ui.modifier.Modifier) u.f1_2.c(modifier, 1.0F), a0.e_2.a(24),
                            b1.o_2.d(-381924430, new PrivacyPreviewLambda(callDialState, firstListener, secondListener, thirdListener, 3), composer),
                            composer, 390);

                    composer.p(true);
                } else {
                    composer.V();
                }
                return c9.a0_2.a;
            }
            // This branch is reached for every kind other than 0 to 3. It has the same layout as
            // branch 2 but no all-numbers row. Its title reads "Choose outgoing number" and its
            // note says this call is dialled from the chosen number.
            default: {
                ArrayList numbers = (ArrayList) state;
                AccessibleDevice current = (AccessibleDevice) owner;
                q9.l_2 onSelect = (q9.l_2) source;
                r0.u0_2 visibleState = (r0.u0_2) callback;
                u.v_2 column = (u.v_2) one;
                r0.e0_2 composer = (r0.e0_2) two;
                int dirty = (Integer) three;
                column.getClass();
                if (composer.S(dirty & 1, (dirty & 0x11) != 16)) {
                    h1.m_2 modifier = h1.m_2.a;
                    h1.p_2 fillWidth = u.f1_2.c(modifier, 1.0F);
                    float padding = 20;
                    h1.p_2 padded = u.b_2.t(fillWidth, padding, 0.0F, padding, 34, 2);
                    u.u_2 measurePolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);

                    int compositeKey = Long.hashCode(composer.T);
                    b1.m_2 locals = composer.l();
                    h1.p_2 materialized = h1.a_2.c(padded, composer);
                    g2.g_2.b.getClass();
                    g2.a0_2 factory = g2.f_2.b;
                    composer.d0();

                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    r0.p_2.z(measurePolicy, g2.f_2.e, composer);
                    r0.p_2.z(locals, g2.f_2.d, composer);
                    r0.p_2.z(compositeKey, g2.f_2.f, composer);
                    r0.p_2.v(composer, g2.f_2.g);
                    r0.p_2.z(materialized, g2.f_2.c, composer);

                    r0.h2_2 typographyLocal = h4_2.a;
                    t3_2.b("选择呼出号码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((g4_2) composer.j(typographyLocal)).f, composer, 6, 0, 131070);
                    u.b_2.d(u.f1_2.e(modifier, 5), composer);

                    t3_2.b("本次电话会从所选号码拨出。", null,
                            ((o0.y_2) composer.j(o0.a0_2.a)).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((g4_2) composer.j(typographyLocal)).k, composer, 6, 0, 131066);

                    u.b_2.d(u.f1_2.e(modifier, 14), composer);

                    composer.a0(-2061517940);

                    // An indexed loop over the ArrayList; position is advanced before the body
                    // runs, so the loop ends once it reaches size.
                    int size = numbers.size();
                    int position = 0;
                    while (position < size) {
                        Object element = numbers.get(position);
                        position++;
                        AccessibleDevice line = (AccessibleDevice) element;
                        String title = CallScreenKt.displayNumber(line);
                        if (title.length() == 0) {
                            title = "号码待设置";
                        }
                        String label = line.lineLabel;
                        int length = label.length();
                        String currentId = null;
                        // 名称与显示的号码相同时不再重复显示
                        if (length <= 0 || label.equals(CallScreenKt.displayNumber(line))) {
                            label = null;
                        }
                        String code = line.availability.state;
                        // The status mapping matches branch 2: only "unavailable" and "attention"
                        // add text.
                        String subtitle = d9.m_2.s0(t3.d_2.H(new String[]{label,
                                code.equals("unavailable") ? "暂时不可用"
                                : code.equals("attention") ? "部分功能暂不可用" : null}),
                                " · ", null, null, null, 62);
                        String id = line.deviceId;
                        // With no current line, currentId stays null and id.equals(null) is false,
                        // so no row shows as selected.
                        if (current != null) {
                            currentId = current.deviceId;
                        }
                        boolean selected = id.equals(currentId);
                        boolean changed = composer.f(onSelect) | composer.f(line);
                        Object onClick = composer.P();
                        if (changed || onClick == r0.j_2.a) {
                            // Passes 1 as the last argument, where branch 2 passes 0.
                            onClick = new ClearErrorAction(onSelect, line, visibleState, 1);
                            composer.j0(onClick);
                        }

                        CallScreenKt.SelectableRow(title, subtitle, selected, (q9.a_2) onClick, composer, 0);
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

    /**
     * The general constructor, used for every kind. The caller must supply values that match the
     * casts of the chosen branch.
     */
    public NumberPickerContent(Object state, Object owner, Object source, Object callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
        this.source = source;
        this.callback = callback;
    }
}
