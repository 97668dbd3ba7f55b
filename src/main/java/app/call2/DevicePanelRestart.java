package app.call2;

import java.util.ArrayList;
import app.calling.AccessibleDevice;

/**
 * Calls DeviceScreens.DevicePanel (CallScreenKt.DialPadContent) again with the captured arguments
 * in their original order. The trailing constructor int is not stored. The changed flags are
 * always r0.p_2.B(1), never a value passed in.
 */
public final class DevicePanelRestart implements q9.p_2 {
    public final String text;
    public final q9.l_2 onTextChange;
    public final ArrayList entries;
    public final AccessibleDevice device;
    public final boolean enabled;
    public final q9.l_2 onEntrySelected;
    public final boolean visible;
    public final q9.a_2 onDismiss;

    public DevicePanelRestart(String text, q9.l_2 onTextChange, ArrayList entries, AccessibleDevice device, boolean enabled,
            q9.l_2 onEntrySelected, boolean visible, q9.a_2 onDismiss, int unused) {
        this.text = text;
        this.onTextChange = onTextChange;
        this.entries = entries;
        this.device = device;
        this.enabled = enabled;
        this.onEntrySelected = onEntrySelected;
        this.visible = visible;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r0.e0_2 composer = (r0.e0_2) obj;
        int changed = r0.p_2.B(1);
        CallScreenKt.DialPadContent(text, onTextChange, entries, device, enabled, onEntrySelected, visible, onDismiss, composer, changed);
        return c9.a0_2.a;
    }
}
