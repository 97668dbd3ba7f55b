/*
 * Renders one of eight small composable bodies, chosen by kind, from a Composer and an int of
 * change flags, using two captured values whose types depend on the kind. Kinds 2 and 6 only
 * forward to another composable. The others open a layout node with the same steps: pick a measure
 * policy, read the key hash and composition locals, materialize the modifier, create or reuse the
 * node, set its properties, run the content, then end the node. Any other kind builds an editor
 * row for one key and value entry of a shared list, with a remove button while the list holds more
 * than one entry.
 */
package app.ui.widget;

import actions.ListAction;
import app.ui.ComposeEffects;
import app.ui.Composer;
import app.ui.ComposerKeys;
import app.ui.EmptyMarker;
import app.ui.MutableState;
import composable.ComposableBlock;
import composable.LocalMap;
import entry.EntryComposables;
import entry.EntryItem;
import entry.EntryLambda;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import intrinsics.Equality;
import layout.Arrangements;
import layout.BoxMeasure;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.HorizontalAlignModifier;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.Paddings;
import layout.RowMeasurePolicy;
import layout.RowScopeImpl;
import layout.Rows;
import layout.Sizes;
import measure.LayoutModifiers;
import measure.MeasurePolicy;
import misc.StringLambda;
import node.ComposeNodeFactory;
import node.ComposeNodeLayout;
import node.ComposeNodeProp;
import node.ComposeNodeSetter;
import outline.ComposeOutlines;
import scope.ItemScope;
import semantics.Semantics;
import shape.CornerShapes;
import shape.RoundedShape;
import snapshots.SnapshotStateList;
import stdlib.Unit;
import text.KeyboardOptions;
import text.MutableStateLambda;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierChainKt;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Acts as a two-argument function so it can be passed where a composable taking a Composer and
 * flags is expected; every branch of invoke returns Unit.INSTANCE.
 */
