/*
 * Packages every argument of a bottom sheet content call so the call can be passed around as a
 * two-argument composable function. invoke forwards the stored values unchanged to
 * BottomSheets.sheetContent, together with the composer it receives.
 */
package app.ui.widget;

import animation.Animatable;
import app.ui.ComposeEffects;
import app.ui.Composer;
import composable.ComposableBlock;
import coroutines.CoroutineScope;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.Shape;
import stdlib.Unit;
import ui.Modifier;

public final class IndicatorBlock implements Function2 {
    public final Animatable animatable;
    public final CoroutineScope scope;
    public final Function0 onDismiss;
    public final Function1 onSettle;
    public final Modifier modifier;
    public final SheetState sheetState;
    public final float width;
    public final boolean enabled;
    public final Shape shape;
    public final long color;
    public final long secondColor;
    public final float elevation;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final ComposableBlock content;

    /**
     * Each argument is stored in the field of the same name; nothing is validated or converted
     * here.
     */
    public IndicatorBlock(Animatable animatable, CoroutineScope scope, Function0 onDismiss, Function1 onSettle, Modifier modifier, SheetState sheetState, float width, boolean enabled, Shape shape, long color,
            long secondColor, float elevation, Function2 firstSlot, Function2 secondSlot, ComposableBlock content, int mask) {
        this.animatable = animatable;
        this.scope = scope;
        this.onDismiss = onDismiss;
        this.onSettle = onSettle;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.width = width;
        this.enabled = enabled;
        this.shape = shape;
        this.color = color;
        this.secondColor = secondColor;
        this.elevation = elevation;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The change flags are always computed from the constant 71 through
        // ComposeEffects.changedFlags, not from the second argument, which invoke does not read.
        int changed = ComposeEffects.changedFlags(71);
        // The argument order must match sheetContent's parameter list, because swapping values of
        // the same type, such as the two colors or the two slots, would still compile.
        BottomSheets.sheetContent(animatable, scope, onDismiss, onSettle, modifier, sheetState, width, enabled, shape, color, secondColor, elevation, firstSlot, secondSlot, content, composer, changed);
        return Unit.INSTANCE;
    }
}
