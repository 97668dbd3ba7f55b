/*
 * Holds one of five kinds of composable content behind a single Function2, and kind chooses which
 * branch invoke runs. The three constructors differ only in parameter order and in whether kind is
 * fixed. Each stores two untyped payloads and a selected flag, which every branch reads. Kinds 0
 * and 1 pass the work to ContactSelectionList and showNavItem, while kinds 2, 3 and the default
 * build their node trees inline, using the composer passed as arg0 and the changed Integer passed
 * as arg1.
 */
package app.call2;

import app.contacts.ReadyResult;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.calling.AccessibleDevice;
import model.NodeHelpers;

public final class SectionContentLambda2 implements Function2 {
    // Selects which piece of content invoke() composes.
    public final int kind;
    /**
     * The types of first and second depend on kind: ReadyResult and Function1 for 0, TabType and
     * h1.p_2 for 1, two Strings for 2, ArrayList and AccessibleDevice for 3, and NavIcon and
     * String otherwise. A pair that does not match its kind throws ClassCastException in invoke.
     */
    public final Object first;
    public final boolean selected;
    public final Object second;

    /**
     * Fixes kind to 4, which falls to the default branch and draws the icon-and-label layout.
     */
    public SectionContentLambda2(NavIcon icon, String label, boolean isSelected) {
        kind = 4;
        first = icon;
        second = label;
        selected = isSelected;
    }

    /**
     * Accepts any kind, so the caller must give first and second the types that the chosen branch
     * casts them to.
     */
    public SectionContentLambda2(Object firstValue, boolean isSelected, Object secondValue, int flags, int contentKind) {
        kind = contentKind;
        first = firstValue;
        selected = isSelected;
        second = secondValue;
    }

