package app.call2;

import java.util.List;

public final class ConversationContent implements q9.p_2 {
    public final AppSection $cachedPermissions;
    public final List $deviceOptions;
    public final String $digits;
    public final boolean $fullScreen;
    public final boolean $numpadVisible;
    public final boolean $screenOn;
    public final q9.a_2 $onDrop;
    public final q9.l_2 $onReceived;

    /**
     * The trailing int is ignored.
     */
    public ConversationContent(AppSection cachedPermissions, List deviceOptions, String digits, boolean fullScreen, boolean numpadVisible, boolean screenOn, q9.l_2 onReceived, q9.a_2 onDrop, int unused) {
        this.$cachedPermissions = cachedPermissions;
        this.$deviceOptions = deviceOptions;
        this.$digits = digits;
        this.$fullScreen = fullScreen;
        this.$numpadVisible = numpadVisible;
        this.$screenOn = screenOn;
        this.$onReceived = onReceived;
        this.$onDrop = onDrop;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        // obj2 is ignored. ContactListSection always receives the fixed result of r0.p_2.B(1)
        // along with every captured field.
        int changedFlags = r0.p_2.B(1);
        CallScreenKt.ContactListSection(this.$cachedPermissions, this.$deviceOptions, this.$digits, this.$fullScreen, this.$numpadVisible, this.$screenOn, this.$onReceived, this.$onDrop, composer, changedFlags);
        return c9.a0_2.a;
    }
}
