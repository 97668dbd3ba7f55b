/*
 * Provides four small composable bodies for a recipient field, with caseIndex choosing among them.
 * They are a prompt text, a row with the phone and a fixed caption beside a spinner, a centered
 * status label, and a centered gradient background. Each body first runs the composer's skip check
 * on changed, then either emits its nodes or skips the whole group. The bodies read only phone and
 * isGroupMode. Two constructors with different parameter orders fill the same three fields.
 */
package app.call2;

import app.calling.Utils;
import app.ui.ComposeEffects;
import app.ui.ComposableLocalKey;
import app.ui.Composer;
import app.ui.widget.ColorScheme;
import app.ui.widget.Text;
import app.ui.widget.ThemeLocals;
import app.ui.widget.Typography;
import app.ui.widget.TypographyLocal;
import app.permissions.CompositionContext;
import core.Unit;
import functions.Function2;
import layout.AlignmentHelper;
import layout.ArrangementHelper;
import layout.BoxFactory;
import layout.BoxLayoutHelper;
import layout.ColumnLayoutSpec;
import layout.ContentLayouts;
import layout.LayoutMeasurer;
import layout.LayoutResult;
import layout.WeightSpec;
import measure.BoxAlignment;
import modifier.Alignments;
import modifier.Modifier;
import modifier.ModifierChainKt;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import node.ComposeNodeLayout;
import node.ComposeNodeModifier;
import node.ComposeNodeProp;
import node.ComposeNodeSetter;
import precondition.Preconditions;
import strings.Strings;
import text.TextStyle;

/**
 * All fields are final, so each time the composer invokes an instance, it renders the same body
 * from the same inputs.
 */
public final class RecipientFieldContent implements Function2 {
    public final int caseIndex;
    public final String phone;
    public final boolean isGroupMode;

    public RecipientFieldContent(String phone, boolean isGroupMode, int caseIndex) {
        this.caseIndex = caseIndex;
        this.phone = phone;
        this.isGroupMode = isGroupMode;
    }