    /**
     * Same as the constructor above, except that first must be Serializable.
     */
    public SectionContentLambda2(boolean isSelected, Serializable firstValue, Object secondValue, int contentKind) {
        kind = contentKind;
        selected = isSelected;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Kinds 0 and 1 break out of the switch and return at the end, while kinds 2, 3 and the
     * default return inside their own blocks.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                {
                    ReadyResult readyResult = (ReadyResult) first;
                    Function1 function1 = (Function1) second;
                    r0.e0_2 composer = (r0.e0_2) arg0;
                    ((Integer) arg1).getClass();
                    // The changed constant 9 goes through r0.p_2.B; this branch casts arg1 but
                    // never uses its value.
                    int changed = r0.p_2.B(9);
                    ContactScreenKt.ContactSelectionList(readyResult, selected, function1, composer, changed);
                    break;
                }
            case 1:
                {
                    TabType tab = (TabType) first;
                    h1.p_2 modifier = (h1.p_2) second;
                    r0.e0_2 composer = (r0.e0_2) arg0;
                    ((Integer) arg1).getClass();
                    // As in kind 0, arg1 is only cast; the fixed constant 385 goes through
                    // r0.p_2.B to give the changed value.
                    int changed = r0.p_2.B(385);
                    CallScreenKt.showNavItem(tab, selected, modifier, composer, changed);
                    break;
                }
            case 2:
                {
                    // Kind 2 builds an outer node holding a ProgressSpinner driven by selected, an
                    // inner weighted node with the title and an optional subtitle, and an extra
                    // fixed text when selected is true.
                    String title = (String) first;
                    String subtitle = (String) second;
                    r0.e0_2 composer = (r0.e0_2) arg0;
                    int changed = (Integer) arg1;
                    // composer.S gets the low bit of changed and whether the low two bits differ
                    // from 2. For example, changed 2 gives (0, false) and changed 3 gives (1,
                    // true). When it returns false, only composer.V() runs and none of the content
                    // calls below are made.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.m_2 emptyModifier = h1.m_2.a;
                        h1.p_2 rowModifier = u.b_2.q(u.f1_2.c(emptyModifier, 1.0F), 16, 14);
                        h1.f_2 verticalAlignment = h1.b_2.n;
                        u.c1_2 rowPolicy = u.b1_2.a(u.h_2.a, verticalAlignment, composer, 48);
                        // keyHash is read from composer.T before the node is started and is stored
                        // on it later through setKeyHash and applyKeyHash.
                        int keyHash = Long.hashCode(composer.T);
                        b1.m_2 localMap = composer.l();
                        h1.p_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
                        g2.g_2.b.getClass();
                        g2.a0_2 nodeFactory = g2.f_2.b;
                        // After composer.d0(), a node is created from nodeFactory when composer.S
                        // is true, and composer.m0() runs otherwise. The setters that follow run
                        // in both cases.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // Setters run in a fixed order: policy, local map, key hash, applyKeyHash,
                        // then modifier. The inner node below reuses the same setter objects in
                        // that order, with NodeHelpers.updateKeyHash covering the two key-hash
                        // steps.
                        g2.e_2 setPolicy = g2.f_2.e;
                        r0.p_2.z(rowPolicy, setPolicy, composer);
                        g2.e_2 setLocalMap = g2.f_2.d;
                        r0.p_2.z(localMap, setLocalMap, composer);
                        Integer keyHashValue = keyHash;
                        g2.e_2 setKeyHash = g2.f_2.f;
                        r0.p_2.z(keyHashValue, setKeyHash, composer);
                        g2.d_2 applyKeyHash = g2.f_2.g;
                        r0.p_2.v(composer, applyKeyHash);
                        g2.e_2 setModifier = g2.f_2.c;
                        r0.p_2.z(rowMaterialized, setModifier, composer);
                        // current keeps one read of selected, so the spinner and the trailing text
                        // always agree.
                        boolean current = selected;
                        CommonComposables.ProgressSpinner(current, composer, 0);
                        h1.p_2 paddedModifier = u.b_2.t(emptyModifier, 12, 0.0F, 0.0F, 0.0F, 14);
                        // This compares two literals; !(1.0F > 0.0) is false, so the message call
                        // is skipped and the weight 1.0F is wrapped in u.q0_2 with true.
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        h1.p_2 columnModifier = paddedModifier.d(new u.q0_2(1.0F, true));
                        u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        b1.m_2 columnLocalMap = composer.l();
                        h1.p_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        r0.p_2.z(columnPolicy, setPolicy, composer);
                        r0.p_2.z(columnLocalMap, setLocalMap, composer);
                        NodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        r0.p_2.z(columnMaterialized, setModifier, composer);
                        r0.h2_2 typographyLocal = o0.h4_2.a;
                        o0.t3_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                ((o0.g4_2) composer.j(typographyLocal)).h, composer, 0, 24960, 110590);
                        // The subtitle and its spacer are added only for a non-empty subtitle.
                        // Each side of the if calls composer.a0 with its own constant, and one
                        // composer.p(false) after the if follows whichever ran.
                        if (subtitle.length() > 0) {
                            composer.a0(-1304778598);
                            u.b_2.d(u.f1_2.e(emptyModifier, 2), composer);
                            o0.t3_2.b(subtitle, null, ((o0.y_2) composer.j(o0.a0_2.a)).s, 0L, null, 0L, null, 0L, 2,
                                    false, 1, 0, ((o0.g4_2) composer.j(typographyLocal)).l, composer, 0, 24960, 110586);
                        } else {
                            composer.a0(-1379057729);
                        }
                        // In every inline branch, each composer.a0 is followed by one
                        // composer.p(false) and each composer.d0 by one composer.p(true), in
                        // nested order. Here the inner node's p(true) comes before the outer
                        // node's.
                        composer.p(false);
                        composer.p(true);
                        // The fixed text is added only when current is true; otherwise only the a0
                        // and p(false) pair is emitted.
                        if (current) {
                            composer.a0(-1665040174);
                            o0.t3_2.b("\u5f53\u524d", null, ((o0.y_2) composer.j(o0.a0_2.a)).a, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0, ((o0.g4_2) composer.j(typographyLocal)).n, composer, 6, 0, 131066);
                        } else {
                            composer.a0(-1739737867);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kind 3 builds a node with a dot coloured by selected, an inner weighted node
                    // with a fixed string and the caller number text, and an ExpandArrow when
                    // numbers has more than one entry.
                    ArrayList numbers = (ArrayList) first;
                    AccessibleDevice callerNumber = (AccessibleDevice) second;
                    r0.e0_2 composer = (r0.e0_2) arg0;
                    int changed = (Integer) arg1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // outerPadding 13 is the first padding argument to u.b_2.s and also the
                        // size argument for the arrow. verticalPadding 9 fills the second and
                        // fourth padding arguments, and 11 fills the third.
                        float outerPadding = 13;
                        float verticalPadding = 9;
                        h1.m_2 emptyModifier = h1.m_2.a;
                        h1.p_2 rowModifier = u.b_2.s(emptyModifier, outerPadding, verticalPadding, 11, verticalPadding);
                        h1.f_2 verticalAlignment = h1.b_2.n;
                        u.c1_2 rowPolicy = u.b1_2.a(u.h_2.a, verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        b1.m_2 localMap = composer.l();
                        h1.p_2 rowMaterialized = h1.a_2.c(rowModifier, composer);
                        g2.g_2.b.getClass();
                        g2.a0_2 nodeFactory = g2.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        g2.e_2 setPolicy = g2.f_2.e;
                        r0.p_2.z(rowPolicy, setPolicy, composer);
                        g2.e_2 setLocalMap = g2.f_2.d;
                        r0.p_2.z(localMap, setLocalMap, composer);
                        Integer keyHashValue = keyHash;
                        g2.e_2 setKeyHash = g2.f_2.f;
                        r0.p_2.z(keyHashValue, setKeyHash, composer);
                        g2.d_2 applyKeyHash = g2.f_2.g;
                        r0.p_2.v(composer, applyKeyHash);
                        g2.e_2 setModifier = g2.f_2.c;
                        r0.p_2.z(rowMaterialized, setModifier, composer);
                        h1.p_2 dotModifier = l1.g_2.a(u.f1_2.i(emptyModifier, 7), a0.e_2.a);
                        long dotColor;
                        // dotColor takes field a of the colour object read through o0.a0_2.a when
                        // selected and field w otherwise. Each side opens and closes its own a0
                        // and p(false) pair.
                        if (selected) {
                            composer.a0(-626806120);
                            dotColor = ((o0.y_2) composer.j(o0.a0_2.a)).a;
                            composer.p(false);
                        } else {
                            composer.a0(-626804234);
                            dotColor = ((o0.y_2) composer.j(o0.a0_2.a)).w;
                            composer.p(false);
                        }
                        u.o_2.a(o.o_2.g(dotModifier, dotColor, o1.z_2.b), composer, 0);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The weight 1.0F and true are wrapped in u.q0_2, then u.b_2.r is applied
                        // with 8 and 2.
                        h1.p_2 columnModifier = u.b_2.r(new u.q0_2(1.0F, true), 8, 0.0F, 2);
                        u.u_2 columnPolicy = u.s_2.a(u.h_2.c, h1.b_2.p, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        b1.m_2 columnLocalMap = composer.l();
                        h1.p_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        r0.p_2.z(columnPolicy, setPolicy, composer);
                        r0.p_2.z(columnLocalMap, setLocalMap, composer);
                        NodeHelpers.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        r0.p_2.z(columnMaterialized, setModifier, composer);
                        long labelColor = ((o0.y_2) composer.j(o0.a0_2.a)).s;
                        r0.h2_2 typographyLocal = o0.h4_2.a;
                        o0.t3_2.b("\u547c\u51fa\u53f7\u7801", null, labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((o0.g4_2) composer.j(typographyLocal)).o, composer, 6, 0, 131066);
                        // numberText is formatNumber's result when callerNumber is non-null, one
                        // fixed fallback string when that result is empty, and a different fixed
                        // string when callerNumber is null.
                        String numberText;
                        if (callerNumber != null) {
                            numberText = CallScreenKt.formatNumber(callerNumber);
                            if (numberText.length() == 0) {
                                numberText = "\u53f7\u7801\u5f85\u8bbe\u7f6e";
                            }
                        } else {
                            numberText = "\u6682\u65e0\u53ef\u7528\u53f7\u7801";
                        }
                        o0.t3_2.b(numberText, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                ((o0.g4_2) composer.j(typographyLocal)).m, composer, 0, 24960, 110590);
                        composer.p(true);
                        // The arrow is only shown when there is more than one number to choose from.
                        if (numbers.size() > 1) {
                            composer.a0(-626786157);
                            CallScreenKt.ExpandArrow(u.f1_2.i(emptyModifier, outerPadding), composer, 6);
                        } else {
                            composer.a0(1939442513);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch handles kind 4 from the NavIcon constructor and any other
                    // unmatched kind. It builds one node holding the icon, with size argument 18
                    // and tinted by selected, followed by the label text.
                    NavIcon navIcon = (NavIcon) first;
                    String label = (String) second;
                    r0.e0_2 composer = (r0.e0_2) arg0;
                    int changed = (Integer) arg1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        h1.m_2 emptyModifier = h1.m_2.a;
                        h1.p_2 columnModifier = u.b_2.q(emptyModifier, 4, 10);
                        h1.e_2 horizontalAlignment = h1.b_2.q;
                        u.u_2 columnPolicy = u.s_2.a(u.h_2.c, horizontalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composer.T);
                        b1.m_2 localMap = composer.l();
                        h1.p_2 columnMaterialized = h1.a_2.c(columnModifier, composer);
                        g2.g_2.b.getClass();
                        g2.a0_2 nodeFactory = g2.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        // Unlike kinds 2 and 3, the setters are read inline here and keyHash is
                        // boxed automatically, but the setter order is the same.
                        r0.p_2.z(columnPolicy, g2.f_2.e, composer);
                        r0.p_2.z(localMap, g2.f_2.d, composer);
                        r0.p_2.z(keyHash, g2.f_2.f, composer);
                        r0.p_2.v(composer, g2.f_2.g);
                        r0.p_2.z(columnMaterialized, g2.f_2.c, composer);
                        h1.p_2 iconModifier = u.f1_2.i(emptyModifier, 18);
                        long tint;
                        // The tint is field a of the colour object when selected and field s
                        // otherwise. One composer.p(false) after the if follows whichever a0 ran.
                        if (selected) {
                            composer.a0(-661655512);
                            tint = ((o0.y_2) composer.j(o0.a0_2.a)).a;
                        } else {
                            composer.a0(-661654255);
                            tint = ((o0.y_2) composer.j(o0.a0_2.a)).s;
                        }
                        composer.p(false);
                        // label is passed both as the second argument to NavIconImage and as the
                        // text shown below the icon.
                        CommonComposables.NavIconImage(navIcon, label, iconModifier, tint, composer, 384);
                        o0.t3_2.b(label, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                ((o0.g4_2) composer.j(o0.h4_2.a)).o, composer, 0, 24960, 110590);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
        // Only kinds 0 and 1 reach this return, since their cases break out of the switch.
        return Unit.INSTANCE;
    }
}
