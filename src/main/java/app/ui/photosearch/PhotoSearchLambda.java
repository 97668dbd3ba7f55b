package app.ui.photosearch;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.calling.Utils;
import app.call2.NavIcon;
import app.call2.ProductComponents;
import app.contacts.ReadyResult;
import app.core.ValueKey;
import app.core.ValueProvider;
import app.draw.SwitchLambda;
import app.permissions.CompositionContext;
import app.task.PointerHandlerLambda;
import app.task.PointerTarget;
import app.textselection.SelectionDefaults;
import app.textselection.SelectionStateSupplier;
import app.textselection.ValueFactory;
import app.ui.Composer;
import app.ui.ComposeEffects;
import app.ui.ComposableLocalKey;
import app.ui.ComposerKeys;
import app.ui.ComposerStateValue;
import app.ui.MutableState;
import app.ui.contextmenu.ContextMenu;
import app.ui.contextmenu.ContextMenuColors;
import app.ui.widget.ColorScheme;
import app.ui.widget.DividerKt;
import app.ui.widget.Text;
import app.ui.widget.ThemeLocals;
import app.ui.widget.Typography;
import app.ui.widget.TypographyLocal;
import app.work.MultiStateCoroutine;

import pointer.PointerInputModifiers;

import lang.Unit;

import coroutines.CoroutineScope;

import layout.BoxAlignment;

import node.ComposeNodeFactory;
import node.ComposeNodeLayout;
import node.ComposeNodeSetter;

import modifier.Alignments;
import modifier.ModifierChainKt;
import modifier.ModifierCompanion;
import modifier.Modifier;

import java.util.List;
import java.util.Set;

import geometry.PackedVector2;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function4;

import text.FontContext;

import interaction.InteractionSource;

import arrange.AlignmentHelper;
import arrange.ArrangementHelper;
import arrange.BoxFactory;
import arrange.BoxLayoutHelper;
import arrange.LayoutMeasurer;
import arrange.LayoutResult;
import arrange.WeightSpec;

import spans.CancelTimer;

import checks.Preconditions;

import font.DrawHelper;
import font.FontFamily;
import font.FontMatch;
import font.FontStyle;
import font.FontWeight;
import font.Handler2;

import typeface.FontCacheEntry;
import typeface.PasswordState;

/**
 * Composable lambdas of several screens, chosen by {@link #tag}.
 */