    // caseIndex picks which of the four composable pieces this lambda renders.
    @Override
    public final Object invoke(Object value, Object changed) {
        // caseIndex 3, and any value outside 0 to 2, falls through to default, which draws the
        // gradient background.
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) value;
                    int changedValue = (Integer) changed;
                    // The skip check uses the two low bits of changed: changed 2 passes
                    // shouldExecute(0, false), while 0 passes (0, true).
                    if (composer.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
                        // Picks one of two fixed prompts. The first is shown in group mode or when
                        // phone is blank; the second only for a non-blank phone outside group
                        // mode.
                        Text.text((isGroupMode || Strings.isBlank(phone)) ? "多个号码用逗号分开" : "请检查收件号码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) value;
                    int changedValue = (Integer) changed;
                    if (composer.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
                        Modifier modifier = ModifierCompanion.Companion;
                        // The row fills the width with padding of 16 and 13; its children are a
                        // weighted text column followed by the spinner.
                        Modifier rowModifier = BoxFactory.padding(BoxLayoutHelper.fill(modifier, 1.0F), 16, 13);
                        VerticalAlignment centerStart = Alignments.CENTER_START;
                        // Children are placed from the start edge and centered vertically.
                        LayoutResult layoutResult = LayoutMeasurer.measure(ArrangementHelper.START, centerStart, composer, 48);
                        int hashCode = Long.hashCode(composer.compositionKey);
                        CompositionContext compositionContext = composer.currentCompositionContext();
                        Modifier materializedRow = ModifierChainKt.materialize(rowModifier, composer);
                        ComposeNodeSetter setter = ComposeNodeLayout.setter;
                        // Opens the row node, which is created with setter when inserting and
                        // reused otherwise. It then receives the measure policy, composition
                        // context, key hash and materialized modifier in that order.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeProp measurePolicy = ComposeNodeLayout.measurePolicy;
                        ComposeEffects.set(layoutResult, measurePolicy, composer);
                        ComposeNodeProp density = ComposeNodeLayout.density;
                        ComposeEffects.set(compositionContext, density, composer);
                        Integer keyHash = hashCode;
                        ComposeNodeProp compositionLocal = ComposeNodeLayout.compositionLocal;
                        ComposeEffects.set(keyHash, compositionLocal, composer);
                        ComposeNodeModifier modifierOp = ComposeNodeLayout.modifierOp;
                        ComposeEffects.setModifier(composer, modifierOp);
                        ComposeNodeProp modifierProp = ComposeNodeLayout.modifierProp;
                        ComposeEffects.set(materializedRow, modifierProp, composer);
                        // The weight literal is 1.0, so this check passes; the weight makes the
                        // text column the row's only weighted child, ahead of the spinner.
                        if (!(1.0F > 0.0)) {
                            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        WeightSpec weight = new WeightSpec(1.0F, true);
                        ColumnLayoutSpec columnLayout = ContentLayouts.column(ArrangementHelper.CENTER, Alignments.START, composer, 0);
                        int columnHashCode = Long.hashCode(composer.compositionKey);
                        CompositionContext columnContext = composer.currentCompositionContext();
                        // The weight spec alone is materialized as the column's modifier, with no
                        // extra padding.
                        Modifier materializedColumn = ModifierChainKt.materialize(weight, composer);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        ComposeEffects.set(columnLayout, measurePolicy, composer);
                        ComposeEffects.set(columnContext, density, composer);
                        Utils.setCompositeHash(columnHashCode, composer, compositionLocal, composer, modifierOp);
                        ComposeEffects.set(materializedColumn, modifierProp, composer);
                        ComposableLocalKey typographyLocal = TypographyLocal.LOCAL;
                        // Typography is read from TypographyLocal once for the phone title and
                        // again for the caption below.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).title;
                        Text.text(phone, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
                        // A spacer of size 2 separates the phone line from the caption.
                        BoxFactory.spacer(BoxLayoutHelper.size(modifier, 2), composer);
                        // The caption is a fixed string drawn in the scheme's onSurfaceVariant
                        // color, read through ThemeLocals.
                        Text.text("收藏后会出现在联系人顶部", null,
                                ((ColorScheme) composer.consume(ThemeLocals.LOCAL)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typographyLocal)).caption, composer, 0, 0, 131066);
                        // Closes the text column; the spinner then goes into the row, which the
                        // next endGroup(true) closes.
                        composer.endGroup(true);
                        // The spinner's input comes from isGroupMode alone.
                        ProductComponents.ProgressSpinner(isGroupMode, composer, 0);
                        composer.endGroup(true);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) value;
                    int changedValue = (Integer) changed;
                    if (composer.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
                        BoxAlignment boxAlignment = AlignmentHelper.box(Alignments.CENTER, false);
                        int hashCode = Long.hashCode(composer.compositionKey);
                        CompositionContext compositionContext = composer.currentCompositionContext();
                        Modifier modifier = ModifierCompanion.Companion;
                        Modifier materialized = ModifierChainKt.materialize(modifier, composer);
                        ComposeNodeSetter setter = ComposeNodeLayout.setter;
                        // Sets up the node the same way as case 1's row, but the measure policy is
                        // a centered box alignment and the modifier is the bare companion.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        ComposeEffects.set(boxAlignment, ComposeNodeLayout.measurePolicy, composer);
                        ComposeEffects.set(compositionContext, ComposeNodeLayout.density, composer);
                        ComposeEffects.set(hashCode, ComposeNodeLayout.compositionLocal, composer);
                        ComposeEffects.setModifier(composer, ComposeNodeLayout.modifierOp);
                        ComposeEffects.set(materialized, ComposeNodeLayout.modifierProp, composer);
                        Modifier iconModifier = BoxLayoutHelper.offset(modifier, 20);
                        long tint;
                        // The tint is primary in group mode and onSurfaceVariant otherwise. Each
                        // branch opens its own group key, which is closed before the label is
                        // emitted, so the groups stay balanced whichever branch runs.
                        if (isGroupMode) {
                            composer.startGroup(1013889277);
                            tint = ((ColorScheme) composer.consume(ThemeLocals.LOCAL)).primary;
                        } else {
                            composer.startGroup(1013890596);
                            tint = ((ColorScheme) composer.consume(ThemeLocals.LOCAL)).onSurfaceVariant;
                        }
                        composer.endGroup(false);
                        // The status label pairs NavIcon.Plus with phone and the chosen tint.
                        ProductComponents.StatusLabel(NavIcon.Plus, phone, iconModifier, tint, composer, 390);
                        // Closes the centered box opened above.
                        composer.endGroup(true);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) value;
                    int changedValue = (Integer) changed;
                    if (composer.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
                        BoxAlignment boxAlignment = AlignmentHelper.box(Alignments.CENTER, false);
                        int hashCode = Long.hashCode(composer.compositionKey);
                        CompositionContext compositionContext = composer.currentCompositionContext();
                        Modifier modifier = ModifierCompanion.Companion;
                        Modifier materialized = ModifierChainKt.materialize(modifier, composer);
                        ComposeNodeSetter setter = ComposeNodeLayout.setter;
                        composer.startNode();
                        // Repeats case 2's centered box node setup.
                        if (composer.inserting) {
                            composer.createNode(setter);
                        } else {
                            composer.useNode();
                        }
                        ComposeEffects.set(boxAlignment, ComposeNodeLayout.measurePolicy, composer);
                        ComposeEffects.set(compositionContext, ComposeNodeLayout.density, composer);
                        ComposeEffects.set(hashCode, ComposeNodeLayout.compositionLocal, composer);
                        ComposeEffects.setModifier(composer, ComposeNodeLayout.modifierOp);
                        ComposeEffects.set(materialized, ComposeNodeLayout.modifierProp, composer);
                        long tint;
                        // Unlike case 2, the tint here also depends on phone: it is primary only
                        // when phone is non-blank and group mode is on. For example, a blank phone
                        // in group mode still gives onSurfaceVariant.
                        if (Strings.isBlank(phone) || !isGroupMode) {
                            // Each branch opens and closes its own group around the theme read, so
                            // the composer sees a distinct group for each outcome.
                            composer.startGroup(-1071733157);
                            tint = ((ColorScheme) composer.consume(ThemeLocals.LOCAL)).onSurfaceVariant;
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1071735244);
                            tint = ((ColorScheme) composer.consume(ThemeLocals.LOCAL)).primary;
                            composer.endGroup(false);
                        }
                        ComponentsKt.GradientBackground(tint, BoxLayoutHelper.offset(modifier, 29), composer, 48);
                        composer.endGroup(true);
                    } else {
                        // When the group is skipped, none of the theme reads or node calls above
                        // run.
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Takes isGroupMode before phone, the reverse of the first constructor; given equal arguments,
     * both constructors produce the same field values.
     */
    public RecipientFieldContent(boolean isGroupMode, String phone, int caseIndex) {
        this.caseIndex = caseIndex;
        this.isGroupMode = isGroupMode;
        this.phone = phone;
    }
}
