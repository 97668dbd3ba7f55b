/*
 * Draws one of three toolbar buttons around a single onClick. Kind 0 is a filled button in the
 * theme's error colors, kind 1 a text button with the primary label, and any other kind a text
 * button with the secondary label. Each branch runs its own change check, skips the group
 * otherwise, and returns Unit.
 */
package app.call2;

import app.permissions.ComposableFn;
import app.permissions.ComposableLambdas;
import app.ui.contextmenu.DialogContent;
import core.Unit;
import functions.Function0;
import functions.Function2;
import graphics.Colors;
import layout.PaddingValues;
import material.ButtonColors;
import material.ButtonStyles;
import material.Buttons;
import app.ui.widget.ColorScheme;
import app.ui.widget.ThemeLocals;
import app.ui.Composer;
import runtime.CompositionLocal;
import shapes.CornerShape;
import shapes.CornerShapes;

public final class ToolbarContent implements Function2 {
    public final int kind;
    public final Function0 onClick;

    public ToolbarContent(int kind, Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // One Unit instance serves as the result of all three branches.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // As in the other branches, the boolean is false only when bits 0-1 of changed
                    // equal 2. Changed 0 or 1 gives true, and a false result from shouldExecute
                    // skips the group.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        PaddingValues padding = ButtonStyles.CONTENT_PADDING;
                        CompositionLocal colorSchemeLocal = ThemeLocals.COLOR_SCHEME;
                        long errorColor = ((ColorScheme) composer.consume(colorSchemeLocal)).errorColor;
                        long onErrorColor = ((ColorScheme) composer.consume(colorSchemeLocal)).onErrorColor;
                        long unspecified = Colors.UNSPECIFIED;
                        ButtonColors defaults = ButtonStyles.defaultColors((ColorScheme) composer.consume(colorSchemeLocal));
                        // 16L marks an unspecified color, which falls back to the default
                        long container = errorColor == 16L ? defaults.containerColor : errorColor;
                        // Worked through: an errorColor of 16L yields defaults.containerColor, and
                        // any other value is used as is. onErrorColor falls back to
                        // defaults.contentColor the same way.
                        long content = onErrorColor == 16L ? defaults.contentColor : onErrorColor;
                        long disabledContainer = unspecified != 16L ? unspecified : defaults.disabledContainerColor;
                        long disabledContent = unspecified == 16L ? defaults.disabledContentColor : unspecified;
                        // The four colors go to ButtonColors in this order: container, content,
                        // disabled container, disabled content.
                        ButtonColors colors = new ButtonColors(container, content, disabledContainer, disabledContent);
                        CornerShape shape = CornerShapes.rounded(15);
                        // DialogContent here is the imported app.ui.contextmenu class, not the
                        // app.call2 class of the same name, and it gets 22 as its only argument.
                        ComposableFn label = ComposableLambdas.rememberLambda(-51504548, new DialogContent(22), composer);
                        Buttons.button(onClick, null, false, shape, colors, null, null, null, null, label, composer,
                                805306368, 486);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // primaryLabel and secondaryLabel are shared lambdas from SectionsKt and
                        // are not remembered here. Kind 1 and the other kinds differ only in which
                        // label they use.
                        ComposableFn label = SectionsKt.primaryLabel;
                        Buttons.textButton(onClick, null, false, null, null, null, label, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ComposableFn label = SectionsKt.secondaryLabel;
                        Buttons.textButton(onClick, null, false, null, null, null, label, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
