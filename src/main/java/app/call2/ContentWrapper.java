package app.call2;

/**
 * Defers to CallScreenKt.CallsTab with the eleven values captured at construction.
 */
public final class ContentWrapper implements q9.p_2 {
    public final HomeState state;
    public final LocalTimeDisplay navigator;
    public final boolean enabled;
    public final q9.q_2 onBack;
    public final q9.a_2 onNavigate;
    public final q9.l_2 content;
    public final q9.p_2 onRetry;
    public final q9.l_2 footer;
    public final q9.p_2 header;
    public final q9.a_2 onDismiss;
    public final int itemCount;

    /**
     * The flags argument is not kept.
     */
    public ContentWrapper(HomeState homeState, LocalTimeDisplay localTimeDisplay, boolean enabled, q9.q_2 onBack, q9.a_2 onNavigate, q9.l_2 content, q9.p_2 onRetry, q9.l_2 footer, q9.p_2 header, q9.a_2 onDismiss, int itemCount,
            int flags) {
        this.state = homeState;
        this.navigator = localTimeDisplay;
        this.enabled = enabled;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.content = content;
        this.onRetry = onRetry;
        this.footer = footer;
        this.header = header;
        this.onDismiss = onDismiss;
        this.itemCount = itemCount;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        ((Integer) obj2).intValue();
        // The changed mask is always r0.p_2.B(73), whatever arrives in obj2.
        int changedFlags = r0.p_2.B(73);
        CallScreenKt.CallsTab(this.state, this.navigator, this.enabled, this.onBack, this.onNavigate, this.content, this.onRetry, this.footer, this.header, this.onDismiss, this.itemCount, composer, changedFlags);
        return c9.a0_2.a;
    }
}
