/*
 * Renders the account-number section inside a ContentScope. An outer column holds a padded small
 * label and an inner column, and the inner column holds one ExpandableSection per entry of lines.
 * Each card gets a click action built from selectLine and its line, cached in a composer slot.
 * Each card's content is a RowContent built from selectedLineId and that line. Nodes are opened
 * outer first and closed in reverse order by the three endGroup calls at the end.
 */
package app.call2;

import app.calling.AccessibleDevice;
import app.calling.Utils;
import app.permissions.ComposableLambdas;
import app.permissions.LocalValueMap;
import app.screen.RowContent;
import app.ui.ComposeEffects;
import app.ui.Composer;
import app.ui.ComposerKeys;
import app.ui.widget.ColorScheme;
import app.ui.widget.Text;
import app.ui.widget.ThemeLocals;
import app.ui.widget.Typography;
import app.ui.widget.TypographyLocal;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function3;
import java.util.Iterator;
import java.util.List;
import layout.ArrangementHelper;
import layout.BoxFactory;
import layout.BoxLayoutHelper;
import layout.ColumnLayoutSpec;
import layout.ContentLayouts;
import layout.VerticalArrangement;
import modifiers.Alignments;
import modifiers.ColumnAlignment;
import modifiers.Modifier;
import modifiers.ModifierChainKt;
import modifiers.ModifierCompanion;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeLayout;
import nodes.ComposeNodeSetter;
import scopes.ContentScope;
import shapes.CornerShapes;

/**
 * Section listing the user's own lines: a heading label, then one expandable card per line with
 * 8 between cards.
 */
public final class AccountNumberSection implements Function3 {
    /**
     * Iterated in order and each element is cast to AccessibleDevice, so an element of any other
     * type throws ClassCastException while composing.
     */
    public final List lines;
    /**
     * Captured by every card's StateUpdateAction (kind 4); a change in this value makes each card
     * rebuild its cached action.
     */
    public final q9.l_2 selectLine;
    /**
     * Not read here except to pass it unchanged into each card's RowContent.
     */
    public final String selectedLineId;

    public AccountNumberSection(List lines, q9.l_2 selectLine, String selectedLineId) {
        this.lines = lines;
        this.selectLine = selectLine;
        this.selectedLineId = selectedLineId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentScope contentScope = (ContentScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        contentScope.getClass();
        // The body is emitted only when shouldSkip returns true; otherwise the previous output of
        // this group is kept. With flags 16 it gets (0, false), and with flags 17 it gets (1,
        // true).
        if (composer.shouldSkip(intValue & 1, (intValue & 0x11) != 16)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The outer column fills the full width and is then passed through sizeIn with 0, 620
            // and 1.
            Modifier sizeIn = BoxLayoutHelper.sizeIn(BoxLayoutHelper.fillWidth(modifierCompanion, 1.0f), 0, 620, 1);
            VerticalArrangement arrangement = ArrangementHelper.Top;
            ColumnAlignment alignment = Alignments.Start;
            ColumnLayoutSpec column = ContentLayouts.column(arrangement, alignment, composer, 0);
            // The hash of the composition key is later written onto the node as its hash key.
            int hashCode = Long.hashCode(composer.compositionKey);
            LocalValueMap compositionContext = composer.compositionContext();
            Modifier materialize = ModifierChainKt.materialize(sizeIn, composer);
            ComposeNodeFactory.Constructor.getClass();
            ComposeNodeSetter setter = ComposeNodeLayout.setter;
            // On first composition the composer is inserting and a new node is created; on later
            // passes the existing node is reused. This node stays open until the last
            // endGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            // The measure policy, composition context, hash key and modifier are written onto the
            // node, with the materialized modifier written last.
            ComposeEffects.set(column, ComposeNodeLayout.measurePolicy, composer);
            ComposeEffects.set(compositionContext, ComposeNodeLayout.compositionContext, composer);
            ComposeEffects.set(Integer.valueOf(hashCode), ComposeNodeLayout.hashKey, composer);
            ComposeEffects.applyModifier(composer, ComposeNodeLayout.modifierSetter);
            ComposeEffects.set(materialize, ComposeNodeLayout.modifier, composer);
            // The label colour and the labelSmall style are read from the composition locals on
            // each pass, so theme changes reach the label.
            Text.show("我的号码", BoxFactory.paddingDetailed(modifierCompanion, 5, 0, 0, 9, 6), ((ColorScheme) composer.read(ThemeLocals.LocalColorScheme)).onSurface, 0, null, 0, null, 0, 0, false, 0, 0, ((Typography) composer.read(TypographyLocal.LocalTypography)).labelSmall, composer, 54, 0, 131064);
            // The inner column spaces its children by 8 and is nested in the outer node, so it
            // must be closed before the outer one.
            ColumnLayoutSpec column2 = ContentLayouts.column(ArrangementHelper.spacedBy(8), alignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositionKey);
            LocalValueMap compositionContext2 = composer.compositionContext();
            Modifier materialize2 = ModifierChainKt.materialize(modifierCompanion, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeEffects.set(column2, ComposeNodeLayout.measurePolicy, composer);
            ComposeEffects.set(compositionContext2, ComposeNodeLayout.compositionContext, composer);
            // Utils.encodePair gets the hash and the hash-key and modifier setters where the outer
            // column makes a separate set and applyModifier call.
            Utils.encodePair(hashCode2, composer, ComposeNodeLayout.hashKey, composer, ComposeNodeLayout.modifierSetter);
            ComposeEffects.set(materialize2, ComposeNodeLayout.modifier, composer);
            // The loop sits in its own group so a change in the number of lines stays inside
            // it. An empty list emits the empty group only.
            composer.startReplaceableGroup(1882280257);
            Iterator it = lines.iterator();
            while (it.hasNext()) {
                AccessibleDevice next = (AccessibleDevice) it.next();
                // The click action is rebuilt only when selectLine or this line changed, or on
                // first use. Otherwise the stored action is reused.
                boolean changed = composer.changed(this.selectLine) | composer.changed(next);
                Object nextSlot = composer.nextSlot();
                if (changed || nextSlot == ComposerKeys.Empty) {
                    nextSlot = new StateUpdateAction(4, selectLine, next);
                    composer.updateValue(nextSlot);
                }
                // Each card gets the cached action as q9.a_2, full width, a rounded(21) shape, and
                // a composable lambda under key 1716680100 that wraps a RowContent of kind 17.
                ProductComponents.ExpandableSection((q9.a_2) nextSlot, BoxLayoutHelper.fillWidth(modifierCompanion, 1.0f), CornerShapes.rounded(21), ComposableLambdas.composableLambda(1716680100, new RowContent(17, selectedLineId, next), composer), composer, 3120, 0);
            }
            // Closes the loop's replaceable group; the next two calls close the inner column node
            // and then the outer one, mirroring the order they were started.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When shouldSkip returns false, the whole section group is skipped and its earlier
            // output stays.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
