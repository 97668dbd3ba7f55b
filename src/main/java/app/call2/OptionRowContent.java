/*
 * Holds the arguments for one switch setting row and, when called with a composer, forwards them
 * to CallScreenKt.SwitchSettingRow.
 */
package app.call2;

public final class OptionRowContent implements q9.p_2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean selected;
    public final q9.l_2 onTap;
    public final int defaults;

    /**
     * flags is dropped; only flags1 is kept, and it is passed on as the last argument.
     */
    public OptionRowContent(String title, String subtitle, boolean enabled, boolean selected, q9.l_2 onTap, int flags, int flags1) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.selected = selected;
        this.onTap = onTap;
        this.defaults = flags1;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        r0.e0_2 composer = (r0.e0_2) p1;
        ((Integer) p2).getClass();
        // p2 is only unboxed, throwing if it is null; the flags argument comes from r0.p_2.B(7)
        // instead.
        int flags = r0.p_2.B(7);
        CallScreenKt.SwitchSettingRow(this.title, this.subtitle, this.enabled, this.selected, this.onTap, composer, flags, this.defaults);
        return c9.a0_2.a;
    }
}
