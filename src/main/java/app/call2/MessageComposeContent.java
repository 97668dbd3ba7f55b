/*
 * Renders a message conversation screen when the composer invokes it. It draws a full-size themed
 * box with a gradient background, holding a column of a header row, a lazy message list, and
 * either a reply input or a hint text. All inputs are captured in the constructor and read during
 * one composition pass. Nodes are opened with startNode and closed with endGroup(true) in reverse
 * order. Remembered callbacks are reused until the inputs they capture change.
 */
package app.call2;

import app.attachment.SendState;
import app.calling.AccessibleDevice;
import app.calling.Utils;
import app.draw.LowEndState;
import app.draw.Scope;
import app.ui.ComposeEffects;
import app.ui.Composer;
import app.ui.ComposerKeys;
import app.ui.EmptyMarker;
import app.ui.MutableState;
import app.ui.widget.Button;
import app.ui.widget.MessageListContent;
import app.ui.widget.Text;
import app.ui.widget.Theme;
import builders.CollectionBuilders;
import callbacks.StateCallback;
import callbacks.StateSetter;
import collections.CollectionUtils;
import collections.Iterables;
import composition.ComposableLambda;
import app.permissions.CompositionContext;
import composition.StateAction;
import core.Unit;
import app.render.PainterFactory;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.ColorUtilsKt;
import graphics.TintTokens;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import lambdas.SpacingAligner;
import layout.AlignmentHelper;
import layout.ArrangementHelper;
import layout.BoxFactory;
import layout.BoxLayoutHelper;
import layout.ColumnLayoutSpec;
import layout.ContentLayouts;
import layout.FillModifier;
import layout.InsetsCache;
import layout.LayoutMeasurer;
import layout.LayoutResult;
import layout.PaddingValues;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import layout.WeightSpec;
import layout.WindowInsetsHolder;
import lazy.LazyLists;
import lists.StateSource;
import measure.BoxAlignment;
import modifier.Alignments;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierChainKt;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import node.ComposeNodeLayout;
import node.ComposeNodeModifier;
import node.ComposeNodeProp;
import node.ComposeNodeSetter;
import precondition.Preconditions;
import shape.RoundedCorners;
import shape.RoundedShape;

/**
 * Each field is either passed to a child composable or captured by a remembered callback;
 * conversation, subtitle and line also feed the header text.
 */
public final class MessageComposeContent implements Function2 {
    public final LowEndState glass;
    public final StateSource listState;
    public final List messages;
    public final LocalTimeDisplay formats;
    public final Map mediaStates;
    public final boolean showPicker;
    public final Function1 onPartAction;
    public final Function0 retry;
    public final Function0 cancel;
    public final boolean smsEnabled;
    public final boolean canReply;
    public final MessageConversation conversation;
    public final MutableState replyText;
    public final SendState status;
    public final Function2 sendReply;
    public final Function0 onCall;
    public final Function0 back;
    public final String subtitle;
    public final MutableState inputState;
    public final AccessibleDevice line;

