/*
 * A q9.l_2 that works entirely through ref.d, chosen by which. 0 stores the given string there, 1
 * reports whether the QueuedOperation's requestId is in the LinkedHashSet kept there, and any
 * other value collects x.m0_2 items into a List kept there.
 */
package app.call;

import java.util.LinkedHashSet;
import java.util.List;

public final class FunctionHandler implements q9.l_2 {
    public final int which;
    public final r9.u_2 ref;

    public FunctionHandler(r9.u_2 holder, int which) {
        this.which = which;
        this.ref = holder;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.which) {
            case 0:
                String str = (String) obj;
                str.getClass();
                this.ref.d = str;
                return c9.a0_2.a;
            case 1:
                QueuedOperation queuedOperation = (QueuedOperation) obj;
                queuedOperation.getClass();
                return ((LinkedHashSet) this.ref.d).contains(queuedOperation.requestId);
            default:
                g2.f2_2 node = (g2.f2_2) obj;
                node.getClass();
                x.m0_2 item = ((x.c1_2) node).r;
                r9.u_2 holder = this.ref;
                List list = (List) holder.d;
                // A null d means no list yet, so t3.d_2.M starts one holding this item; d is
                // written back in either case.
                if (list != null) {
                    list.add(item);
                } else {
                    list = t3.d_2.M(new x.m0_2[]{item});
                }
                holder.d = list;
                return g2.e2_2.SkipSubtreeAndContinueTraversal;
        }
    }
}
