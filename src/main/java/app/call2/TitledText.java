/*
 * Composable text content whose kind picks the layout. Kind 0 joins the title and subtitle into
 * one bodyMedium text with padding 16 and 12. Other kinds open a centred column with the title in
 * titleSmall at emphasis weight. The subtitle is added in bodySmall only when it is non-empty,
 * inside a replaceable group whose key differs between the two cases.
 */
package app.call2;

import app.permissions.LocalValueMap;
import app.ui.ComposeEffects;
import app.ui.Composer;
import app.ui.widget.ColorScheme;
import app.ui.widget.Text;
import app.ui.widget.ThemeLocals;
import app.ui.widget.Typography;
import app.ui.widget.TypographyLocal;
import core.Unit;
import fonts.TextWeight;
import functions.Function2;
import layout.ArrangementHelper;
import layout.BoxFactory;
import layout.ColumnLayoutSpec;
import layout.ContentLayouts;
import modifiers.Alignments;
import modifiers.ColumnAlignment;
import modifiers.Modifier;
import modifiers.ModifierChainKt;
import modifiers.ModifierCompanion;
import nodes.ComposeNodeFactory;
import nodes.ComposeNodeLayout;
import nodes.ComposeNodeSetter;

// Kind 0 shows title and subtitle on one padded line; other kinds show a centered column.
public final class TitledText implements Function2 {
    public final int kind;
    /**
     * Shown alone in bold in the column form, and as the start of the joined string in kind 0.
     */
    public final String title;
    /**
     * Must be non-null; in the column form an empty value shows no second line.
     */
    public final String subtitle;

    public TitledText(int kind, String title, String subtitle) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Uses mask 3: flags 3 give (1, true), and flags 2 give (0, false).
                if (composer.shouldSkip(intValue & 1, (intValue & 3) != 2)) {
                    // The strings are joined with no separator, so "Alice" and " (2)" give "Alice
                    // (2)", while "Alice" and "2" give "Alice2".
                    Text.show(title + subtitle, BoxFactory.padding(ModifierCompanion.INSTANCE, 16, 12), ((ColorScheme) composer.read(ThemeLocals.LocalColorScheme)).onSurface, 0, null, 0, null, 0, 0, false, 0, 0, ((Typography) composer.read(TypographyLocal.LocalTypography)).bodyMedium, composer, 48, 0, 131064);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldSkip(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ColumnAlignment alignment = Alignments.Center;
                    // Both the vertical arrangement and the horizontal alignment are centred.
                    ColumnLayoutSpec column = ContentLayouts.column(ArrangementHelper.Center, alignment, composer2, 54);
                    int hashCode = Long.hashCode(composer2.compositionKey);
                    LocalValueMap compositionContext = composer2.compositionContext();
                    Modifier materialize = ModifierChainKt.materialize(ModifierCompanion.INSTANCE, composer2);
                    ComposeNodeFactory.Constructor.getClass();
                    ComposeNodeSetter setter = ComposeNodeLayout.setter;
                    // The column node is created on first composition and reused afterwards, and
                    // it is closed by the final endGroup(true).
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(setter);
                    } else {
                        composer2.useNode();
                    }
                    ComposeEffects.set(column, ComposeNodeLayout.measurePolicy, composer2);
                    ComposeEffects.set(compositionContext, ComposeNodeLayout.compositionContext, composer2);
                    ComposeEffects.set(hashCode, ComposeNodeLayout.hashKey, composer2);
                    ComposeEffects.applyModifier(composer2, ComposeNodeLayout.modifierSetter);
                    ComposeEffects.set(materialize, ComposeNodeLayout.modifier, composer2);
                    // The title is always shown at emphasis weight with titleSmall.
                    Text.show(title, null, 0, 0, TextWeight.emphasis, 0, null, 0, 0, false, 0, 0, ((Typography) composer2.read(TypographyLocal.LocalTypography)).titleSmall, composer2, 1572864, 0, 131006);
                    String str = subtitle;
                    // An empty subtitle adds no text node; only the empty group is emitted.
                    if (str.length() > 0) {
                        // Each branch opens a group with its own key, so switching between an
                        // empty and a non-empty subtitle replaces that group rather than
                        // mismatching the stored slots.
                        composer2.startReplaceableGroup(673702037);
                        Text.show(str, null, ((ColorScheme) composer2.read(ThemeLocals.LocalColorScheme)).onSurface, 0, null, 0, null, 0, 0, false, 0, 0, ((Typography) composer2.read(TypographyLocal.LocalTypography)).bodySmall, composer2, 0, 0, 131066);
                    } else {
                        composer2.startReplaceableGroup(574454979);
                    }
                    // Closes whichever replaceable group was opened, and the next call closes the
                    // column node.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                } else {
                    // When shouldSkip returns false, the column group is skipped and its earlier
                    // output stays.
                    composer2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