    public MessageComposeContent(LowEndState glass, StateSource listState, List messages, LocalTimeDisplay formats, Map mediaStates, boolean showPicker, Function1 onPartAction, Function0 retry, Function0 cancel, boolean smsEnabled, boolean canReply, MessageConversation conversation, MutableState replyText, SendState status, Function2 sendReply, Function0 onCall, Function0 back, String subtitle, MutableState inputState, AccessibleDevice line) {
        this.glass = glass;
        this.listState = listState;
        this.messages = messages;
        this.formats = formats;
        this.mediaStates = mediaStates;
        this.showPicker = showPicker;
        this.onPartAction = onPartAction;
        this.retry = retry;
        this.cancel = cancel;
        this.smsEnabled = smsEnabled;
        this.canReply = canReply;
        this.conversation = conversation;
        this.replyText = replyText;
        this.status = status;
        this.sendReply = sendReply;
        this.onCall = onCall;
        this.back = back;
        this.subtitle = subtitle;
        this.inputState = inputState;
        this.line = line;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        // conversation is dereferenced before the skip check, so a null conversation throws even when the
        // group would be skipped.
        MessageConversation conversation = this.conversation;
        // counterpart is read once and reused for the title, the avatar and the second header
        // line; the reply input reads conversation.counterpart again.
        String counterpart = conversation.counterpart;
        Composer composer = (Composer) value;
        int changedValue = (Integer) changed;
        // The skip check uses the two low bits of changed. Changed 2 gives shouldExecute(0,
        // false), 0 gives (0, true) and 3 gives (1, true). When it returns false, the whole group
        // is skipped and nothing below is emitted.
        if (composer.shouldExecute(changedValue & 1, (changedValue & 3) != 2)) {
            FillModifier fillMaxSize = BoxLayoutHelper.fillMaxSize;
            Modifier screenModifier = PainterFactory.background(fillMaxSize, Theme.colors(composer).background, TintTokens.RECTANGLE);
            BoxAlignment boxAlignment = AlignmentHelper.box(Alignments.TOP_START, false);
            // The composition key hash is read before the node opens and is then written into it
            // as keyHash.
            int hashCode = Long.hashCode(composer.compositionKey);
            CompositionContext compositionContext = composer.currentCompositionContext();
            Modifier materializedScreen = ModifierChainKt.materialize(screenModifier, composer);
            ComposeNodeSetter setter = ComposeNodeLayout.setter;
            // Opens the outer box node: while inserting, a new node is created with setter,
            // otherwise the existing one is reused. The measure policy, composition context, key
            // hash and materialized modifier are then written to it. The column, header row and
            // title column below repeat this sequence.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeNodeProp measurePolicy = ComposeNodeLayout.measurePolicy;
            ComposeEffects.set(boxAlignment, measurePolicy, composer);
            ComposeNodeProp density = ComposeNodeLayout.density;
            ComposeEffects.set(compositionContext, density, composer);
            Integer keyHash = hashCode;
            ComposeNodeProp compositionLocal = ComposeNodeLayout.compositionLocal;
            ComposeEffects.set(keyHash, compositionLocal, composer);
            ComposeNodeModifier modifierOp = ComposeNodeLayout.modifierOp;
            ComposeEffects.setModifier(composer, modifierOp);
            ComposeNodeProp modifierProp = ComposeNodeLayout.modifierProp;
            ComposeEffects.set(materializedScreen, modifierProp, composer);
            LowEndState glass = this.glass;
            // The gradient is the box's first child, emitted before the content column; glass is
            // also used for the header card and passed to the reply input.
            ProductComponents.GradientBackground(new Scope(glass), composer, 0, 0);
            WeakHashMap insetViews = InsetsCache.views;
            // Keeps the content clear of the status bar at the top and the navigation bar at the bottom.
            Modifier contentModifier = BoxFactory.alignTo(BoxFactory.paddingOf(BoxFactory.paddingOf(fillMaxSize, 0.0F,
                    BoxFactory.spacing(WindowInsetsHolder.current(composer).statusBars, composer).top(), 0.0F, 0.0F, 13), 0.0F, 0.0F,
                    0.0F, BoxFactory.spacing(WindowInsetsHolder.current(composer).navigationBars, composer).bottom(), 7), BoxFactory.DEFAULT_ALIGNMENT);
            VerticalArrangement columnArrangement = ArrangementHelper.CENTER;
            HorizontalAlignment startAlignment = Alignments.START;
            // The content column uses the CENTER arrangement and START alignment; the title column
            // reuses the same pair.
            ColumnLayoutSpec columnLayout = ContentLayouts.column(columnArrangement, startAlignment, composer, 0);
            int columnHashCode = Long.hashCode(composer.compositionKey);
            CompositionContext columnContext = composer.currentCompositionContext();
            Modifier materializedContent = ModifierChainKt.materialize(contentModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeEffects.set(columnLayout, measurePolicy, composer);
            ComposeEffects.set(columnContext, density, composer);
            // Utils.setCompositeHash receives the same compositionLocal and modifierOp props that
            // the outer box passed to separate ComposeEffects calls.
            Utils.setCompositeHash(columnHashCode, composer, compositionLocal, composer, modifierOp);
            ComposeEffects.set(materializedContent, modifierProp, composer);
            Modifier modifier = ModifierCompanion.Companion;
            Modifier headerWidth = BoxLayoutHelper.fill(modifier, 1.0F);
            float smallPadding = 8;
            // Header card: full width, padded 10 by 8 outside, with the glass-based card
            // background and corners rounded at 26 percent. A further padding of 7 on each axis is
            // applied after the background.
            Modifier headerBackground = (Modifier) ProductComponents.cardBackground(BoxFactory.padding(headerWidth, 10, smallPadding), glass, RoundedCorners.percent(26), true, null, composer, 8);
            float innerPadding = 7;
            Modifier headerModifier = BoxFactory.padding(headerBackground, innerPadding, innerPadding);
            VerticalAlignment centerStart = Alignments.CENTER_START;
            // The header row lays its children out from the start and centers them vertically. The
            // children are the back button, the avatar, the weighted title column and the trailing
            // button.
            LayoutResult rowLayout = LayoutMeasurer.measure(ArrangementHelper.START, centerStart, composer, 48);
            int rowHashCode = Long.hashCode(composer.compositionKey);
            CompositionContext rowContext = composer.currentCompositionContext();
            Modifier materializedHeader = ModifierChainKt.materialize(headerModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeEffects.set(rowLayout, measurePolicy, composer);
            ComposeEffects.set(rowContext, density, composer);
            Utils.setCompositeHash(rowHashCode, composer, compositionLocal, composer, modifierOp);
            ComposeEffects.set(materializedHeader, modifierProp, composer);
            float buttonSize = 42;
            Modifier leadingButtonModifier = BoxLayoutHelper.offset(modifier, buttonSize);
            RoundedShape circle = RoundedCorners.CIRCLE;
            long buttonColor = ColorUtilsKt.withAlpha(0.76F, Theme.colors(composer).surfaceContainer);
            ComposableLambda leadingIcon = ChatComposables.leadingIcon;
            // The back button calls back on click; it has a circular shape and uses the
            // surfaceContainer color at 0.76 alpha.
            Button.button(back, leadingButtonModifier, false, circle, buttonColor, 0L, 0.0F, null, null, leadingIcon, composer, 48, 996);
            String subtitle = this.subtitle;
            // The avatar shows the same text as the title, which is subtitle when set and
            // counterpart otherwise. It has a start padding of 8 and shares the value 42 with both
            // buttons.
            ProductComponents.InitialAvatar(subtitle == null ? counterpart : subtitle, BoxLayoutHelper.offset(BoxFactory.paddingOf(modifier, smallPadding, 0.0F, 0.0F, 0.0F, 14), buttonSize), false, composer, 48, 4);
            Modifier titleBase = BoxFactory.paddingOf(modifier, 11, 0.0F, 0.0F, 0.0F, 14);
            double weightValue = 1.0F;
            // The weight must be positive. weightValue is 1.0, so the check passes, and the title
            // column becomes the only weighted child of the header row.
            if (!(weightValue > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier titleModifier = titleBase.then(new WeightSpec(1.0F, true));
            ColumnLayoutSpec titleLayout = ContentLayouts.column(columnArrangement, startAlignment, composer, 0);
            int titleHashCode = Long.hashCode(composer.compositionKey);
            CompositionContext titleContext = composer.currentCompositionContext();
            Modifier materializedTitle = ModifierChainKt.materialize(titleModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(setter);
            } else {
                composer.useNode();
            }
            ComposeEffects.set(titleLayout, measurePolicy, composer);
            ComposeEffects.set(titleContext, density, composer);
            Utils.setCompositeHash(titleHashCode, composer, compositionLocal, composer, modifierOp);
            ComposeEffects.set(materializedTitle, modifierProp, composer);
            String title = subtitle == null ? counterpart : subtitle;
            Text.text(title, null, Theme.colors(composer).onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    Theme.typography(composer).title, composer, 0, 24960, 110586);
            // The second line joins up to two parts with a middle dot. The first part is
            // counterpart, only when a subtitle took the title. The second is the line's
            // label, only when non-empty. Nulls are dropped. Example: subtitle "Work", counterpart
            // "555", label "Home" gives "555 · Home". With neither part, the line is empty.
            String contactText = null;
            String secondary = subtitle != null ? counterpart : null;
            AccessibleDevice line = this.line;
            if (line != null) {
                String label = ChatComposables.lineName(line);
                if (label.length() > 0) {
                    contactText = label;
                }
            }
            Text.text(CollectionUtils.joinToString(CollectionBuilders.listOfNotNull(new String[]{secondary, contactText}), " \u00b7 ", null, null, null, 62), null,
                    Theme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                    Theme.typography(composer).caption, composer, 0, 24960, 110586);
            // Closes the title column; the next endGroup(true), after the trailing button, closes
            // the header row.
            composer.endGroup(true);
            MutableState inputState = this.inputState;
            // The remember pattern used throughout: the stored slot value is reused unless a
            // captured input changed or the slot still holds EMPTY. For example, on first
            // composition rememberedValue returns EMPTY, so a StateCallback over inputState is
            // built and stored. Later passes reuse it while inputState is unchanged.
            boolean inputChanged = composer.changed(inputState);
            Object trailingAction = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (inputChanged || trailingAction == empty) {
                trailingAction = new StateCallback(inputState, 13);
                composer.updateRememberedValue(trailingAction);
            }
            // The trailing button runs the remembered inputState callback and has a transparent
            // background.
            Button.button((Function0) trailingAction, BoxLayoutHelper.offset(modifier, buttonSize), false, circle, ColorUtilsKt.TRANSPARENT, 0L, 0.0F, null, null, ChatComposables.trailingIcon, composer, 24624, 996);
            composer.endGroup(true);
            Modifier listBase = BoxLayoutHelper.fill(modifier, 1.0F);
            if (!(weightValue > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // With weight 1.0, the message list is the only weighted child of the content column,
            // sitting between the header row and the reply area.
            Modifier listModifier = listBase.then(new WeightSpec(1.0F, true));
            float horizontalPadding = 18;
            float verticalPadding = 16;
            // Pads the list content by 18 at the start and end and by 16 at the top and bottom;
            // items are spaced 9 apart.
            PaddingValues contentPadding = new PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            SpacedArrangement itemSpacing = new SpacedArrangement(9, false, new SpacingAligner(3));
            List messages = this.messages;
            boolean messagesChanged = composer.changedInstance(messages);
            LocalTimeDisplay formats = this.formats;
            // Using | instead of || makes every changed and changedInstance call run on each pass,
            // so the composer sees the same sequence of checks whichever input changed.
            boolean formatsChanged = messagesChanged | composer.changedInstance(formats);
            Map mediaStates = this.mediaStates;
            boolean mediaStatesChanged = formatsChanged | composer.changedInstance(mediaStates);
            boolean showPicker = this.showPicker;
            boolean pickerChanged = mediaStatesChanged | composer.changedBoolean(showPicker);
            Function1 onPartAction = this.onPartAction;
            boolean partActionChanged = pickerChanged | composer.changed(onPartAction);
            Function0 retry = this.retry;
            boolean retryChanged = partActionChanged | composer.changed(retry);
            Function0 cancel = this.cancel;
            boolean listChanged = retryChanged | composer.changed(cancel);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                // Rebuilt when any of the seven captured list inputs changes; otherwise
                // LazyLists.column gets the previous content lambda again.
                listContent = new MessageListContent(messages, formats, mediaStates, showPicker, onPartAction, retry, cancel);
                composer.updateRememberedValue(listContent);
            }
            Function1 content = (Function1) listContent;
            LazyLists.column(listModifier, listState, contentPadding, true, itemSpacing, null, null, false, null, content, composer, 28032, 480);
            boolean smsEnabled = this.smsEnabled;
            // The reply input appears only when smsEnabled and canReply are both true. Each branch
            // opens its own group key, so the composer can tell the two apart when the condition
            // flips.
            if (smsEnabled && this.canReply) {
                composer.startGroup(1450209718);
                String address = conversation.counterpart;
                MutableState replyText = this.replyText;
                // The current reply text is read here; replyText is also captured by the
                // remembered setter and the send action below.
                String text = (String) replyText.getValue();
                boolean textChanged = composer.changed(replyText);
                Object textSetter = composer.rememberedValue();
                if (textChanged || textSetter == empty) {
                    textSetter = new StateSetter(replyText, 13);
                    composer.updateRememberedValue(textSetter);
                }
                Function1 onTextChange = (Function1) textSetter;
                // sending is false only when status is Idle or Accepted; for example, Idle gives
                // false and any other SendState gives true.
                boolean sending = !Iterables.setOf(new SendState[]{SendState.Idle, SendState.Accepted}).contains(status);
                Function2 sendReply = this.sendReply;
                // The reply action is remembered and rebuilt only when sendReply, conversation or
                // replyText changes.
                boolean actionChanged = composer.changed(sendReply) | composer.changedInstance(conversation) | composer.changed(replyText);
                Object replyAction = composer.rememberedValue();
                if (actionChanged || replyAction == empty) {
                    replyAction = new StateAction(sendReply, conversation, replyText, 13);
                    composer.updateRememberedValue(replyAction);
                }
                // ReplyInput also receives the conversation's counterpart as its address, along
                // with onCall and glass.
                ChatComposables.ReplyInput(address, text, onTextChange, sending, (Function0) replyAction, false, null, onCall, glass, composer, 196608, 64);
                composer.endGroup(false);
            } else {
                composer.startGroup(1450725310);
                // The first hint is shown when SMS is disabled; the second is shown when SMS is
                // enabled but canReply is false.
                String hint = !smsEnabled ? "\u8fd9\u4e2a\u53f7\u7801\u6682\u672a\u5f00\u653e\u77ed\u4fe1\u53d1\u9001"
                        : "\u51fa\u4e8e\u9690\u79c1\u4fdd\u62a4\uff0c\u9690\u85cf\u53f7\u7801\u4e0d\u80fd\u76f4\u63a5\u56de\u590d";
                Text.text(hint, BoxFactory.padding(modifier, 22, horizontalPadding), Theme.colors(composer).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        Theme.typography(composer).body, composer, 48, 0, 131064);
                composer.endGroup(false);
            }
            // Closes the content column and then the outer box, the reverse of the order in which
            // they were opened.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
