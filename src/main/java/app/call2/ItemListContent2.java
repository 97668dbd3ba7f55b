/*
 * Renders one row of a device list. Given a scope, an index, a composer and change flags, it looks
 * up the AccessibleDevice at that index and decides whether it is the selected device and whether
 * it can be picked. It then draws a clickable card whose colours, border and
 * SemanticsBooleanSetter follow the selection. The interaction source, click handler and setter
 * are kept through the composer and rebuilt only when the values they depend on change. The card's
 * inner content is handed to ContactTitleContent along with the enabled state.
 */
package app.call2;

import app.calling.AccessibleDevice;
import app.calling.ComposeHelpers;
import app.calling.DeviceAvailability;
import app.tasks.ReaderTask;
import java.util.ArrayList;

public final class ItemListContent2 implements q9.r_2 {
    public final ArrayList items;
    public final String selectedId;
    public final boolean isCompact;
    public final q9.l_2 onSelect;
    public final ArrayList options;

    public ItemListContent2(ArrayList items, String selectedId, boolean isCompact, q9.l_2 onSelect, ArrayList options) {
        this.items = items;
        this.selectedId = selectedId;
        this.isCompact = isCompact;
        this.onSelect = onSelect;
        this.options = options;
    }

    @Override
    public final Object j(Object p1, Object p2, Object p3, Object p4) {
        w.d_2 scope = (w.d_2) p1;
        int index = ((Number) p2).intValue();
        r0.e0_2 composer = (r0.e0_2) p3;
        int flags = ((Number) p4).intValue();
        // When bits 0b110 of flags are clear, the scope is folded in as 4 if composer.f(scope) is
        // true, or 2 otherwise. Bits 0x30 likewise take 32 or 16 from composer.d(index).
        int combined = ((flags & 6) == 0) ? ((composer.f(scope) ? 4 : 2) | flags) : flags;
        if ((flags & 0x30) == 0) {
            combined |= composer.d(index) ? 32 : 16;
        }
        // The row body runs only when composer.S returns true. With combined equal to 0x92, the
        // masked value is 146 and the second argument is false. When S returns false, the else
        // branch calls composer.V instead.
        if (composer.S(combined & 1, (combined & 0x93) != 146)) {
            AccessibleDevice device = (AccessibleDevice) this.items.get(index);
            composer.a0(-2042060087);

            String deviceId = device.deviceId;
            DeviceAvailability availability = device.availability;
            String selectedId = this.selectedId;

            // A null selectedId makes equals return false, so no row counts as selected.
            boolean isSelected = deviceId.equals(selectedId);

            // A device is disabled only when its availability is known and the channel for this
            // layout is off: media when compact, messages otherwise. For example, a compact list
            // with known availability and mediaAvailable false gives isEnabled false, while
            // unknown availability leaves it true.
            boolean isEnabled = true;
            if (availability.isKnown()) {
                boolean channelAvailable = this.isCompact ? availability.mediaAvailable : availability.messagesAvailable;
                if (!channelAvailable) {
                    isEnabled = false;
                }
            }

            boolean changedDeviceId = composer.f(device.deviceId);
            Object prevInteraction = composer.P();
            r0.c_2 marker = r0.j_2.a;
            // A new interaction source is built when composer.f reports the device id, or when
            // composer.P returns the r0.j_2.a marker; otherwise the earlier value from P is
            // reused.
            if (changedDeviceId || prevInteraction == marker) {
                prevInteraction = ComposeHelpers.rememberInteractionSource(composer);
            }
            s.k_2 interactionSource = (s.k_2) prevInteraction;

            q9.l_2 onSelectCallback = this.onSelect;

            // The non-short-circuit | makes both f calls run, so each argument reaches the
            // composer even when the first already reports a change.
            boolean changedOnSelectOrDevice = composer.f(onSelectCallback) | composer.f(device);
            Object clickLambda = composer.P();
            if (changedOnSelectOrDevice || clickLambda == marker) {
                // ReaderTask with code 3 carries the callback and device. It is passed to
                // composer.j0 and reused while P returns it and neither input changes.
                clickLambda = new ReaderTask(3, onSelectCallback, device);
                composer.j0(clickLambda);
            }
            q9.a_2 onClickSelect = (q9.a_2) clickLambda;

            boolean changedSelected = composer.g(isSelected);
            Object clickableConfigLambda = composer.P();
            if (changedSelected || clickableConfigLambda == marker) {
                // Rebuilt only when the selection flag changes, so toggling selection gives
                // o2.n_2.a a setter with the new value.
                clickableConfigLambda = new SemanticsBooleanSetter(isSelected);
                composer.j0(clickableConfigLambda);
            }
            q9.l_2 semanticsConfig = (q9.l_2) clickableConfigLambda;

            app.ui.modifier.Modifier modifier = o2.n_2.a(h1.m_2.a, false, semanticsConfig);
            h1.p_2 chainedModifier = ProductComponents.pressScale(modifier, interactionSource, false, composer, 0, 2);

            a0.d_2 cornerShape = a0.e_2.a(17);

            long accentColor;
            // Selected rows take field c of the theme value read with o0.a0_2.a. Other rows take
            // field G passed through o1.t_2.b with 0.82F. Each branch has its own a0 key with a
            // matching p(false).
            if (isSelected) {
                composer.a0(72695408);
                accentColor = ((o0.y_2) composer.j(o0.a0_2.a)).c;
                composer.p(false);
            } else {
                composer.a0(72698258);
                accentColor = o1.t_2.b(0.82F, ((o0.y_2) composer.j(o0.a0_2.a)).G);
                composer.p(false);
            }

            // Selected rows get a border 1 wide built from field a with 0.5F. Other rows get one
            // 0.7 wide from field B with 0.55F.
            float borderWidth = isSelected ? (float) 1 : (float) 0.7;
            long borderColor;
            if (isSelected) {
                composer.a0(72704337);
                borderColor = o1.t_2.b(0.5F, ((o0.y_2) composer.j(o0.a0_2.a)).a);
                composer.p(false);
            } else {
                composer.a0(72707154);
                borderColor = o1.t_2.b(0.55F, ((o0.y_2) composer.j(o0.a0_2.a)).B);
                composer.p(false);
            }

            // isEnabled reaches only ContactTitleContent; onClickSelect is passed to the card
            // whatever its value.
            o0.f3_2.b(onClickSelect, chainedModifier, false, cornerShape, accentColor, 0L, 0.0F, o.o_2.a(borderWidth, borderColor), interactionSource,
                    b1.o_2.d(1669656779, new ContactTitleContent(device, isSelected, this.options, isEnabled), composer), composer, 0, 0xE4);

            // Pairs with the composer.a0 call made before the row was built.
            composer.p(false);
        } else {
            composer.V();
        }

        return c9.a0_2.a;
    }
}