public final class ContentBlock implements Function2 {
    /**
     * Selects the body in invoke: 0 to 6 pick their own case, and any other value, negatives
     * included, falls to the entry editor.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the values unchecked, so a kind paired with values of the wrong types fails only
     * later, with a ClassCastException from the casts in invoke.
     */
    public ContentBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Each kind is a separate composable body; the two captured values depend on the kind.
    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    // The skip decision rests on the low two bits of changed: for changed = 2 the
                    // second argument is false and the first is 0, for changed = 3 it is true and
                    // 1. When shouldExecute returns false, the body calls skipToGroupEnd instead
                    // of emitting anything.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier padded = Paddings.padding(ModifierCompanion.INSTANCE, ContentPaddings.defaultPadding);
                        // Only the nullness of first is checked, never its content: null keeps
                        // children at the start edge, and any non-null value centers them
                        // horizontally.
                        HorizontalAlignment alignment = (Function2) this.first == null ? Alignments.start : Alignments.centerHorizontally;
                        Modifier modifier = padded.then(new HorizontalAlignModifier(alignment));
                        Function2 content = (Function2) this.second;
                        MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignments.topStart, false);
                        // Long.hashCode folds the 64-bit key into 32 bits by xoring its halves, so
                        // a compound key of 0x1_0000_0002 yields 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierChainKt.materialize(modifier, composer);
                        ComposeNodeFactory factory = ComposeNodeLayout.constructor;
                        // A reusable node is started before choosing between creating it while the
                        // composer is inserting new content and reusing the node already in place.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals and modifier are pushed before the content
                        // runs, so the node is fully set up before any child is emitted into it.
                        ComposeEffects.set(measurePolicy, ComposeNodeLayout.setMeasurePolicy, composer);
                        ComposeEffects.set(localMap, ComposeNodeLayout.setLocalMap, composer);
                        ComposeNodeSetter setKeyHash = ComposeNodeLayout.setKeyHash;
                        // The key hash is written only for a new node or when it differs from the
                        // remembered one; with a remembered 3 and a new 3 the write is skipped.
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeEffects.set(materialized, ComposeNodeLayout.setModifier, composer);
                        // The content runs between the node start and end(true), so whatever it
                        // emits becomes children of this box.
                        content.invoke(composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        float minWidth = ButtonSizes.minWidth;
                        float minHeight = ButtonSizes.minHeight;
                        // The chain starts with the button minimum width and height and then adds
                        // the padding values held in first, which must be a PaddingValues.
                        Modifier modifier = Paddings.padding(Sizes.defaultMinSize(ModifierCompanion.INSTANCE, minWidth, minHeight), (PaddingValues) this.first);
                        HorizontalArrangement arrangement = Arrangements.center;
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        Function3 content = (Function3) this.second;
                        // Children are centered both horizontally and vertically within the row.
                        RowMeasurePolicy measurePolicy = Rows.measurePolicy(arrangement, verticalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierChainKt.materialize(modifier, composer);
                        ComposeNodeFactory factory = ComposeNodeLayout.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeEffects.set(measurePolicy, ComposeNodeLayout.setMeasurePolicy, composer);
                        ComposeEffects.set(localMap, ComposeNodeLayout.setLocalMap, composer);
                        ComposeNodeSetter setKeyHash = ComposeNodeLayout.setKeyHash;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeEffects.set(materialized, ComposeNodeLayout.setModifier, composer);
                        Integer changedFlags = 6;
                        // The content takes a row scope, so it is called with the RowScopeImpl
                        // singleton as receiver, then the composer and the flags.
                        content.invoke(RowScopeImpl.INSTANCE, composer, changedFlags);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // No node is created here: the text style of the TypeScale in first is
                        // provided to the block in second, which does its own emitting.
                        StyleProvider.provide(((TypeScale) this.first).textStyle, (ComposableBlock) this.second, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ComposableBlock content = (ComposableBlock) this.first;
                        PanelScope panelScope = (PanelScope) this.second;
                        MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        // The box gets no modifier of its own; only the empty companion is
                        // materialized.
                        Modifier materialized = ModifierChainKt.materialize(ModifierCompanion.INSTANCE, composer);
                        ComposeNodeFactory factory = ComposeNodeLayout.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeEffects.set(measurePolicy, ComposeNodeLayout.setMeasurePolicy, composer);
                        ComposeEffects.set(localMap, ComposeNodeLayout.setLocalMap, composer);
                        ComposeNodeSetter setKeyHash = ComposeNodeLayout.setKeyHash;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeEffects.set(materialized, ComposeNodeLayout.setModifier, composer);
                        // The content is invoked with the PanelScope captured in second as its
                        // scope argument.
                        content.invoke(panelScope, composer, 6);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        MutableState state = (MutableState) this.first;
                        // The position callback lives in a remembered slot: the first composition
                        // finds the Empty marker, builds a MutableStateLambda over the state in
                        // first and stores it, and later compositions reuse that stored instance
                        // because nothing else here replaces it.
                        Object callback = composer.rememberedValue();
                        if (callback == ComposerKeys.Empty) {
                            callback = new MutableStateLambda(state, 5);
                            composer.updateRememberedValue(callback);
                        }
                        Function1 onPositioned = (Function1) callback;
                        // The box reports its global position through the remembered callback, and
                        // the content in second runs inside it.
                        Modifier modifier = LayoutModifiers.onGloballyPositioned(ModifierCompanion.INSTANCE, onPositioned);
                        ComposableBlock content = (ComposableBlock) this.second;
                        MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierChainKt.materialize(modifier, composer);
                        ComposeNodeFactory factory = ComposeNodeLayout.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeEffects.set(measurePolicy, ComposeNodeLayout.setMeasurePolicy, composer);
                        ComposeEffects.set(localMap, ComposeNodeLayout.setLocalMap, composer);
                        ComposeNodeSetter setKeyHash = ComposeNodeLayout.setKeyHash;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeEffects.set(materialized, ComposeNodeLayout.setModifier, composer);
                        content.invoke(composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    // The text is read before the skip check but is used only when the body runs.
                    String text = (String) this.first;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // changed(text) is called on every run, so the semantics lambda is rebuilt
                        // whenever the text differs from the previous composition, and also on the
                        // first run while the slot still holds Empty.
                        boolean textChanged = composer.changed(text);
                        Object properties = composer.rememberedValue();
                        if (textChanged || properties == ComposerKeys.Empty) {
                            properties = new StringLambda(text, 24);
                            composer.updateRememberedValue(properties);
                        }
                        Function1 semanticsBlock = (Function1) properties;
                        // The semantics block is attached to a plain box with false passed as the
                        // flag, and the content in second runs inside that box.
                        Modifier modifier = Semantics.semantics(ModifierCompanion.INSTANCE, false, semanticsBlock);
                        ComposableBlock content = (ComposableBlock) this.second;
                        MeasurePolicy measurePolicy = BoxMeasure.measurePolicy(Alignments.topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierChainKt.materialize(modifier, composer);
                        ComposeNodeFactory factory = ComposeNodeLayout.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeEffects.set(measurePolicy, ComposeNodeLayout.setMeasurePolicy, composer);
                        ComposeEffects.set(localMap, ComposeNodeLayout.setLocalMap, composer);
                        ComposeNodeSetter setKeyHash = ComposeNodeLayout.setKeyHash;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeOutlines.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeEffects.set(materialized, ComposeNodeLayout.setModifier, composer);
                        content.invoke(composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    // Like kind 2, this only forwards: the item content in first is called with
                    // the ItemScope in second and flags 6, without opening a node.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ((Function3) this.first).invoke((ItemScope) this.second, composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int changed = ((Number) o1).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        // The outer column gets symmetric padding of 14 and 13, while the unpadded
                        // companion stays in modifier for the row and the weighted fields.
                        Modifier padded = Paddings.paddingSymmetric(modifier, 14, 13);
                        // first must be the shared entry list and second the entry this editor
                        // shows.
                        SnapshotStateList entries = (SnapshotStateList) this.first;
                        EntryItem entry = (EntryItem) this.second;
                        // The column stacks its children from the top at the start edge: first the
                        // field row, then the optional remove button.
                        ColumnMeasurePolicy columnPolicy = Columns.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierChainKt.materialize(padded, composer);
                        ComposeNodeFactory factory = ComposeNodeLayout.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // The setters are held in locals because the nested row node below reuses
                        // them.
                        ComposeNodeSetter setMeasurePolicy = ComposeNodeLayout.setMeasurePolicy;
                        ComposeEffects.set(columnPolicy, setMeasurePolicy, composer);
                        ComposeNodeSetter setLocalMap = ComposeNodeLayout.setLocalMap;
                        ComposeEffects.set(localMap, setLocalMap, composer);
                        Integer keyHashValue = keyHash;
                        ComposeNodeSetter setKeyHash = ComposeNodeLayout.setKeyHash;
                        // Unlike kinds 0 to 5, the column writes its key hash unconditionally and
                        // then calls reconcile with nodeCheck.
                        ComposeEffects.set(keyHashValue, setKeyHash, composer);
                        ComposeNodeProp nodeCheck = ComposeNodeLayout.nodeCheck;
                        ComposeEffects.reconcile(composer, nodeCheck);
                        ComposeNodeSetter setModifier = ComposeNodeLayout.setModifier;
                        ComposeEffects.set(materialized, setModifier, composer);
                        // The inner row keeps a gap of 9 between the key and value fields and
                        // aligns them to the top.
                        RowMeasurePolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(9), Alignments.top, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocalMap = composer.currentCompositionLocalMap();
                        Modifier rowModifier = ModifierChainKt.materialize(modifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            // The row is a second node from the same factory, nested inside the
                            // column because the column has not been ended yet.
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeEffects.set(rowPolicy, setMeasurePolicy, composer);
                        ComposeEffects.set(rowLocalMap, setLocalMap, composer);
                        // setKeyHashAndCheck covers for the row what the separate key hash write
                        // and reconcile call did for the column.
                        ComposeOutlines.setKeyHashAndCheck(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
                        ComposeEffects.set(rowModifier, setModifier, composer);
                        String key = entry.key;
                        // The key and value fields take weights 0.38 and 0.62, which sum to 1, so
                        // the two fields divide the row's space between them.
                        Modifier keyModifier = RowScopeImpl.weight(modifier, 0.38F);
                        // One radius of 16 rounds both text fields alike.
                        float radius = 16;
                        RoundedShape keyShape = CornerShapes.rounded(radius);
                        // The non-short-circuit | makes both changed calls run every time, so each
                        // composition makes the same calls in the same order; if either the list
                        // or the entry changed, the key callback is rebuilt.
                        boolean keyChanged = composer.changed(entries) | composer.changed(entry);
                        Object onKeyChange = composer.rememberedValue();
                        EmptyMarker empty = ComposerKeys.Empty;
                        if (keyChanged || onKeyChange == empty) {
                            // EntryLambda with index 0 is handed to the key field as its change
                            // callback, and the value field gets index 1.
                            onKeyChange = new EntryLambda(entries, entry, 0);
                            composer.updateRememberedValue(onKeyChange);
                        }
                        TextFields.outlined(key, (Function1) onKeyChange, keyModifier, false, null, EntryComposables.firstLabel, null, null, null, null, true, 0, 0, keyShape,
                                null, composer, 1572864, 12582912, 6160312);
                        String value = entry.value;
                        Modifier valueModifier = RowScopeImpl.weight(modifier, 0.62F);
                        // Only the value field carries keyboard options.
                        KeyboardOptions keyboardOptions = new KeyboardOptions(4, 0, 123);
                        RoundedShape valueShape = CornerShapes.rounded(radius);
                        boolean valueChanged = composer.changed(entries) | composer.changed(entry);
                        Object onValueChange = composer.rememberedValue();
                        // The value callback sits in its own remembered slot and follows the same
                        // rebuild rule as the key callback.
                        if (valueChanged || onValueChange == empty) {
                            onValueChange = new EntryLambda(entries, entry, 1);
                            composer.updateRememberedValue(onValueChange);
                        }
                        TextFields.outlined(value, (Function1) onValueChange, valueModifier, false, null, EntryComposables.secondLabel, null, null, keyboardOptions, null, true, 0, 0, valueShape,
                                null, composer, 1572864, 12779520, 6127544);
                        // This end closes the row, so the remove button below becomes the next
                        // child of the column, under the fields.
                        composer.end(true);
                        // The remove button is only shown while more than one entry exists.
                        if (entries.size() > 1) {
                            // The two branches open replace groups with different keys, so going
                            // from one entry to two, or back, swaps one group for the other
                            // instead of matching the old content.
                            composer.startReplaceGroup(402819409);
                            boolean listChanged = composer.changed(entries) | composer.changed(entry);
                            Object onRemove = composer.rememberedValue();
                            if (listChanged || onRemove == empty) {
                                // The remove action is cached with the same rule as the field
                                // callbacks and handed to the icon button that shows the remove
                                // icon.
                                onRemove = new ListAction(1, entries, entry);
                                composer.updateRememberedValue(onRemove);
                            }
                            IconButtons.iconButton((Function0) onRemove, null, false, null, null, null, EntryComposables.removeIcon, composer, 805306368, 510);
                        } else {
                            // With a single entry, an empty group is opened so both branches leave
                            // the same group nesting.
                            composer.startReplaceGroup(367088809);
                        }
                        // Closes whichever replace group the branch above opened.
                        composer.end(false);
                        // Closes the outer column node opened at the start of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