public final class PhotoSearchLambda implements Function3 {
    /**
     * Each tag expects its own types in first, second and the invoke arguments; a mismatched tag
     * fails with a ClassCastException.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    public PhotoSearchLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.tag) {
            case 0: {
                Spannable spannable = (Spannable) this.first;
                ValueFactory valueFactory = (ValueFactory) this.second;
                FontContext fontContext = (FontContext) arg0;
                int spanStart = ((Integer) arg1).intValue();
                int spanEnd = ((Integer) arg2).intValue();
                FontFamily fontFamily = fontContext.fontFamily;
                FontWeight fontWeight = fontContext.fontWeight;
                if (fontWeight == null) {
                    fontWeight = FontWeight.DEFAULT;
                }
                Handler2 handler2 = fontContext.handler;
                int handlerCode = handler2 != null ? handler2.value : 0;
                FontStyle fontStyle = fontContext.fontStyle;
                // A null weight falls back to DEFAULT and a null handler to 0, so only the family
                // is passed through unchecked.
                FontMatch fontMatch = ((DrawHelper) ((PasswordState) valueFactory.state).resolver).resolve(fontFamily, fontWeight, handlerCode, fontStyle != null ? fontStyle.value : 65535);
                PasswordState passwordState = (PasswordState) valueFactory.state;
                Typeface typeface;
                if (fontMatch instanceof FontMatch) {
                    typeface = (Typeface) fontMatch.value;
                } else {
                    // Unresolved matches go through a new cache entry
                    FontCacheEntry fontCacheEntry = passwordState.cache;
                    fontCacheEntry = new FontCacheEntry(fontMatch, fontCacheEntry);
                    // The new entry wraps the previous cache head and replaces it, so earlier
                    // entries stay reachable through it.
                    passwordState.cache = fontCacheEntry;
                    typeface = (Typeface) fontCacheEntry.value;
                }
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the range
                // does not take on this typeface.
                spannable.setSpan(new CancelTimer(1, typeface), spanStart, spanEnd, 33);
                return Unit.INSTANCE;
            }
            case 1: {
                PointerTarget pointerTarget = (PointerTarget) this.first;
                InteractionSource interactionSource = (InteractionSource) this.second;
                Composer composer = (Composer) arg1;
                composer.startGroup(-102778667);
                // Remembered slots are read in a fixed order (scope, state, effect, handler);
                // reordering or skipping one makes later reads return the wrong object.
                Object scope = composer.rememberedValue();
                Object empty = ComposerKeys.EMPTY;
                if (scope == empty) {
                    scope = ComposeEffects.createCoroutineScope(composer);
                    composer.updateRememberedValue(scope);
                }
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                Object state = composer.rememberedValue();
                if (state == empty) {
                    state = ComposeEffects.mutableStateOf(null);
                    composer.updateRememberedValue(state);
                }
                MutableState mutableState = (MutableState) state;
                // The handler reads the target through this state, so a new pointerTarget does not
                // by itself rebuild the handler.
                MutableState targetState = ComposeEffects.rememberUpdatedState(pointerTarget, composer);
                boolean sourceChanged = composer.changed(interactionSource);
                Object effect = composer.rememberedValue();
                // The effect is rebuilt only when the interaction source changes, matching the key
                // given to disposableEffect below.
                if (sourceChanged || effect == empty) {
                    effect = new SwitchLambda(2, mutableState, interactionSource);
                    composer.updateRememberedValue(effect);
                }
                ComposeEffects.disposableEffect(interactionSource, (Function1) effect, composer);
                // Non-short-circuit OR, so every changed() call runs and each input's slot is
                // visited on every composition.
                boolean handlerInputsChanged = composer.changedInstance(coroutineScope) | composer.changed(interactionSource) | composer.changed(targetState);
                Object handler = composer.rememberedValue();
                if (handlerInputsChanged || handler == empty) {
                    handler = new PointerHandlerLambda(coroutineScope, mutableState, interactionSource, targetState);
                    composer.updateRememberedValue(handler);
                }
                Modifier pointerModifier = PointerInputModifiers.pointerInput(ModifierCompanion.INSTANCE, interactionSource, (PointerInputEventHandler) handler);
                // Closes the group opened with -102778667; start and end must stay balanced on
                // every path.
                composer.endGroup(false);
                return pointerModifier;
            }
            case 2: {
                Function0 function0 = (Function0) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) arg1;
                composer.startGroup(759876635);
                Object derived = composer.rememberedValue();
                Object empty = ComposerKeys.EMPTY;
                if (derived == empty) {
                    derived = ComposeEffects.derivedStateOf(function0);
                    composer.updateRememberedValue(derived);
                }
                ComposerStateValue composerStateValue = (ComposerStateValue) derived;
                Object provider = composer.rememberedValue();
                if (provider == empty) {
                    // The provider is built once from the derived value at first composition;
                    // later changes of that value do not rebuild it.
                    provider = new ValueProvider(new PackedVector2(((PackedVector2) composerStateValue.getValue()).packed), SelectionDefaults.DefaultHandleSpec, new PackedVector2(SelectionDefaults.DefaultThreshold), 8);
                    composer.updateRememberedValue(provider);
                }
                ValueProvider valueProvider = (ValueProvider) provider;
                // The provider never changes after the first composition, so this stays false and
                // the effect lambda is normally built once.
                boolean providerChanged = composer.changedInstance(valueProvider);
                Object effect = composer.rememberedValue();
                if (providerChanged || effect == empty) {
                    effect = new MultiStateCoroutine(composerStateValue, valueProvider, null, 10);
                    composer.updateRememberedValue(effect);
                }
                // Keyed on Unit, so the coroutine starts once for the life of this composition;
                // rebuilding the effect lambda does not restart it.
                ComposeEffects.launchedEffect(Unit.INSTANCE, effect, composer);
                ValueKey valueKey = valueProvider.key;
                boolean keyChanged = composer.changed(valueKey);
                Object supplier = composer.rememberedValue();
                // The supplier is rebuilt only when the provider's key object changes.
                if (keyChanged || supplier == empty) {
                    supplier = new SelectionStateSupplier(valueKey, 0);
                    composer.updateRememberedValue(supplier);
                }
                Modifier modifier = (Modifier) function1.invoke((Function0) supplier);
                composer.endGroup(false);
                return modifier;
            }
            case 3: {
                Function1 menuBuilder = (Function1) this.first;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.second;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // Bit 1 of flags and the 17/16 mask decide whether this call can be skipped; when
                // skipped, the group is jumped over unchanged.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Object menu = composer.rememberedValue();
                    if (menu == ComposerKeys.EMPTY) {
                        menu = new ContextMenu();
                        composer.updateRememberedValue(menu);
                    }
                    ContextMenu contextMenu = (ContextMenu) menu;
                    // The menu object is remembered across recompositions, so old items are
                    // cleared before the builder adds them again.
                    contextMenu.items.clear();
                    menuBuilder.invoke(contextMenu);
                    contextMenu.renderItems(contextMenuColors, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState loadingState = (MutableState) this.first;
                MutableState photoState = (MutableState) this.second;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                boolean shouldRun = composer.shouldExecute(flags & 1, (flags & 17) != 16);
                if (shouldRun) {
                    Boolean loading = (Boolean) loadingState.getValue();
                    if (loading.booleanValue()) {
                        // Each branch uses its own group key, so switching between the progress
                        // indicator and the label replaces the slots instead of reusing them.
                        composer.startGroup(-946133625);
                        DividerKt.render(BoxLayoutHelper.size(ModifierCompanion.INSTANCE, 16), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-946130281);
                        // A null photo shows the "add photo" label; any stored bytes, even an
                        // empty array, show "change photo".
                        Text.render(((byte[]) photoState.getValue()) == null ? "添加照片" : "更换照片", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ReadyResult readyResult = (ReadyResult) this.first;
                MutableState selectedState = (MutableState) this.second;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Selection is compared by count only: the label reads "deselect all" whenever
                    // the set size equals the number of contacts.
                    Text.render(((Set) selectedState.getValue()).size() == readyResult.contacts.size() ? "取消全选" : "全选", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState currentState = (MutableState) this.first;
                Function4 function4 = (Function4) this.second;
                List list = (List) arg0;
                String label = (String) arg1;
                List secondList = (List) arg2;
                String current = (String) currentState.getValue();
                // Nothing is forwarded until a current value exists; a null value makes this a
                // no-op.
                if (current == null) {
                    return Unit.INSTANCE;
                }
                function4.invoke(current, list, label, secondList);
                return Unit.INSTANCE;
            }
            default: {
                String query = (String) this.first;
                String placeholder = (String) this.second;
                Function2 content = (Function2) arg0;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // When the caller sent no change bits for content (bits 2 and 4 both clear), they
                // are worked out here: 4 if the lambda instance changed, else 2.
                if ((flags & 6) == 0) {
                    flags |= true != composer.changedInstance(content) ? 2 : 4;
                }
                // Mask 19 covers the skip bit plus the content change bits; 18 means content is
                // known unchanged, so the body may be skipped.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    LayoutResult rowPolicy = LayoutMeasurer.measure(ArrangementHelper.DEFAULT, Alignments.ROW_ALIGNMENT, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext rowContext = composer.currentCompositionContext();
                    Modifier rowModifier = ModifierChainKt.materialize(ModifierCompanion.INSTANCE, composer);
                    ComposeNodeFactory.INSTANCE.getClass();
                    ComposeNodeSetter composeNodeSetter = ComposeNodeLayout.CONSTRUCTOR;
                    // A node is created on first insertion and reused afterwards; its setters must
                    // then be applied in this same order each time.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposeEffects.set(rowPolicy, ComposeNodeLayout.SET_MEASURE_POLICY, composer);
                    ComposeEffects.set(rowContext, ComposeNodeLayout.SET_COMPOSITION_LOCAL_MAP, composer);
                    ComposeEffects.set(Integer.valueOf(rowKeyHash), ComposeNodeLayout.SET_COMPOSITE_KEY_HASH, composer);
                    ComposeEffects.update(composer, ComposeNodeLayout.APPLY_KEY_HASH);
                    ComposeEffects.set(rowModifier, ComposeNodeLayout.SET_MODIFIER, composer);
                    // An 18-unit search icon tinted with the theme's hint color starts the row.
                    Modifier iconModifier = BoxLayoutHelper.size(ModifierCompanion.INSTANCE, 18);
                    ComposableLocalKey composableLocalKey = ThemeLocals.LOCAL_COLORS;
                    ProductComponents.StatusLabel(NavIcon.Search, "搜索", iconModifier, ((ColorScheme) composer.consume(composableLocalKey)).hintColor, composer, 438);
                    Modifier paddedModifier = BoxFactory.padding(ModifierCompanion.INSTANCE, 9, 0.0f, 0.0f, 0.0f, 14);
                    // The weight is the constant 1.0, so this check always passes; the weighted
                    // box takes the row width left after the icon.
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    Modifier boxModifier = paddedModifier.then(new WeightSpec(1.0f, true));
                    BoxAlignment boxPolicy = AlignmentHelper.boxPolicy(Alignments.BOX_ALIGNMENT, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext boxContext = composer.currentCompositionContext();
                    Modifier boxMaterialized = ModifierChainKt.materialize(boxModifier, composer);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeSetter);
                    } else {
                        composer.useNode();
                    }
                    ComposeEffects.set(boxPolicy, ComposeNodeLayout.SET_MEASURE_POLICY, composer);
                    ComposeEffects.set(boxContext, ComposeNodeLayout.SET_COMPOSITION_LOCAL_MAP, composer);
                    Utils.encodePair(boxKeyHash, composer, ComposeNodeLayout.SET_COMPOSITE_KEY_HASH, composer, ComposeNodeLayout.APPLY_KEY_HASH);
                    ComposeEffects.set(boxMaterialized, ComposeNodeLayout.SET_MODIFIER, composer);
                    // The placeholder is only shown while the query is empty
                    if (query.length() == 0) {
                        composer.startGroup(553368686);
                        Text.render(placeholder, null, ((ColorScheme) composer.consume(composableLocalKey)).hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.LOCAL_TYPOGRAPHY)).bodyText, composer, 0, 0, 131066);
                    } else {
                        composer.startGroup(547196183);
                    }
                    composer.endGroup(false);
                    // Only the content bits (mask 14) are forwarded, carrying the change state
                    // worked out above.
                    content.invoke(composer, flags & 14);
                    // Closes the box node; the next call closes the row node. Both take true
                    // because they end nodes opened with startNode.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
