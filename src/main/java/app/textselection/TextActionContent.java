/*
 * A four-argument function that does one of several jobs by kind. Kind 0 builds a
 * TextClassifierWrapper from a coroutine context, Android context, classifier type and editor
 * state. Kind 1 renders a label string, kind 2 renders a row showing a send-status message, and
 * kind 3 renders an AppSection's title above its detail. Any other kind only null-checks its four
 * arguments. Kinds 1 to 3 cast the third argument to a Composer, so they run inside composition.
 */
package app.textselection;

import android.content.Context;

import java.util.List;

import app.libversion.ComponentProvider;
import app.ui.widget.ColorScheme;
import app.ui.widget.DividerKt;
import app.ui.widget.Text;
import app.ui.widget.ThemeLocals;
import app.ui.widget.Typography;
import app.ui.widget.TypographyLocal;
import content.ModifierScope;
import coroutines.CoroutineContext;
import editor.EditorState;
import font.WeightPresets;
import functions.Function4;
import app.call2.AppSection;
import app.call2.SendStatus;
import layout.ArrangementHelper;
import layout.BoxFactory;
import layout.BoxLayoutHelper;
import layout.ColumnMeasurePolicy;
import layout.ContentLayouts;
import layout.LayoutMeasurer;
import layout.RowMeasurePolicy;
import locals.LocalMap;
import modifier.Alignments;
import modifier.Modifier;
import modifier.ModifierChainKt;
import modifier.ModifierCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeLayout;
import node.ComposeNodeSetter;
import app.ui.ComposeEffects;
import app.ui.Composer;
import runtime.CompositionLocal;
import stdlib.Unit;

public final class TextActionContent implements Function4 {
    /**
     * Fixed per instance; TextClassificationUtils.classifierFactory uses kind 0.
     */
    public final int kind;

