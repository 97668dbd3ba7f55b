/*
 * Item content with two variants by kind: kind 0 draws each EditableNumber in items as a card, and
 * any other kind draws each SystemContactCandidate as a clickable card whose colour and click
 * action depend on whether its sourceId is in the Set held by the state in extra. invoke receives
 * the item scope, index, composer and a flags int, folds the scope and index into those flags, and
 * only builds content when composer.S accepts the result.
 */
package app.call2;

import app.contacts.SystemContactCandidate;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ListItemContent implements Function4 {
    public final int kind;
    public final List items;
    /**
     * Typed per kind: cast to f1.t_2 for kind 0 and to r0.u0_2 for the other kind.
     */
    public final Object extra;

    public ListItemContent(List list, Object obj, int i) {
        this.kind = i;
        this.items = list;
        this.extra = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                w.d_2 itemScope = (w.d_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                r0.e0_2 composer = (r0.e0_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int iIntValue3;
                // Bits are only filled in when the caller left them clear. Example: flags 0 with
                // scope and index both reported changed gives 0|4|32 = 36; 36 & 147 is 0, not 146,
                // so S gets true as its second argument.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue3 = (composer.f(itemScope) ? 4 : 2) | iIntValue2;
                } else {
                    iIntValue3 = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue3 |= composer.d(iIntValue) ? 32 : 16;
                }
                if (composer.S(iIntValue3 & 1, (iIntValue3 & 147) != 146)) {
                    // The index comes from the second argument; an index outside items throws from
                    // List.get.
                    EditableNumber editableNumber = (EditableNumber) this.items.get(iIntValue);
                    composer.a0(-938682969);
                    Cards.card(u.b_2.t(u.f1_2.c(h1.m_2.a, 1.0f), 0.0f, 0.0f, 0.0f, 10, 7), a0.e_2.a(22),
                            b1.o_2.d(-1935801009, new o0.f_2(7, (f1.t_2) this.extra, editableNumber), composer), composer, 390);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                w.d_2 itemScope = (w.d_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                r0.e0_2 composer = (r0.e0_2) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                r0.u0_2 mutableState = (r0.u0_2) this.extra;
                int iIntValue3;
                if ((iIntValue2 & 6) == 0) {
                    iIntValue3 = (composer.f(itemScope) ? 4 : 2) | iIntValue2;
                } else {
                    iIntValue3 = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue3 |= composer.d(iIntValue) ? 32 : 16;
                }
                if (composer.S(iIntValue3 & 1, (iIntValue3 & 147) != 146)) {
                    SystemContactCandidate systemContactCandidate = (SystemContactCandidate) this.items.get(iIntValue);
                    composer.a0(819118315);
                    boolean zContains = ((Set) mutableState.getValue()).contains(systemContactCandidate.sourceId);
                    h1.p_2 modifier = u.f1_2.c(h1.m_2.a, 1.0f);
                    // The non-short-circuit | makes the composer check all three inputs even when
                    // an earlier one already reports a change.
                    boolean changed = composer.f(mutableState) | composer.g(zContains) | composer.h(systemContactCandidate);
                    // Remembered click handler, recreated when its inputs change
                    Object onClick = composer.P();
                    if (changed || onClick == r0.j_2.a) {
                        onClick = new ToggleMemberAction(zContains, systemContactCandidate, mutableState);
                        composer.j0(onClick);
                    }
                    h1.p_2 clickableModifier = o.o_2.k(modifier, false, null, (Function0) onClick, 15);
                    a0.d_2 shape = a0.e_2.a(19);
                    long containerColor;
                    // Selected candidates take field c of the colour object from
                    // composer.j(o0.a0_2.a), others field r; each branch opens its own a0 group,
                    // which the p(false) after the if closes.
                    if (zContains) {
                        composer.a0(719171531);
                        containerColor = ((o0.y_2) composer.j(o0.a0_2.a)).c;
                    } else {
                        composer.a0(719173065);
                        containerColor = ((o0.y_2) composer.j(o0.a0_2.a)).r;
                    }
                    composer.p(false);
                    o0.f3_2.a(clickableModifier, shape, containerColor, 0L, 0.0f, 0.0f, null,
                            b1.o_2.d(1539006400, new SelectionCard(systemContactCandidate, zContains), composer), composer, 12582912, 120);
                    // Matches the a0(819118315) call made before the item was read.
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
