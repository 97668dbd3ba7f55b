/*
 * Stores the top-bar arguments and replays the call from f. The first argument is cast to the
 * composer. The flags always come from B(1), so the second argument of f is not read.
 */
package app.call2;

import java.util.List;

/**
 * Recomposes CallScreenKt.ContactListSection (the home screen's top bar) with the arguments it was
 * called with.
 */
public final class ConversationContent implements q9.p_2 {
    public final AppSection $section;
    public final List $devices;
    public final String $selectedLineId;
    public final boolean $showLineFilter;
    public final boolean $syncing;
    public final boolean $showSync;
    public final q9.a_2 $synchronize;
    public final q9.l_2 $selectLine;

    /**
     * The fields are assigned in constructor order, with selectLine before synchronize, matching
     * the order in which f passes them on.
     */
    public ConversationContent(AppSection section, List devices, String selectedLineId, boolean showLineFilter, boolean syncing, boolean showSync, q9.l_2 selectLine, q9.a_2 synchronize, int unused) {
        this.$section = section;
        this.$devices = devices;
        this.$selectedLineId = selectedLineId;
        this.$showLineFilter = showLineFilter;
        this.$syncing = syncing;
        this.$showSync = showSync;
        this.$selectLine = selectLine;
        this.$synchronize = synchronize;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        // The flags are built from the constant 1 rather than from anything the caller passes.
        int changedFlags = r0.p_2.B(1);
        CallScreenKt.ContactListSection(this.$section, this.$devices, this.$selectedLineId, this.$showLineFilter, this.$syncing, this.$showSync, this.$selectLine, this.$synchronize, composer, changedFlags);
        return c9.a0_2.a;
    }
}
