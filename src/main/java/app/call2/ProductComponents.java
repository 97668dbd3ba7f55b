/*
 * Composable UI building blocks: chips, cards, dialogs, labels, a toast host, a segmented list, a
 * switch row, a spinner and a letter avatar, plus the shared styling helpers `cardBackground`,
 * `pressScale` and `rememberLowEndState`. Each composable opens a restart group, packs
 * per-parameter change bits into `dirty`, runs or skips its body, and hands the scope a lambda
 * that re-invokes it with the same arguments. Card-like widgets build their chrome through
 * `cardBackground`, which layers tinted glass fills and a gradient border. Clickable widgets wrap
 * their modifier in `pressScale`, so one remembered `InteractionSource` drives both the click
 * surface and the shrink-on-press animation.
 */
package app.call2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import app.anim.EnterTransition;
import app.anim.EnterTransitions;
import app.anim.SlideSpec;
import app.anim.TransitionData;
import app.anim.VisibilityAnimations;
import app.call.ResultMapper;
import app.calling.Utils;
import app.collections.CollectionBuilders;
import app.content.ContentLambda;
import app.core.AnimatedValueFactory;
import app.core.AnimationSpec;
import app.core.AnimationSpecFactory;
import app.draw.LowEndModifiers;
import app.draw.LowEndState;
import app.errors.Logger2;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.haptics.Tone;
import app.interaction.InteractionEffect;
import app.interaction.InteractionSource;
import app.permissions.ComposableFn;
import app.permissions.ComposableLambdas;
import app.permissions.CompositionContext;
import app.permissions.SegmentsLambda;
import app.permissions.ThemedLambda;
import app.platform.CompositionLocals;
import app.platform.DarkModeLocal;
import app.platform.ToneLocals;
import app.render.PainterFactory;
import app.render.ShadowModifier;
import app.screen.CallScreenContent;
import app.screen.ToastHostLambda;
import app.semantics.SemanticsModifiers;
import app.task.ComposeContentLambda;
import app.task.ModifierRestartLambda;
import app.tasks2.ItemListLambda;
import app.text.Strings;
import app.tuples.CallPair;
import app.tuples.Failure;
import app.ui.ComposableLocalKey;
import app.ui.ComposeEffects;
import app.ui.Composer;
import app.ui.ComposerKeys;
import app.ui.ComposerStateValue;
import app.ui.EmptyMarker;
import app.ui.MutableState;
import app.ui.ScopeUpdate;
import app.ui.draw.ColorPainterFactory;
import app.ui.gradient.GradientFactory;
import app.ui.graphics.Brush;
import app.ui.graphics.ColorUtilsKt;
import app.ui.graphics.Shape;
import app.ui.graphics.TintTokens;
import app.ui.layout.AlignmentHelper;
import app.ui.layout.BoxFactory;
import app.ui.layout.BoxLayoutHelper;
import app.ui.measure.MeasurePolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.Modifier;
import app.ui.modifier.ModifierChainKt;
import app.ui.modifier.ModifierCompanion;
import app.ui.node.ComposeNodeLayout;
import app.ui.node.NodeConstructor;
import app.ui.node.UiNode;
import app.ui.offset.ScaleLambda;
import app.ui.shape.CornerShape;
import app.ui.shape.CornerShapes;
import app.ui.text.ContentColor;
import app.ui.widget.ColorScheme;
import app.ui.widget.DialogWidgets;
import app.ui.widget.IconWidgets;
import app.ui.widget.StatusLabelLambda;
import app.ui.widget.SurfaceWidgets;
import app.ui.widget.TextWidgets;
import app.ui.widget.ThemeLocals;
import app.ui.widget.Typography;
import app.ui.widget.TypographyLocal;

import java.util.List;

public abstract class ProductComponents {

    /**
     * Composition-local key; `getLocalAppColors` returns this same instance.
     */
    public static final ComposableLocalKey LocalAppColors =
            new ComposableLocalKey(new ListFactory(4));