    public TextActionContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.kind) {
            case 0:
                // No Composer is used here, so this case can run outside composition.
                return new TextClassifierWrapper((CoroutineContext) first, (Context) second, (TextClassifierType) third, (EditorState) fourth);
            case 1: {
                ModifierScope modifierScope = (ModifierScope) first;
                String text = (String) second;
                Composer composer = (Composer) third;
                int intValue = ((Integer) fourth).intValue();
                // The getClass calls throw NullPointerException on a null scope or text before
                // anything is rendered.
                modifierScope.getClass();
                text.getClass();
                // The muted color and label style come from theme locals read through the
                // Composer; bits of the caller's flags are shifted and masked into one render
                // argument.
                Text.render(text, null, ((ColorScheme) composer.consume(ThemeLocals.colorScheme)).mutedText, 0L, null, 0L, null, 0L, 2, false, 1, 0, ((Typography) composer.consume(TypographyLocal.local)).labelStyle, composer, intValue >> 3 & 14, 24960, 110586);
                break;
            }
            case 2: {
                ModifierScope modifierScope2 = (ModifierScope) first;
                SendStatus status = (SendStatus) second;
                Composer composer2 = (Composer) third;
                ((Integer) fourth).getClass();
                modifierScope2.getClass();
                status.getClass();
                // Each of four statuses gets a fixed message; an unknown status calls
                // failUnsupported and returns null before any node is opened.
                int ordinal = status.ordinal();
                String str;
                if (ordinal == 0) {
                    str = "按下后会立即发送给当前通话";
                } else if (ordinal == 1) {
                    str = "正在发送按键";
                } else if (ordinal == 2) {
                    str = "按键已发送";
                } else if (ordinal == 3) {
                    str = "按键未发送，请重试";
                } else {
                    ComponentProvider.failUnsupported();
                    return null;
                }
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                // The row takes weight 1.0 in its parent and is padded.
                Modifier padded = BoxFactory.padding(BoxLayoutHelper.weight(companion, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7);
                RowMeasurePolicy rowPolicy = LayoutMeasurer.measure(ArrangementHelper.Center, Alignments.CenterVertically, composer2, 54);
                // Key hash, locals and modifier are gathered before the node starts, so they can
                // be written into it right after creation or reuse.
                int hashCode = Long.hashCode(composer2.compoundKeyHash);
                LocalMap localMap = composer2.currentLocalMap();
                Modifier c = ModifierChainKt.materialize(padded, composer2);
                ComposeNodeFactory.Companion.getClass();
                ComposeNodeSetter composeNodeSetter = ComposeNodeLayout.Constructor;
                // createNode runs only while inserting, otherwise the existing node is reused;
                // composer2.end(true) below closes this node.
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(composeNodeSetter);
                } else {
                    composer2.useNode();
                }
                // Each setter writes one property into the current node: measure policy, locals,
                // key hash and modifier.
                ComposeEffects.set(rowPolicy, ComposeNodeLayout.SetMeasurePolicy, composer2);
                ComposeEffects.set(localMap, ComposeNodeLayout.SetLocals, composer2);
                ComposeEffects.set(hashCode, ComposeNodeLayout.SetKeyHash, composer2);
                ComposeEffects.setCompositeKey(composer2, ComposeNodeLayout.ApplyKeyHash);
                ComposeEffects.set(c, ComposeNodeLayout.SetModifier, composer2);
                // Both branches open a replace group with its own key, so the composer can tell
                // them apart when the status changes; only Sending draws the size-12 indicator and
                // a spacer before the text.
                if (status == SendStatus.Sending) {
                    composer2.startReplaceGroup(-1762864531);
                    DividerKt.show(BoxLayoutHelper.size(companion, 12), ((ColorScheme) composer2.consume(ThemeLocals.colorScheme)).accent, (float) 1.5, 0L, 0, 0.0f, composer2, 390, 56);
                    BoxFactory.spacer(BoxLayoutHelper.widthIn(companion, 6, 0.0f, 2), composer2);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(-1823481404);
                    composer2.end(false);
                }
                long textColor;
                // Failed uses the scheme's error color; every other status uses the muted text
                // color.
                if (status == SendStatus.Failed) {
                    composer2.startReplaceGroup(-1303776925);
                    textColor = ((ColorScheme) composer2.consume(ThemeLocals.colorScheme)).error;
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(-1303774962);
                    textColor = ((ColorScheme) composer2.consume(ThemeLocals.colorScheme)).mutedText;
                    composer2.end(false);
                }
                Text.render(
                        str,
                        null,
                        textColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((Typography) composer2.consume(TypographyLocal.local)).captionStyle,
                        composer2,
                        0,
                        0,
                        131066);
                // Closes the row node opened by startReusableNode.
                composer2.end(true);
                return Unit.INSTANCE;
            }
            case 3: {
                ModifierScope modifierScope3 = (ModifierScope) first;
                AppSection action = (AppSection) second;
                Composer composer3 = (Composer) third;
                ((Integer) fourth).getClass();
                modifierScope3.getClass();
                action.getClass();
                // Start-aligned column built the same way as the row in case 2, but with a plain
                // modifier.
                ColumnMeasurePolicy columnPolicy = ContentLayouts.measure(ArrangementHelper.Start, Alignments.Start, composer3, 0);
                int hashCode2 = Long.hashCode(composer3.compoundKeyHash);
                LocalMap localMap2 = composer3.currentLocalMap();
                Modifier c4 = ModifierChainKt.materialize(ModifierCompanion.INSTANCE, composer3);
                ComposeNodeFactory.Companion.getClass();
                ComposeNodeSetter composeNodeSetter2 = ComposeNodeLayout.Constructor;
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(composeNodeSetter2);
                } else {
                    composer3.useNode();
                }
                ComposeEffects.set(columnPolicy, ComposeNodeLayout.SetMeasurePolicy, composer3);
                ComposeEffects.set(localMap2, ComposeNodeLayout.SetLocals, composer3);
                ComposeEffects.set(hashCode2, ComposeNodeLayout.SetKeyHash, composer3);
                ComposeEffects.setCompositeKey(composer3, ComposeNodeLayout.ApplyKeyHash);
                ComposeEffects.set(c4, ComposeNodeLayout.SetModifier, composer3);
                CompositionLocal typographyLocal = TypographyLocal.local;
                // The title uses the emphasized weight and title style; the detail below it uses
                // the muted color and caption style from the same typography local.
                Text.render(
                        action.title,
                        null,
                        0L,
                        0L,
                        WeightPresets.emphasized,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((Typography) composer3.consume(typographyLocal)).titleStyle,
                        composer3,
                        1572864,
                        0,
                        131006);
                Text.render(
                        action.detail,
                        null,
                        ((ColorScheme) composer3.consume(ThemeLocals.colorScheme)).mutedText,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((Typography) composer3.consume(typographyLocal)).captionStyle,
                        composer3,
                        0,
                        0,
                        131066);
                // Closes the column node.
                composer3.end(true);
                break;
            }
            // Only null checks; nothing is built and Unit is returned.
            default: {
                String title = (String) first;
                List list = (List) second;
                String detail = (String) third;
                List list2 = (List) fourth;
                title.getClass();
                list.getClass();
                detail.getClass();
                list2.getClass();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
