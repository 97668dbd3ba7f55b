/*
 * Composes one conversation entry inside a column layout node: an optional date header followed by
 * the message bubble. The node is created when inserting and reused otherwise. It then gets its
 * measure policy, locals, key hash and modifier before any children. Whether a header appears
 * depends on this message's local date and the next item's, both taken in the zone held by
 * timeDisplay.
 */
package app.call2;

import collections.CollectionBuilders;
import composable.LocalsMap;
import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import layout.ArrangementHelper;
import layout.ColumnLayoutSpec;
import layout.ContentLayouts;
import modifier.Alignments;
import modifier.Modifier;
import modifier.ModifierChainKt;
import modifier.ModifierCompanion;
import node.ComposeNodeLayout;
import node.ComposeNodeSetter;
import runtime.ComposeUtils;
import app.ui.Composer;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

public final class DateSeparator implements Function2 {
    /**
     * Position of message in items. It must lie within items, because the next entry is read
     * whenever index is not the last.
     */
    public final int index;
    public final List items;
    public final LocalTimeDisplay timeDisplay;
    public final ConversationMessage message;
    public final Map mediaStates;
    public final boolean highlighted;
    public final Function1 onMessageClick;
    public final Function0 onLongPress;
    public final Function0 onRetry;

    public DateSeparator(int index, List items, LocalTimeDisplay timeDisplay, ConversationMessage message,
            Map mediaStates, boolean highlighted, Function1 onMessageClick, Function0 onLongPress, Function0 onRetry) {
        this.index = index;
        this.items = items;
        this.timeDisplay = timeDisplay;
        this.message = message;
        this.mediaStates = mediaStates;
        this.highlighted = highlighted;
        this.onMessageClick = onMessageClick;
        this.onLongPress = onLongPress;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ColumnLayoutSpec policy = ContentLayouts.column(ArrangementHelper.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier modifier = ModifierChainKt.materialize(ModifierCompanion.INSTANCE, composer);
            ComposeNodeSetter constructor = ComposeNodeLayout.CONSTRUCTOR;
            // Opens the node group that end(true) closes after the bubble.
            composer.startReusableNode();
            // When inserting, a new node is built with CONSTRUCTOR; otherwise the existing node is
            // used.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(policy, ComposeNodeLayout.SET_MEASURE_POLICY, composer);
            ComposeUtils.set(locals, ComposeNodeLayout.SET_LOCALS, composer);
            ComposeUtils.set(keyHash, ComposeNodeLayout.SET_KEY_HASH, composer);
            ComposeUtils.apply(composer, ComposeNodeLayout.ON_UPDATE);
            ComposeUtils.set(modifier, ComposeNodeLayout.SET_MODIFIER, composer);
            List items = this.items;
            int lastIndex = CollectionBuilders.lastIndex(items);
            int index = this.index;
            LocalTimeDisplay timeDisplay = this.timeDisplay;
            ConversationMessage message = this.message;
            // a date header is shown unless the next message falls on the same day
            header: {
                // The last item has no successor, so it always gets a header. With five items,
                // index 4 goes straight to the header branch.
                if (index != lastIndex) {
                    Instant nextAt = ((ConversationMessage) items.get(index + 1)).at;
                    ZoneId zoneId = timeDisplay.zoneId;
                    // Both Instants are converted in the same zone. Messages at 23:30 and 00:10
                    // local time therefore count as different days, even though they are 40
                    // minutes apart.
                    LocalDate nextDate = nextAt.atZone(zoneId).toLocalDate();
                    Instant at = message.at;
                    LocalDate date = at.atZone(zoneId).toLocalDate();
                    if (nextDate.equals(date)) {
                        // Two replace-group keys keep the cases with and without a header apart;
                        // the end(false) after the block closes whichever group was opened.
                        composer.startReplaceGroup(1156847920);
                        break header;
                    }
                }
                composer.startReplaceGroup(1186994800);
                Instant at = message.at;
                // The header text is this message's own date, formatted in the same zone used for
                // the comparison.
                String text = LocalTimeDisplay.dateFormat.format(at.atZone(timeDisplay.zoneId));
                SectionsKt.ShowHeader(text, composer, 0);
            }
            composer.end(false);
            DateTimeFormatter timeFormat = LocalTimeDisplay.timeFormat;
            // The bubble is drawn for every item, with or without a header, using changed flags
            // 64.
            ChatComposables.ConversationMessageBubble(message, timeDisplay, mediaStates, highlighted, onMessageClick, onLongPress,
                    onRetry, composer, 64);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
