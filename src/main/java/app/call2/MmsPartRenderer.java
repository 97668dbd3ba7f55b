/*
 * Draws the element at a given index of a shared list in one of three ways chosen by kind. Kind 0
 * wraps a Contact in ProductComponents.ExpandableSection, kind 1 draws a Contact with
 * ChatComposables.ContactItemCard, and any other kind draws an MmsPartData with
 * ChatComposables.PickedAttachmentRow. Each branch folds two input checks into the changed flags,
 * then either draws or calls $composer.V. It also caches its click action in the composer and
 * rebuilds it only when the callback or item changes.
 */
package app.call2;

import app.tasks.ReaderTask;
import java.util.List;
import app.calling.Contact;
import app.calling.MmsPartData;

public final class MmsPartRenderer implements q9.r_2 {
    /**
     * Decides both the element type expected in parts and which composable is used. An element
     * that doesn't match the kind fails with ClassCastException at the cast.
     */
    public final int kind;
    public final List parts;
    public final q9.l_2 onPartClick;

    public MmsPartRenderer(List list, q9.l_2 function1, int i) {
        this.kind = i;
        this.parts = list;
        this.onPartClick = function1;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3, Object obj4) {
        w.d_2 items = (w.d_2) obj;
        int index = ((Number) obj2).intValue();
        r0.e0_2 $composer = (r0.e0_2) obj3;
        int $changed = ((Number) obj4).intValue();
        switch (this.kind) {
            case 0:
                // Bits for items and index are filled in only when the caller left them at zero: 4
                // or 2 for items, 32 or 16 for index. If 0 arrives and both checks are false, the
                // result is 18, and 18 & 147 = 18, not 146, so the body runs. If 128 arrives under
                // the same checks, the result is 146, so the second argument to S is false.
                if (($changed & 6) == 0) {
                    $changed |= ($composer.f(items) ? 4 : 2);
                }
                if (($changed & 48) == 0) {
                    $changed |= ($composer.d(index) ? 32 : 16);
                }
                if ($composer.S($changed & 1, ($changed & 147) != 146)) {
                    Contact note = (Contact) this.parts.get(index);
                    $composer.a0(899311462);
                    q9.l_2 $dirty = this.onPartClick;
                    // The action is rebuilt only when the callback or contact check reports a
                    // change, or the stored value is r0.j_2.a. ErrorClickAction gets 0 as its last
                    // argument here and 1 in the card branch.
                    boolean invalid = $composer.f($dirty) | $composer.h(note);
                    Object it$iv = $composer.P();
                    if (invalid || it$iv == r0.j_2.a) {
                        it$iv = new ErrorClickAction($dirty, note, 0);
                        $composer.j0(it$iv);
                    }
                    ProductComponents.ExpandableSection((q9.a_2) it$iv, null, a0.e_2.a(22),
                            b1.o_2.d(-1804562943, new o0.h0_2(3, note), $composer), $composer, 3072, 2);
                    $composer.p(false);
                } else {
                    $composer.V();
                }
                break;
            case 1:
                if (($changed & 6) == 0) {
                    $changed |= ($composer.f(items) ? 4 : 2);
                }
                if (($changed & 48) == 0) {
                    $changed |= ($composer.d(index) ? 32 : 16);
                }
                if ($composer.S($changed & 1, ($changed & 147) != 146)) {
                    Contact item = (Contact) this.parts.get(index);
                    $composer.a0(-2095689879);
                    q9.l_2 $dirty2 = this.onPartClick;
                    boolean invalid2 = $composer.f($dirty2) | $composer.h(item);
                    Object it$iv2 = $composer.P();
                    if (invalid2 || it$iv2 == r0.j_2.a) {
                        it$iv2 = new ErrorClickAction($dirty2, item, 1);
                        $composer.j0(it$iv2);
                    }
                    // Only this branch also passes w.d_2.a(items) on to the composable.
                    ChatComposables.ContactItemCard(item, (q9.a_2) it$iv2, w.d_2.a(items), $composer, 8);
                    $composer.p(false);
                } else {
                    $composer.V();
                }
                break;
            default:
                if (($changed & 6) == 0) {
                    $changed |= ($composer.f(items) ? 4 : 2);
                }
                if (($changed & 48) == 0) {
                    $changed |= ($composer.d(index) ? 32 : 16);
                }
                if ($composer.S($changed & 1, ($changed & 147) != 146)) {
                    MmsPartData part = (MmsPartData) this.parts.get(index);
                    $composer.a0(150273621);
                    q9.l_2 $dirty3 = this.onPartClick;
                    boolean invalid3 = $composer.f($dirty3) | $composer.h(part);
                    Object it$iv3 = $composer.P();
                    if (invalid3 || it$iv3 == r0.j_2.a) {
                        // This branch builds a ReaderTask tagged 2 instead of an ErrorClickAction.
                        it$iv3 = new ReaderTask(2, $dirty3, part);
                        $composer.j0(it$iv3);
                    }
                    ChatComposables.PickedAttachmentRow(part, (q9.a_2) it$iv3, $composer, 8);
                    $composer.p(false);
                } else {
                    $composer.V();
                }
                break;
        }
        return c9.a0_2.a;
    }
}