    /**
     * Circular 48-unit toggle chip whose shadow, container colour and press scale all follow
     * `selected`.
     */
    public static final void SelectableChip(
            Function0 onClick,
            String label,
            Modifier modifier,
            boolean selected,
            Composer composer,
            int changed,
            int defaults) {
        // Calling `getClass()` on null throws, so a null `onClick` fails here, before any group is
        // opened.
        onClick.getClass();
        composer.startRestartGroup(633608099);
        int dirty;
        // Each parameter owns a three-bit slot in `dirty`. The lower bit of the pair (2, 16, 128,
        // 1024) means unchanged and the next bit (4, 32, 256, 2048) means changed. A slot is
        // probed only when the caller left it zero in `changed`.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        // Bit 4 of `defaults` means the caller omitted `modifier`. The slot is marked 0x180 and
        // the real default is swapped in only once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        dirty |= composer.changed(selected) ? 2048 : 1024;
        // The body is skipped only when bit 0 is clear and every slot in 0x493 shows the unchanged
        // pattern, which gives exactly 1170 (0x492).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            CornerShape shape = CornerShapes.circle;
            Object it = composer.rememberedValue();
            InteractionSource interactionSource =
                    (InteractionSource) (it == ComposerKeys.EMPTY ? Utils.readIntoNewBuffer(composer) : it);
            Modifier sized = BoxLayoutHelper.size(modifier2, 48);
            // A selected chip gets elevation 12 and an unselected one gets 0, so the
            // primary-tinted shadow (ambient alpha 0.18, spot 0.34) appears only while selected.
            float elevation = selected ? (float) 12 : 0;
            ComposableLocalKey colorSchemeLocal = ThemeLocals.colorScheme;
            Modifier shadowed = ColorPainterFactory.shadow(sized, elevation, shape,
                    ColorUtilsKt.withAlpha(0.18F, ((ColorScheme) composer.consume(colorSchemeLocal)).primary),
                    ColorUtilsKt.withAlpha(0.34F, ((ColorScheme) composer.consume(colorSchemeLocal)).primary), 4);
            // Shifts `selected`'s slot down one position: 2048 becomes 256 and 1024 becomes 128.
            // Its change bits then reach the third parameter of `pressScale` and
            // `clickableSurface`, which both take `selected` there.
            int changedEnd3 = dirty >> 3 & 0x380;
            Modifier modifier0 = pressScale(shadowed, interactionSource, selected, composer, changedEnd3 | 0x30, 0);
            long containerColor;
            if (selected) {
                // Each branch opens its own keyed replace group and they share the single
                // `end(false)` below. Without this, swapping branches would misalign the slots
                // that follow.
                composer.startReplaceGroup(-987947350);
                containerColor = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
            } else {
                composer.startReplaceGroup(-987946086);
                containerColor = ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceContainerHighest;
            }
            composer.end(false);
            // The same `interactionSource` goes to both the surface and `pressScale`, so presses
            // on the surface drive the scale animation.
            SurfaceWidgets.clickableSurface(onClick, modifier0, selected, shape, containerColor, 0L, 0.0F, null,
                    interactionSource,
                    ComposableLambdas.composableLambda(-1886195410, new RecipientFieldContent(label, selected, 2), composer),
                    composer, dirty & 0xe | 0x30000000 | changedEnd3, 480);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope captures the resolved `modifier2`. A restart therefore reuses the default
        // modifier rather than the omitted one.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChatLambdaWrapper(onClick, label, modifier2, selected, changed, defaults);
        }
    }

    /**
     * Rounded card with corner radius 22 built on `cardBackground`, tinted with
     * `surfaceContainerLow`. Title, subtitle and click handler go to the content lambda.
     */
    public static final void ActionCard(
            String title,
            Function1 onClick,
            String subtitle,
            Modifier modifier,
            Composer composer,
            int changed) {
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(1786130143);
        int dirty = (composer.changed(title) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CornerShape shape = CornerShapes.rounded(22);
            long containerColor = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).surfaceContainerLow;
            // Passing defaults 4 forces `strong` to false inside `cardBackground`, while the
            // explicit tint replaces the surface colour there.
            SurfaceWidgets.surface(
                    cardBackground(modifier, null, shape, false, new ColorUtilsKt(containerColor), composer, 4),
                    shape, ColorUtilsKt.TRANSPARENT, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.composableLambda(-1615519836,
                            new ComposeContentLambda(title, onClick, subtitle, 5), composer),
                    composer, 12583296, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThemedLambda(title, onClick, subtitle, modifier, changed, 7);
        }
    }

    /**
     * Full-size canvas whose painter is cached and keyed on primary, secondary and tertiary
     * colours and on dark mode.
     */
    public static final void GradientBackground(Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-332473306);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        }
        // This widget has only one parameter slot, so it skips when that slot equals 2 (unchanged)
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier2 = ModifierCompanion.INSTANCE;
            }
            boolean dark = PainterFactory.isDark(composer);
            ComposableLocalKey colorSchemeLocal = ThemeLocals.colorScheme;
            long top = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
            long right = ((ColorScheme) composer.consume(colorSchemeLocal)).secondary;
            long bottom = ((ColorScheme) composer.consume(colorSchemeLocal)).tertiary;
            Modifier modifier3 = modifier2.then(BoxLayoutHelper.fillMaxSize);
            // Non-short-circuit `|` makes every `changed` call run, which keeps each key's slot
            // recorded even when an earlier key already changed.
            boolean invalid = composer.changed(top) | composer.changed(dark) | composer.changed(right)
                    | composer.changed(bottom);
            Object it = composer.rememberedValue();
            if (invalid || it == ComposerKeys.EMPTY) {
                it = new ShadowLayers(top, dark, right, bottom);
                composer.updateRememberedValue(it);
            }
            PainterFactory.canvas(0, modifier3, (q9.l_2) it, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ModifierRestartLambda(modifier2, changed, defaults, 1);
        }
    }

    /**
     * Clips `content` to `shape` and draws it over the same translucent chrome as
     * `ExpandableSection`: a `surfaceContainerLowest` fill at 0.84 alpha and a 0.7-wide
     * `outlineVariant` border at 0.62 alpha.
     */
    public static final void CircleBadge(Modifier modifier, CornerShape shape, ComposableFn content, Composer composer, int changed) {
        composer.startRestartGroup(-76914685);
        int dirty = changed | (composer.changed(shape) ? 32 : 16);
        // Only the `shape` slot is probed here. The `modifier` and `content` slots come solely
        // from the caller's `changed` bits.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            // When the caller marks a forced re-run and defaults are still valid, the default
            // block is skipped. The body still draws afterwards.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Modifier modifier2 = ColorPainterFactory.clip(modifier, shape);
            ComposableLocalKey colorSchemeLocal = ThemeLocals.colorScheme;
            // Clip happens before background so the fill follows the shape. The border is then
            // stacked on top of the fill.
            Modifier background = PainterFactory.background(modifier2,
                    ColorUtilsKt.withAlpha(0.84F, ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceContainerLowest),
                    shape);
            SurfaceWidgets.surface(
                    PainterFactory.border(background, (float) 0.7,
                            ColorUtilsKt.withAlpha(0.62F, ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant),
                            shape),
                    shape, ColorUtilsKt.TRANSPARENT, ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface,
                    0.0F, 0.0F, null, content, composer, dirty & 0x70 | 0xc00180, 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeContentLambda(modifier, shape, content, changed, 6);
        }
    }

    /**
     * Clickable card surface whose shape falls back to rounded(22). It shares one remembered
     * interaction source between the click and the press-scale effect.
     */
    public static final void ExpandableSection(q9.a_2 onClick, Modifier modifier, Shape shape, ComposableFn content, Composer composer, int changed, int defaults) {
        onClick.getClass();
        composer.startRestartGroup(1370300047);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // `defaults` bit 2 marks `modifier` as omitted and bit 4 marks `shape` as omitted. An
        // omitted shape still gets the unchanged marker 128 rather than being compared.
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        Shape shape2;
        // The shape slot is probed only when the caller left slot bits 0x180 at zero.
        if ((changed & 0x180) == 0) {
            int shapeBits;
            if ((defaults & 4) == 0) {
                shape2 = shape;
                if (composer.changed(shape)) {
                    shapeBits = 256;
                } else {
                    shapeBits = 128;
                }
            } else {
                shape2 = shape;
                shapeBits = 128;
            }
            dirty |= shapeBits;
        } else {
            shape2 = shape;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // On a forced re-run with valid defaults the defaults block is skipped. A defaulted
            // shape still has its slot bits cleared, so callers below see no change information
            // for it.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                // The default shape replaces `shape2` and its slot is cleared, because the caller
                // supplied nothing to compare.
                if ((defaults & 4) != 0) {
                    CornerShape defaultShape = CornerShapes.rounded(22);
                    dirty &= ~0x380;
                    shape2 = defaultShape;
                }
            }
            composer.endDefaults();
            Object it = composer.rememberedValue();
            InteractionSource interaction =
                    (InteractionSource) (it == ComposerKeys.EMPTY ? Utils.readIntoNewBuffer(composer) : it);
            Modifier clipped = ColorPainterFactory.clip(modifier2, shape2);
            ComposableLocalKey colorSchemeLocal = ThemeLocals.colorScheme;
            Modifier background = PainterFactory.background(clipped,
                    ColorUtilsKt.withAlpha(0.84F, ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceContainerLowest),
                    shape2);
            Modifier border = PainterFactory.border(background, (float) 0.7,
                    ColorUtilsKt.withAlpha(0.62F, ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant),
                    shape2);
            // Moves the shape slot (0x380) up to 0x1c00, the fourth-parameter slot of
            // `clickableSurface`, where `shape2` sits. `pressScale` gets 48 and defaults 2, so
            // `enabled` becomes true.
            SurfaceWidgets.clickableSurface(onClick,
                    pressScale(border, interaction, false, composer, 48, 2), false, shape2, ColorUtilsKt.TRANSPARENT,
                    ((ColorScheme) composer.consume(colorSchemeLocal)).onSurface, 0.0F, null, interaction, content,
                    composer, 0x30006000 | dirty & 0xe | dirty << 3 & 0x1c00, 452);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts capture the resolved modifier and shape, not the caller's originals.
            endRestartGroup.block = new ExpandableLambda(onClick, modifier2, shape2, content, changed, defaults);
        }
    }

    /**
     * Alert dialog with confirm and dismiss button lambdas, a shared icon, title and message text,
     * a rounded(30) shape, and the surface colour at 0.97 alpha.
     */
    public static final void ConfirmDeleteDialog(String title, String message, Function0 onConfirm, Function0 onDismiss, String confirmText, Composer composer, int changed) {
        onConfirm.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(-1957574252);
        // 0x6000 marks the fifth slot, `confirmText`, as fixed. The title and message slots are
        // taken only from `changed`.
        int dirty = changed | (composer.changedInstance(onConfirm) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024) | 0x6000;
        String confirmText2;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            CornerShape shape = CornerShapes.rounded(30);
            long containerColor = ColorUtilsKt.withAlpha(0.97F,
                    ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).surface);
            // Shifts `onDismiss`'s slot right by 9 to reach slot 0, because `alertDialog` takes
            // `onDismiss` first. For example, 2048 becomes 4, which means changed.
            DialogWidgets.alertDialog(onDismiss,
                    ComposableLambdas.composableLambda(-307748788, new ButtonLambda(0, onConfirm), composer), null,
                    ComposableLambdas.composableLambda(1791989642, new ButtonLambda(1, onDismiss), composer),
                    SectionsKt.dialogIcon,
                    ComposableLambdas.composableLambda(-403239224, new TextRowContent(title, 3), composer),
                    ComposableLambdas.composableLambda(646629991, new TextRowContent(message, 4), composer), shape,
                    containerColor, 0L, 0L, 0L, 0, null, composer, dirty >> 9 & 0xe | 0x1b6c30);
            // After a run the restart lambda receives this literal in place of `confirmText`. When
            // the body is skipped it keeps the passed value.
            confirmText2 = "\u5220\u9664";
        } else {
            composer.skipToGroupEnd();
            confirmText2 = confirmText;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CallScreenContent(title, message, onConfirm, onDismiss, confirmText2, changed);
        }
    }

    /**
     * Surface whose background is `cardBackground` with no tint, so the surface colour is used.
     * `strong` defaults to false.
     */
    public static final void InfoCard(Modifier modifier, Shape shape, boolean strong, ComposableFn content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-314758584);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(shape) ? 32 : 16;
        }
        // When `strong` is omitted (`defaults` bit 4) its slot is set to 0x180 and the value
        // becomes false once the body runs.
        int strongDefault = defaults & 4;
        if (strongDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(strong) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            composer.startDefaults();
            // On a forced re-run with valid defaults, the caller's `strong` value is kept even if
            // it was marked omitted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if (strongDefault != 0) {
                strong = false;
            }
            composer.endDefaults();
            // `cardBackground` gets defaults 8, so its tint is always null. The shape slot is
            // passed through as-is, and the content slot 0x1c00 is shifted by 12 to 0x1c00000,
            // `surface`'s eighth parameter.
            SurfaceWidgets.surface(cardBackground(modifier, null, shape, strong, null, composer, 8), shape,
                    ColorUtilsKt.TRANSPARENT, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).onSurface,
                    0.0F, 0.0F, null, content, composer, dirty2 & 0x70 | 0x180 | dirty2 << 12 & 0x1c00000, 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChatLambdaWrapper(modifier, shape, strong, content, changed, defaults);
        }
    }

    /**
     * Icon drawn from `tone.iconRes`, with `label` as its description and `color` as tint.
     */
    public static final void StatusLabel(NavIcon tone, String label, Modifier modifier, long color, Composer composer, int changed) {
        tone.getClass();
        composer.startRestartGroup(1336654214);
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is compared by ordinal, so only a different constant counts as changed.
            dirty = (composer.changed(tone.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Slots for label, modifier and colour pass straight through, because `icon` takes
            // them in the same positions. The painter slot is fixed with 8.
            IconWidgets.icon(CollectionBuilders.painter(tone.iconRes, composer), label, modifier, color, composer,
                    dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusLabelLambda(tone, label, modifier, color, changed, 1);
        }
    }

    /**
     * Shows `undo` inside an animated-visibility block whose visible flag is remembered state. A
     * launched effect keyed on dark mode flips that flag.
     */
    public static final void ToastHost(Modifier modifier, int message, ComposableFn undo, Composer composer, int changed) {
        composer.startRestartGroup(314149371);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(message) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The dark-mode local both seeds the visibility state and serves as the effect key. A
            // change in it therefore resets visibility and restarts the effect.
            Boolean darkMode = (Boolean) composer.consume(DarkModeLocal.LOCAL);
            boolean darkModeValue = darkMode;
            boolean darkModeChanged = composer.changed(darkModeValue);
            Object it = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // A new state holder is created whenever dark mode changed, which discards any value
            // the previous effect wrote.
            if (darkModeChanged || it == empty) {
                it = ComposeEffects.mutableStateOf(darkMode);
                composer.updateRememberedValue(it);
            }
            MutableState visible = (MutableState) it;
            // `(dirty & 0x70) == 32` means the `message` slot reports changed. Together with the
            // dark-mode and state checks, this decides whether the effect body is rebuilt.
            boolean invalid = composer.changed(darkModeValue) | (dirty & 0x70) == 32 | composer.changed(visible);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new RandomDelaySetter(darkModeValue, message, visible, null);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed only on dark mode. A rebuilt body alone does not restart a
            // running effect under that key.
            ComposeEffects.launchedEffect(darkMode, (Function2) effect, composer);
            boolean currentIsVisible = (Boolean) visible.getValue();
            // Entry combines a 220 ms fade with a slide that runs on its own 320 ms tween. The
            // offset function is remembered once with no keys.
            EnterTransition fade = EnterTransitions.fadeIn(AnimationSpecFactory.tween(220, 6, null), 2);
            AnimationSpec slideSpec = AnimationSpecFactory.tween(320, 6, null);
            Object offset = composer.rememberedValue();
            if (offset == empty) {
                offset = new SlideOffsetLambda(7);
                composer.updateRememberedValue(offset);
            }
            Function1 offsetFn = (Function1) offset;
            ScaleLambda slideOffset = new ScaleLambda(18, offsetFn);
            VisibilityAnimations.animatedVisibility(currentIsVisible, modifier,
                    fade.plus(new EnterTransition(
                            new TransitionData(null, new SlideSpec(slideOffset, slideSpec), null, null, null, 125))),
                    null, null, ComposableLambdas.composableLambda(-435462445, new ContentLambda(8, undo), composer),
                    composer, dirty << 3 & 0x70 | 0x30180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToastHostLambda(modifier, message, undo, changed);
        }
    }

    /**
     * Segmented picker over `items`, drawn inside an `InfoCard` with rounded(22) corners. The
     * current tone and the selection callback go to the segments lambda.
     */
    public static final void ItemList(List items, int selected, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        onSelect.getClass();
        composer.startRestartGroup(7634801);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // An empty list is not allowed. `Logger2.fail` is called with the requirement message
            // and nothing is drawn.
            if (items.isEmpty()) {
                Logger2.fail("Failed requirement.");
                return;
            }
            Tone tone = (Tone) composer.consume(ToneLocals.tone);
            // `dirty >> 9 & 0xe` moves the modifier slot (0x1c00) to `InfoCard`'s slot 0. 0xc00
            // marks the content slot, and defaults 4 marks `strong` omitted.
            InfoCard(modifier, CornerShapes.rounded(22), false,
                    ComposableLambdas.composableLambda(569003802, new SegmentsLambda(items, selected, tone, onSelect), composer),
                    composer, dirty >> 9 & 0xe | 0xc00, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ItemListLambda(items, selected, onSelect, modifier, changed, 1);
        }
    }

    /**
     * Clickable row showing `label` and the checked state. A click runs a remembered invoker built
     * from the tone and `onCheckedChange`.
     */
    public static final void LabeledSwitch(String label, boolean checked, Function0 onCheckedChange, Modifier modifier, Composer composer, int changed) {
        onCheckedChange.getClass();
        composer.startRestartGroup(274057542);
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 256 : 128)
                | (composer.changedInstance(onCheckedChange) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Tone tone = (Tone) composer.consume(ToneLocals.tone);
            Object it = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            InteractionSource interaction = (InteractionSource) (it == empty ? Utils.readIntoNewBuffer(composer) : it);
            // The invoker is rebuilt when the `onCheckedChange` slot reads 2048 (changed) or the
            // tone instance differs.
            boolean toggleInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(tone);
            Object toggleValue = composer.rememberedValue();
            if (toggleInvalid || toggleValue == empty) {
                toggleValue = new CallbackInvoker(tone, onCheckedChange, 0);
                composer.updateRememberedValue(toggleValue);
            }
            Function0 toggle = (Function0) toggleValue;
            // Semantics are rebuilt only when the `checked` slot reads 256, which means the value
            // itself changed.
            int checkedChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object semantics = composer.rememberedValue();
            if (checkedChanged != 0 || semantics == empty) {
                semantics = new ResultMapper(7, checked);
                composer.updateRememberedValue(semantics);
            }
            Modifier modifier2 = pressScale(SemanticsModifiers.semantics(modifier, false, (Function1) semantics),
                    interaction, false, composer, 48, 2);
            CornerShape shape = CornerShapes.rounded(18);
            long containerColor;
            // Checked rows use `primaryContainer` at 0.72 alpha and unchecked rows use
            // `surfaceContainerLow`. Each branch opens and closes its own replace group.
            if (checked) {
                composer.startReplaceGroup(1376314552);
                containerColor = ColorUtilsKt.withAlpha(0.72F,
                        ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).primaryContainer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1376316409);
                containerColor = ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).surfaceContainerLow;
                composer.end(false);
            }
            SurfaceWidgets.clickableSurface(toggle, modifier2, false, shape, containerColor, 0L, 0.0F, null, interaction,
                    ComposableLambdas.composableLambda(1331947473, new RecipientFieldContent(checked, label, 1), composer),
                    composer, 805306368, 484);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NotificationStatus(label, checked, onCheckedChange, modifier, changed, 2);
        }
    }

    /**
     * 16-unit ring with a 1-unit outline border and a circle clipped 3 units inside it. The circle
     * is filled with primary while `active` and transparent otherwise.
     */
    public static final void ProgressSpinner(boolean active, Composer composer, int changed) {
        composer.startRestartGroup(1153808675);
        int dirty = (composer.changed(active) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier sized = BoxLayoutHelper.size(ModifierCompanion.INSTANCE, 16);
            ComposableLocalKey colorSchemeLocal = ThemeLocals.colorScheme;
            long outline = ((ColorScheme) composer.consume(colorSchemeLocal)).outline;
            CornerShape circle = CornerShapes.circle;
            // Border is drawn before padding, so the outline sits on the outer edge and the inner
            // fill is inset by 3 on every side.
            Modifier ring = ColorPainterFactory.clip(
                    BoxFactory.padding(PainterFactory.border(sized, 1, outline, circle), 3), circle);
            long sweepColor;
            // The inactive branch still opens and closes its own replace group, so group structure
            // stays aligned when `active` flips.
            if (active) {
                composer.startReplaceGroup(708584106);
                sweepColor = ((ColorScheme) composer.consume(colorSchemeLocal)).primary;
                composer.end(false);
            } else {
                composer.startReplaceGroup(708584718);
                composer.end(false);
                sweepColor = ColorUtilsKt.TRANSPARENT;
            }
            AlignmentHelper.box(PainterFactory.background(ring, sweepColor, TintTokens.RECTANGLE), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressLambda(active, changed, 0);
        }
    }

    /**
     * Circular avatar showing one character over a two-colour gradient picked from `name`, drawn
     * in its own layout node with centred content.
     */
    public static final void InitialAvatar(String name, Modifier modifier, boolean large, Composer composer, int changed, int defaults) {
        name.getClass();
        composer.startRestartGroup(-566762796);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted `large` (`defaults` bit 4) becomes false, which selects the `titleMedium`
        // style.
        int largeDefault = defaults & 4;
        if (largeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(large) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (largeDefault != 0) {
                large = false;
            }
            // Six fixed colour pairs. The name hash chooses one pair and its two colours form the
            // gradient.
            CallPair[] pairs = new CallPair[6];
            pairs[0] = new CallPair(new ColorUtilsKt(TintTokens.fromArgb(4283268840L)),
                    new ColorUtilsKt(TintTokens.fromArgb(4285900799L)));
            pairs[1] = new CallPair(new ColorUtilsKt(TintTokens.fromArgb(4280064891L)),
                    new ColorUtilsKt(TintTokens.fromArgb(4283814829L)));
            pairs[2] = new CallPair(new ColorUtilsKt(TintTokens.fromArgb(4293295186L)),
                    new ColorUtilsKt(TintTokens.fromArgb(4294946927L)));
            pairs[3] = new CallPair(new ColorUtilsKt(TintTokens.fromArgb(4286210760L)),
                    new ColorUtilsKt(TintTokens.fromArgb(4289630705L)));
            pairs[4] = new CallPair(new ColorUtilsKt(TintTokens.fromArgb(4292370051L)),
                    new ColorUtilsKt(TintTokens.fromArgb(4294283182L)));
            pairs[5] = new CallPair(new ColorUtilsKt(TintTokens.fromArgb(4280650920L)),
                    new ColorUtilsKt(TintTokens.fromArgb(4284007640L)));
            List palette = CollectionBuilders.listOf(pairs);
            // The name's hash picks a stable palette entry
            int nameHash = 0;
            // Same recurrence as `String.hashCode`. For "Al": 65 × 31 + 108 = 2123. Overflow may
            // make the int negative.
            for (int index = 0; index < name.length(); index++) {
                nameHash = nameHash * 31 + name.charAt(index);
            }
            // Masking with 0x7fffffff clears the sign bit, so the index stays in 0..5. For the
            // 2123 example, 2123 % 6 = 5.
            int paletteIndex = (0x7fffffff & nameHash) % palette.size();
            // The pair's second colour comes first in the gradient list and the first colour
            // second.
            List colors = CollectionBuilders.listOf(new ColorUtilsKt[]{
                    (ColorUtilsKt) ((CallPair) palette.get(paletteIndex)).second,
                    (ColorUtilsKt) ((CallPair) palette.get(paletteIndex)).first});
            Brush brush = new Brush(colors, null, 0L, 9187343241974906880L);
            CornerShape circle = CornerShapes.circle;
            Modifier modifier0 = PainterFactory.brushBackground(modifier, brush, circle);
            long white = ColorUtilsKt.WHITE;
            // The white rim is faint in dark mode (alpha 0.22) and strong in light mode (0.82).
            Modifier modifier3 = PainterFactory.border(modifier0, (float) 0.8,
                    ColorUtilsKt.withAlpha(PainterFactory.isDark(composer) ? 0.22F : 0.82F, white), circle);
            // Centre alignment places the single text child in the middle of the circle.
            MeasurePolicy measurePolicy = AlignmentHelper.measurePolicy(Alignments.CENTER, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentCompositionContext();
            Modifier modifier4 = ModifierChainKt.materialize(modifier3, composer);
            UiNode.COMPANION.getClass();
            NodeConstructor factory = ComposeNodeLayout.constructor;
            // The node must be created or reused before its measure policy, locals, key hash and
            // modifier are set. Inserting creates a new node; otherwise the existing one is
            // reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeEffects.set(measurePolicy, ComposeNodeLayout.setMeasurePolicy, composer);
            ComposeEffects.set(compositionContext, ComposeNodeLayout.setCompositionLocals, composer);
            ComposeEffects.set(compositeKeyHash, ComposeNodeLayout.setCompositeKeyHash, composer);
            ComposeEffects.applyKeyHash(composer, ComposeNodeLayout.applyCompositeKeyHash);
            ComposeEffects.set(modifier4, ComposeNodeLayout.setModifier, composer);
            // First letter of the trimmed name; otherwise a number mark if it has a digit, else a person mark
            String trimmed = Strings.trim(name).toString();
            // Scans for the first character that `Character.isLetter` accepts, skipping digits and
            // symbols. For "  3bob", the result is 'b'.
            int letterIndex = 0;
            Character letter;
            while (true) {
                if (letterIndex >= trimmed.length()) {
                    letter = null;
                    break;
                }
                char c = trimmed.charAt(letterIndex);
                if (Character.isLetter(c)) {
                    letter = c;
                    break;
                }
                letterIndex++;
            }
            String initial;
            if (letter == null || (initial = letter.toString()) == null) {
                int digitIndex = 0;
                while (true) {
                    if (digitIndex >= trimmed.length()) {
                        initial = "\u4eba";
                        break;
                    }
                    if (Character.isDigit(trimmed.charAt(digitIndex))) {
                        initial = "\u53f7";
                        break;
                    }
                    digitIndex++;
                }
            }
            long textColor = ColorUtilsKt.WHITE;
            ContentColor textStyle;
            // `large` picks `headlineMedium`, otherwise `titleMedium`. The keyed replace groups
            // keep the two branches apart.
            if (large) {
                composer.startReplaceGroup(1048103772);
                textStyle = ((Typography) composer.consume(TypographyLocal.typography)).headlineMedium;
            } else {
                composer.startReplaceGroup(1048105209);
                textStyle = ((Typography) composer.consume(TypographyLocal.typography)).titleMedium;
            }
            composer.end(false);
            TextWidgets.text(initial, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer,
                    384, 0, 131066);
            // Closes the node opened by `startReusableNode`.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AvatarRestartLambda(name, modifier, large, changed, defaults);
        }
    }

    public static final ComposableLocalKey getLocalAppColors() {
        return LocalAppColors;
    }

    /**
     * Builds the glass card chrome in a fixed order: clip, an optional low-end effect, a flat
     * tinted fill, a three-stop gradient, then a gradient border. Bit 4 of `defaults` forces
     * `strong` false and bit 8 forces `tint` null.
     */
    public static final Modifier cardBackground(Modifier modifier, LowEndState lowEnd, Shape shape, boolean strong, ColorUtilsKt tint, Composer composer, int defaults) {
        modifier.getClass();
        if ((defaults & 4) != 0) {
            strong = false;
        }
        ColorUtilsKt tint2;
        if ((defaults & 8) != 0) {
            tint2 = null;
        } else {
            tint2 = tint;
        }
        boolean dark = PainterFactory.isDark(composer);
        ComposableLocalKey colorSchemeLocal = ThemeLocals.colorScheme;
        long surface = ((ColorScheme) composer.consume(colorSchemeLocal)).surface;
        long tintColor;
        // With no tint, the theme surface colour tints both the fill and the lower gradient stops.
        if (tint2 != null) {
            tintColor = tint2.value;
        } else {
            tintColor = surface;
        }
        float topAlpha;
        // Fill alpha grows with `strong` and with dark mode. Strong in dark gives 0.58, strong in
        // light 0.54, plain in dark 0.47, and plain in light 0.42.
        if (strong && dark) {
            topAlpha = 0.58F;
        } else if (strong) {
            topAlpha = 0.54F;
        } else if (dark) {
            topAlpha = 0.47F;
        } else {
            topAlpha = 0.42F;
        }
        // The radius is used only by the low-end lambda below: 30 for strong cards, 22 otherwise.
        float cornerRadius = strong ? 30 : 22;
        long white = ColorUtilsKt.WHITE;
        ColorUtilsKt[] glassColors = new ColorUtilsKt[3];
        glassColors[0] = new ColorUtilsKt(ColorUtilsKt.withAlpha(dark ? 0.105F : 0.32F, white));
        glassColors[1] = new ColorUtilsKt(ColorUtilsKt.withAlpha(dark ? 0.16F : 0.11F, tintColor));
        float bottomAlpha = dark ? 0.26F : 0.2F;
        glassColors[2] = new ColorUtilsKt(ColorUtilsKt.withAlpha(bottomAlpha, tintColor));
        Brush glassBrush = GradientFactory.gradient(CollectionBuilders.listOf(glassColors), 0L, 9187343241974906880L);
        ColorUtilsKt[] borderColors = new ColorUtilsKt[3];
        borderColors[0] = new ColorUtilsKt(ColorUtilsKt.withAlpha(dark ? 0.34F : 0.78F, white));
        borderColors[1] = new ColorUtilsKt(ColorUtilsKt.withAlpha(dark ? 0.42F : 0.28F,
                ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant));
        float strokeGlowAlpha = dark ? 0.08F : 0.36F;
        borderColors[2] = new ColorUtilsKt(ColorUtilsKt.withAlpha(strokeGlowAlpha, white));
        Brush borderBrush = GradientFactory.gradient(CollectionBuilders.listOf(borderColors), 0L, 9187343241974906880L);
        // Clipping comes first so every later layer stays inside `shape`.
        Modifier outer = ColorPainterFactory.clip(modifier, shape);
        // Both branches open a replace group that the shared `end(false)` closes. The glass lambda
        // is cached and keyed on surface, tint, alpha, dark mode and radius.
        if (lowEnd != null) {
            composer.startReplaceGroup(1540194312);
            boolean invalid = composer.changed(surface) | composer.changed(tintColor) | composer.changed(topAlpha);
            boolean invalid2 = composer.changed(dark) | invalid | composer.changed(cornerRadius);
            Object it = composer.rememberedValue();
            if (invalid2 || it == ComposerKeys.EMPTY) {
                it = new GradientLambdaHolder(surface, tintColor, topAlpha, dark, cornerRadius);
                composer.updateRememberedValue(it);
            }
            outer = LowEndModifiers.glassEffect(outer, lowEnd, (Function1) it);
        } else {
            composer.startReplaceGroup(1528262660);
        }
        composer.end(false);
        // Without low-end state the flat fill uses `topAlpha + 0.2`; for example a plain light
        // card gives 0.42 + 0.2 = 0.62. With low-end state it uses a fixed 0.07.
        Modifier fill = PainterFactory.brushBackground(
                PainterFactory.background(outer,
                        ColorUtilsKt.withAlpha(lowEnd == null ? topAlpha + 0.2F : 0.07F, tintColor), shape),
                glassBrush, shape);
        // Strong cards get a 1-unit border and others a 0.8-unit border. The border brush fades
        // from white through `outlineVariant` to white.
        float borderWidth = strong ? (float) 1 : (float) 0.8;
        return fill.then(new ShadowModifier(borderWidth, borderBrush, shape));
    }

    /**
     * Scales the modified content to 0.955 while pressed and back to 1.0 otherwise, driven by
     * press state collected from `interactionSource`.
     */
    public static final Modifier pressScale(Modifier modifier, InteractionSource interactionSource, boolean enabled, Composer composer, int changed, int defaults) {
        modifier.getClass();
        interactionSource.getClass();
        // Bit 2 of `defaults` means `enabled` was omitted, so it becomes true. A disabled call
        // still tracks presses but always targets scale 1.0.
        if ((defaults & 2) != 0) {
            enabled = true;
        }
        // Drops slot 0 so `interactionSource`'s bits sit at 0xe. Callers passing 48 leave 6 there,
        // which keeps the effect cached.
        int shiftedChanged = changed >> 3;
        Object it = composer.rememberedValue();
        EmptyMarker empty = ComposerKeys.EMPTY;
        // The pressed flag is created once with no keys and lives as long as this call site.
        if (it == empty) {
            it = ComposeEffects.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(it);
        }
        MutableState pressed = (MutableState) it;
        // Rebuild rule traced for 48: slot bits 6, 6 ^ 6 = 0 ≤ 4, and 6 & 6 ≠ 4, so `invalid` is
        // 0. The effect then changes only when its slot is still empty.
        int invalid = ((shiftedChanged & 0xe ^ 6) <= 4 || !composer.changed(interactionSource))
                && (shiftedChanged & 6) != 4 ? 0 : 1;
        Object effect = composer.rememberedValue();
        if (invalid != 0 || effect == empty) {
            effect = new InteractionEffect(interactionSource, pressed, null, 1);
            composer.updateRememberedValue(effect);
        }
        ComposeEffects.launchedEffect(interactionSource, (Function2) effect, composer);
        // Presses animate over 140 ms and releases over 220 ms, because the tween duration follows
        // the current pressed flag.
        ComposerStateValue pressedScale = AnimatedValueFactory.animateFloat(
                enabled && ((Boolean) pressed.getValue()).booleanValue() ? 0.955F : 1.0F,
                AnimationSpecFactory.tween(((Boolean) pressed.getValue()).booleanValue() ? 140 : 220, 6, null),
                "product-press-scale", composer, 3072, 20);
        // The layer block reads the animated value. It is rebuilt only when the state object
        // itself differs, not on every frame.
        boolean scaleChanged = composer.changed(pressedScale);
        Object layerBlock = composer.rememberedValue();
        if (scaleChanged || layerBlock == empty) {
            layerBlock = new StateFloatUpdater(pressedScale, 0);
            composer.updateRememberedValue(layerBlock);
        }
        // Applying the scale in a graphics layer keeps it out of layout, so neighbours do not move
        // while the scale animates.
        return TintTokens.graphicsLayer(modifier, (functions.Function1) layerBlock);
    }

    /**
     * Returns one remembered `LowEndState` per call site. Its `enabled` value is refreshed on
     * every call from a flag cached per `Context`.
     */
    public static final LowEndState rememberLowEndState(Composer composer) {
        Context context = (Context) composer.consume(CompositionLocals.context);
        boolean contextChanged = composer.changed(context);
        Object it = composer.rememberedValue();
        EmptyMarker empty = ComposerKeys.EMPTY;
        // The system checks run only when the context changes or on first use.
        if (contextChanged || it == empty) {
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            // A missing system service counts as neither low-RAM nor power-saving.
            boolean isLowRam = activityManager != null && activityManager.isLowRamDevice();
            PowerManager powerManager = context.getSystemService(PowerManager.class);
            boolean isPowerSave = powerManager != null && powerManager.isPowerSaveMode();
            Object highContrast;
            // Any exception from reading the setting is wrapped in `Failure` and then treated as
            // high contrast off. Only a stored value of 1 counts as on.
            try {
                highContrast = Settings.Secure.getInt(context.getContentResolver(),
                        "accessibility_display_high_text_contrast_enabled", 0) == 1;
            } catch (Throwable e) {
                highContrast = new Failure(e);
            }
            boolean isHighContrast = (Boolean) (highContrast instanceof Failure ? Boolean.FALSE : highContrast);
            // The flag is true only when the device is not low-RAM, not in power-save mode and not
            // in high-contrast mode. Any one of these makes it false.
            it = !isLowRam && !isPowerSave && !isHighContrast;
            composer.updateRememberedValue(it);
        }
        Boolean enabledValue = (Boolean) it;
        boolean enabled = enabledValue;
        // The state object is created once with no keys. Later context changes only update its
        // value, so holders keep the same instance.
        Object stateValue = composer.rememberedValue();
        if (stateValue == empty) {
            stateValue = new LowEndState(enabled);
            composer.updateRememberedValue(stateValue);
        }
        LowEndState state = (LowEndState) stateValue;
        // Writing the value on every call keeps the shared state in step with the cached flag
        // after a context change.
        state.enabled.setValue(enabledValue);
        return state;
    }
}
