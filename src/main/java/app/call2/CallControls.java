/*
 * Callback that stores a sender-line list, the selected line id, the mms and expanded flags and a
 * selection handler, and on invoke forwards them, together with the composer cast from its first
 * argument, to ChatComposables.SenderNumberSection; the second argument is ignored and Unit is
 * returned.
 */
package app.call2;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CallControls implements Function2 {
    public final ArrayList lines;
    public final String selectedLineId;
    public final boolean mms;
    public final boolean expanded;
    public final Function1 onSelected;

    public CallControls(ArrayList arrayList, String str, boolean z, boolean z2, Function1 function1, int i) {
        this.lines = arrayList;
        this.selectedLineId = str;
        this.mms = z;
        this.expanded = z2;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        ChatComposables.SenderNumberSection(this.lines, this.selectedLineId, this.mms, this.expanded, this.onSelected, composer, r0.p_2.B(1));
        return Unit.INSTANCE;
    }
}
