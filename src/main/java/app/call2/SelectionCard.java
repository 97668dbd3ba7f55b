package app.call2;

import app.calling.Utils;
import app.contacts.SystemContactCandidate;
import app.permissions.LocalValueMap;
import app.ui.ComposableLocalKey;
import app.ui.ComposeEffects;
import app.ui.Composer;
import app.ui.ComposerKeys;
import app.ui.widget.ColorScheme;
import app.ui.widget.Text;
import app.ui.widget.ThemeLocals;
import app.ui.widget.Typography;
import app.ui.widget.TypographyLocal;
import checks.Preconditions;
import collections.Iterables;
import core.Unit;
import functions.Function1;
import functions.Function2;
import java.util.ArrayList;
import layout.ArrangementHelper;
import layout.BoxFactory;
import layout.ColumnLayoutSpec;
import layout.ContentLayouts;
import layout.LayoutMeasurer;
import layout.LayoutResult;
import layout.WeightSpec;
import modifiers.Alignments;
import modifiers.Modifier;
import modifiers.ModifierChainKt;
import modifiers.ModifierCompanion;
import modifiers.RowAlignment;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeLayout;
import nodes.ComposeNodeSetter;

/**
 * Renders one selectable contact row. A padded, vertically centred row holds an avatar of size 42,
 * a weighted column with the display name and the joined numbers, and a trailing label. The label
 * reads "已选" when isSelected is true and "选择" otherwise. The row and the column are each opened as
 * nodes and closed in reverse order.
 */
public final class SelectionCard implements Function2 {
    /**
     * Supplies the display name for the avatar and the first text, and the numbers for the joined
     * second line.
     */
    public final SystemContactCandidate item;
    /**
     * Only decides which of the two strings the trailing label shows.
     */
    public final boolean isSelected;

    public SelectionCard(SystemContactCandidate systemContactCandidate, boolean z) {
        this.item = systemContactCandidate;
        this.isSelected = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float f;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Uses mask 3 on the flags: flags 3 give (1, true), and flags 2 give (0, false).
        if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
            Modifier padding = BoxFactory.padding(ModifierCompanion.INSTANCE, 15, 12);
            RowAlignment alignment = Alignments.CenterVertically;
            // The row uses Start arrangement with CenterVertically alignment, so the avatar,
            // column and label share one vertical centre.
            LayoutResult rowLayout = LayoutMeasurer.measureRow(ArrangementHelper.Start, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValueMap compositionContext = composer.compositionContext();
            Modifier materialize = ModifierChainKt.materialize(padding, composer);
            ComposeNodeFactory.Constructor.getClass();
            ComposeNodeSetter setter = ComposeNodeLayout.setter;
            // The row node stays open until the final endGroup(true), and the text column node is
            // nested inside it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeEffects.set(rowLayout, ComposeNodeLayout.measurePolicy, composer);
            ComposeEffects.set(compositionContext, ComposeNodeLayout.compositionContext, composer);
            ComposeEffects.set(Integer.valueOf(hashCode), ComposeNodeLayout.hashKey, composer);
            ComposeEffects.applyModifier(composer, ComposeNodeLayout.modifierSetter);
            ComposeEffects.set(materialize, ComposeNodeLayout.modifier, composer);
            // The avatar is drawn from the display name at size 42 before the column, so it sits
            // first in the row.
            ChatComposables.avatar(item.displayName, null, 42, (r0.e0_2) composer, 432);
            Modifier paddingDetailed = BoxFactory.paddingDetailed(ModifierCompanion.INSTANCE, 12, 0, 0, 0, 14);
            // The weight is the constant 1.0, which passes the greater-than-zero rule, so f is
            // 1.0.
            if (1.0f > 0.0f) {
                f = 1.0f;
            } else {
                f = 1.0f;
                Preconditions.check("invalid weight; must be greater than zero");
            }
            // The weight is applied after the 12/14 padding, so the padded column takes its
            // weighted share of the row width.
            Modifier applyWeight = paddingDetailed.applyWeight(new WeightSpec(f, true));
            ColumnLayoutSpec column = ContentLayouts.column(ArrangementHelper.Top, Alignments.Start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compositionKey);
            LocalValueMap compositionContext2 = composer.compositionContext();
            Modifier materialize2 = ModifierChainKt.materialize(applyWeight, composer);
            // This inner column node must be closed before the trailing label is added, or the
            // label would land inside the column.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeEffects.set(column, ComposeNodeLayout.measurePolicy, composer);
            ComposeEffects.set(compositionContext2, ComposeNodeLayout.compositionContext, composer);
            Utils.encodePair(hashCode2, composer, ComposeNodeLayout.hashKey, composer, ComposeNodeLayout.modifierSetter);
            ComposeEffects.set(materialize2, ComposeNodeLayout.modifier, composer);
            String str = item.displayName;
            ComposableLocalKey composableLocalKey = TypographyLocal.LocalTypography;
            Text.show(str, null, 0, 0, null, 0, null, 0, 2, false, 1, 0, ((Typography) composer.read(composableLocalKey)).labelLarge, composer, 0, 24960, 110590);
            ArrayList list = item.numbers;
            // ValueSelector is stored in the slot on the first pass only, and later passes reuse
            // it as the mapper for each number.
            Object nextSlot = composer.nextSlot();
            if (nextSlot == ComposerKeys.Empty) {
                nextSlot = ValueSelector.INSTANCE;
                composer.updateValue(nextSlot);
            }
            // The mapped numbers are joined with " · ", so two numbers a and b become "a · b" when
            // the mapper leaves them as they are.
            Text.show(Iterables.joinToString(list, " · ", null, null, (Function1) nextSlot, 30), null, ((ColorScheme) composer.read(ThemeLocals.LocalColorScheme)).onSurface, 0, null, 0, null, 0, 2, false, 1, 0, ((Typography) composer.read(composableLocalKey)).labelMedium, composer, 0, 24960, 110586);
            // Closes the text column so the next label becomes a sibling in the row.
            composer.endGroup(true);
            // The label uses the primary colour and labelSmall.
            Text.show(this.isSelected ? "已选" : "选择", null, ((ColorScheme) composer.read(ThemeLocals.LocalColorScheme)).primary, 0, null, 0, null, 0, 0, false, 0, 0, ((Typography) composer.read(composableLocalKey)).labelSmall, composer, 0, 0, 131066);
            // Closes the row node that was opened at the top.
            composer.endGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
