package app.call2;

/**
 * Holds every argument of ChatComposables.ContactsTab (the contacts page, which
 * CallScreenContent2 calls with the home state) and passes them back in the same
 * order. A new parameter there needs a field, a constructor argument and a slot here. The final
 * int is not stored, and the changed flags are always r0.p_2.B(9).
 */
public final class ConversationScreenRestart implements q9.p_2 {
    public final HomeState state;
    public final boolean editing;
    public final q9.l_2 onValueChange;
    public final q9.r_2 itemContent;
    public final q9.s_2 detailContent;
    public final q9.l_2 onItemClick;
    public final q9.l_2 onItemLongClick;
    public final q9.p_2 headerContent;
    public final q9.l_2 onSearch;
    public final boolean compact;
    public final boolean expanded;
    public final int count;
    public final q9.a_2 onBack;
    public final String title;
    public final q9.a_2 onRefresh;

    public ConversationScreenRestart(HomeState state, boolean editing, q9.l_2 onValueChange, q9.r_2 itemContent,
            q9.s_2 detailContent, q9.l_2 onItemClick, q9.l_2 onItemLongClick, q9.p_2 headerContent, q9.l_2 onSearch,
            boolean compact, boolean expanded, int count, q9.a_2 onBack, String title, q9.a_2 onRefresh, int unused) {
        this.state = state;
        this.editing = editing;
        this.onValueChange = onValueChange;
        this.itemContent = itemContent;
        this.detailContent = detailContent;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.headerContent = headerContent;
        this.onSearch = onSearch;
        this.compact = compact;
        this.expanded = expanded;
        this.count = count;
        this.onBack = onBack;
        this.title = title;
        this.onRefresh = onRefresh;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        int changed = r0.p_2.B(9);
        ChatComposables.ContactsTab(state, editing, onValueChange, itemContent, detailContent, onItemClick, onItemLongClick,
                headerContent, onSearch, compact, expanded, count, onBack, title, onRefresh, composer, changed);
        return c9.a0_2.a;
    }
}
