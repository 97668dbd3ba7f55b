/*
 * Groups many unrelated deferred actions behind one Function0: a constructor stores an integer
 * kind and two untyped values, and invoke casts those values to the types that kind expects and
 * runs the matching branch. The branches cover connection and stream callbacks, editor and
 * selection state updates, a slot-table search, shared network-callback and tracker release, JSON
 * alternative-name indexing, work scheduling and several UI state toggles. Kind 1 merges peer
 * settings and queues a kind 2 instance, handing it the same holder, so the listener gets the
 * merged settings on the listener queue. Values of the wrong type for a kind fail with
 * ClassCastException only when invoke runs.
 */
package app.tasks;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.call2.ConversationMmsPart;
import app.call2.EditableNumber;

import app.calling.Contact;

import app.contacts.ReadyResult;
import app.contacts.SystemContactCandidate;

import app.draw.ConstraintCallback;
import app.draw.SuspendBody;

import app.flow.ActionSuspendBody;

import app.libversion.ComponentProvider;

import app.messaging2.TaskQueue;

import app.render.ShaderFactory;
import app.render.ShapeNode;

import app.screen.FrameworkApis;

import app.task.LayoutHandle;
import app.task.LayoutProxy;
import app.task.SelectionMode;

import app.tasks2.CallToggleHandler;

import app.textselection.CursorModeMap;
import app.textselection.SelectionContainer;
import app.textselection.SelectionMath;
import app.textselection.SelectionModeMap;
import app.textselection.SelectionRange;
import app.textselection.TextLayoutState;

import app.ui.CleanupAction;
import app.ui.ComposeSlot;
import app.ui.Composer;
import app.ui.IdSequence;
import app.ui.MutableState;
import app.ui.ValueSink;

import app.ui.preview.PreviewEnvironment;

import app.ui.widget.ActionContext;
import app.ui.widget.SheetContentLambda;
import app.ui.widget.SheetExpandAction;
import app.ui.widget.SheetLayout;
import app.ui.widget.SheetState;
import app.ui.widget.SheetValue;

import channels.ValueReceiver;

import collection.CacheEntry;

import collections.EmptyList;
import collections.EmptySet;
import collections.EmptyViewStateMap;
import collections.Iterables;
import collections.MapUtils;

import constraints.ConstraintObserver;
import constraints.TrackerBinding;

import continuations.SuspendLambda;

import core.Unit;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;
import coroutines.StartMode;

import counters.PermissionCounter;

import database.JobDatabase;

import density.IntOffset;
import density.PackedSize;

import descriptors.SerialDescriptor;
import descriptors.SerialKinds;

import errors.Errors;

import events.DispatchEvent;
import events.Dispatcher;

import functions.Function0;
import functions.Function1;

import geometry.PackedVector2;

import graphics.DrawContext;
import graphics.NodeCoordinates;

import helpers.CollectionBuilders;

import holders.CallbackHolder;

import json.JsonCodec;
import json.JsonNames;

import jsoninternal.JsonNameException;
import jsoninternal.JsonNamesValidator;

import layout.Constraints;

import logging.WorkLogger;

import mathutil.Clamp;

import network.NetworkLog;
import network.SharedNetworkCallback;

import platform.Logger;

import providers.ProviderKey;
import providers.ProviderSpec;

import refs.Equality;
import refs.SharedStringHolder;

import runnables.ActionRunnable;
import runnables.HandlerQueue;

import slots.SlotMatch;
import slots.SlotSearch;
import slots.SlotSearchResult;

import slottable.SlotReader;
import slottable.SlotTable;
import slottable.SlotTableKt;

import snapshots.EditableNumberList;

import textinput.EditorValue;

import textlayout.AnnotatedText;
import textlayout.OffsetUtil;
import textlayout.ParagraphSet;
import textlayout.TextLayout;

import trackers.ConstraintMonitor;

import work.WorkControl;
import work.WorkScheduling;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Runs one of several small actions, chosen by {@code kind}, on the two captured values. */
public final class DispatchTask implements Function0 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value takes
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the two values unchecked; their types must match what the chosen kind casts them to
     * in invoke.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind 14, so invoke launches the block in the scope; the cast fails at construction if
     * the function is not a SuspendLambda.
     */
    public DispatchTask(CoroutineScope coroutineScope, Function1 function1) {
        kind = 14;
        first = coroutineScope;
        second = (SuspendLambda) function1;
    }

    /**
     * Detaches one observer from the tracker behind the binding and stops tracking when no
     * listeners remain.
     */
    private Object release() {
        TrackerBinding binding = (TrackerBinding) first;
        ConstraintObserver observer = (ConstraintObserver) second;
        ConstraintMonitor monitor = binding.tracker;
        synchronized (monitor.lock) {
            // Tracking stops only when this call actually removed the observer and left the set
            // empty; removing an observer that was never registered leaves tracking running even
            // if the set is already empty.
            if (monitor.listeners.remove(observer) && monitor.listeners.isEmpty()) {
                monitor.stopTracking();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 0: {
                    Connection connection = (Connection) first;
                    Stream stream = (Stream) second;
                    // Only IOException from the listener is handled here; the stream is then
                    // closed and the failure is not rethrown.
                    try {
                        connection.listener.onStream(stream);
                    } catch (IOException e) {
                        Logger logger = Logger.INSTANCE;
                        // Logged at level 4 with the connection name so the failing listener can
                        // be traced.
                        Logger.INSTANCE.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e);
                        try {
                            // A second IOException while closing is ignored, because the stream is
                            // already being failed.
                            stream.close(CancelTimer.PROTOCOL_ERROR, e);
                        } catch (IOException ignored) {
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ReaderTask readerTask = (ReaderTask) first;
                    Settings newSettings = (Settings) second;
                    // The holder is filled below and shared with the queued kind 2 task, so the
                    // listener reads the same merged object that became peerSettings.
                    SharedStringHolder mergedHolder = new SharedStringHolder(0);
                    Connection connection = (Connection) readerTask.second;
                    long windowDelta;
                    Stream[] streamsToUpdate;
                    // The writer lock is taken before the connection lock and held through the
                    // acknowledgement, so the settings update and its ack happen as one step with
                    // respect to other writes.
                    synchronized (connection.writer) {
                        synchronized (connection) {
                            Settings previous = connection.peerSettings;
                            Settings combined = new Settings();
                            // Copies every setting the previous peer settings had marked in their
                            // bit flags; ten positions are checked, one bit each.
                            for (int i = 0; i < 10; i++) {
                                if (((1 << i) & previous.setFlags) != 0) {
                                    combined.set(i, previous.values[i]);
                                }
                            }
                            // Then overlays each setting the new frame marks, so new values win;
                            // for example if both mark bit 4, the merged value at 4 is the new
                            // one, while bits only the old settings mark are kept.
                            for (int i = 0; i < 10; i++) {
                                if ((newSettings.setFlags & (1 << i)) != 0) {
                                    combined.set(i, newSettings.values[i]);
                                }
                            }
                            mergedHolder.value = combined;
                            // The change in initial window size is applied to open streams below;
                            // for example 65535 before and 32768 after gives -32767.
                            windowDelta = ((long) combined.initialWindowSize()) - previous.initialWindowSize();
                            // With no change or no open streams nothing is copied, and the
                            // per-stream update below is skipped.
                            if (windowDelta != 0 && !connection.streams.isEmpty()) {
                                streamsToUpdate = (Stream[]) connection.streams.values().toArray(new Stream[0]);
                            } else {
                                streamsToUpdate = null;
                            }
                            connection.peerSettings = (Settings) mergedHolder.value;
                            // The listener is not called here; a kind 2 task is queued so the
                            // callback runs off this reader thread and outside these locks.
                            TaskQueue.schedule(connection.listenerQueue, connection.connectionName + " onSettings", 0L, new DispatchTask(2, connection, mergedHolder), 6);
                        }
                        try {
                            // If the ack cannot be written the whole connection is closed with
                            // PROTOCOL_ERROR for both connection and streams.
                            connection.writer.ackSettings((Settings) mergedHolder.value);
                        } catch (IOException e) {
                            CancelTimer errorCode = CancelTimer.PROTOCOL_ERROR;
                            connection.close(errorCode, errorCode, e);
                        }
                    }
                    // Stream windows are adjusted outside the connection locks, locking each
                    // stream on its own monitor.
                    if (streamsToUpdate != null) {
                        for (Stream stream : streamsToUpdate) {
                            synchronized (stream) {
                                stream.sendWindow += windowDelta;
                                // Only a growing window wakes threads waiting on the stream; a
                                // shrinking one can only make them wait longer.
                                if (windowDelta > 0) {
                                    stream.notifyAll();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Connection connection = (Connection) first;
                    SharedStringHolder mergedHolder = (SharedStringHolder) second;
                    connection.listener.onSettings(connection, (Settings) mergedHolder.value);
                    return Unit.INSTANCE;
                }
                case 3: {
                    EditorValue editorValue = (EditorValue) first;
                    MutableState valueState = (MutableState) second;
                    // Writes the new value only when the selection range or the composition
                    // differs from the stored value, so an equal value does not trigger a state
                    // write.
                    if (!OffsetUtil.sameRange(editorValue.selection, ((EditorValue) valueState.getValue()).selection) || !Equality.areEqual(editorValue.composition, ((EditorValue) valueState.getValue()).composition)) {
                        valueState.setValue(editorValue);
                    }
                    return Unit.INSTANCE;
                }
                case 4:
                    ((CallbackHolder) first).callback = (Function0) second;
                    return Unit.INSTANCE;
                case 5:
                    ((SharedStringHolder) first).value = ((Function0) second).invoke();
                    return Unit.INSTANCE;
                case 6: {
                    PreviewEnvironment environment = (PreviewEnvironment) first;
                    // Resolves the layout for the value the function returns and packs the result
                    // as an integer offset.
                    long packedOffset = CollectionBuilders.toPackedOffset(environment.resolveLayout((e2.u_2) ((Function0) second).invoke()));
                    return new IntOffset(packedOffset);
                }
                case 7: {
                    Dispatcher dispatcher = (Dispatcher) first;
                    DispatchEvent event = (DispatchEvent) second;
                    dispatcher.handler.handle(event);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Context context = (Context) first;
                    TextClassification classification = (TextClassification) second;
                    String text = classification.getText();
                    // The request code is the text's hash, or 0 when the classification has no
                    // text, so actions for different texts get separate pending intents.
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592);
                    // From API 34 the send passes options built by
                    // FrameworkApis.withBackgroundStartMode, and a cancelled intent is only
                    // logged; on older releases a CanceledException leaves invoke.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(FrameworkApis.withBackgroundStartMode(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    SlotSearch slotSearch = (SlotSearch) first;
                    Object target = second;
                    Composer composer = slotSearch.composer;
                    SlotTable table = composer.slotTable;
                    SlotReader reader = table.openReader();
                    SlotMatch match = null;
                    try {
                        search:
                        for (int group = 0; group < table.groupCount; group++) {
                            if (reader.isNode(group)) {
                                Object node = reader.node(group);
                                // A value matches when it is the target itself or a ComposeSlot
                                // wrapping the target, compared by identity.
                                if (node == target || (node instanceof ComposeSlot ? ((ComposeSlot) node).value : null) == target) {
                                    match = new SlotMatch(group, null);
                                    break;
                                }
                            }
                            // The group's slots run from its data index to the next group's data
                            // start, read at offset 4 of that group's five-int record, or to the
                            // reader's slot count for the last group.
                            int dataStart = SlotTableKt.dataIndex(reader.groups, group);
                            int nextGroup = group + 1;
                            // For example, data starting at 12 with the next group's data at 15
                            // gives 3 slots, indices 0 to 2.
                            int slotCount = (nextGroup < reader.groupCount ? reader.groups[nextGroup * 5 + 4] : reader.slotCount) - dataStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.slot(group, slot);
                                if (value == target || (value instanceof ComposeSlot ? ((ComposeSlot) value).value : null) == target) {
                                    match = new SlotMatch(group, Integer.valueOf(slot));
                                    break search;
                                }
                            }
                        }
                    } finally {
                        reader.close();
                    }
                    List anchors;
                    // A node match carries a null slot index and a slot match carries the slot
                    // number; anchors are collected with a fresh reader that is closed even if
                    // collection throws.
                    if (match != null) {
                        int matchGroup = match.group;
                        Integer matchSlot = match.slotIndex;
                        SlotReader anchorReader = table.openReader();
                        ArrayList collected;
                        try {
                            collected = CollectionBuilders.collectAnchors(anchorReader, matchGroup, matchSlot);
                        } finally {
                            anchorReader.close();
                        }
                        // The composer's current keys are appended after the anchors found for the
                        // match.
                        anchors = Iterables.plus(collected, composer.currentKeys());
                    } else {
                        anchors = EmptyList.INSTANCE;
                    }
                    return new SlotSearchResult(anchors, composer.sourceInfoEnabled);
                }
                case 10: {
                    ConstraintCallback callback = (ConstraintCallback) first;
                    ConnectivityManager connectivityManager = (ConnectivityManager) second;
                    // The shared listener map and the registration fields are changed together
                    // under one lock so a concurrent register cannot see a half-reset state.
                    synchronized (SharedNetworkCallback.lock) {
                        Map listeners = SharedNetworkCallback.listeners;
                        listeners.remove(callback);
                        // The shared system callback is unregistered only when the last listener
                        // leaves; its cached network and state are cleared so a later registration
                        // starts fresh.
                        if (listeners.isEmpty()) {
                            WorkLogger.get().debug(NetworkLog.TAG, "NetworkRequestConstraintController unregister shared callback");
                            connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.callback);
                            SharedNetworkCallback.currentNetwork = null;
                            SharedNetworkCallback.currentState = null;
                            SharedNetworkCallback.registered = false;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11:
                    return release();
                case 12:
                    ((ValueReceiver) first).deliver(second);
                    return Unit.INSTANCE;
                case 13: {
                    SelectionContainer container = (SelectionContainer) first;
                    long size = ((PackedSize) ((MutableState) second).getValue()).packedValue;
                    SelectionRange selection = container.selection();
                    long position;
                    if (selection != null) {
                        SelectionMode handle = container.draggingHandle();
                        // No dragging handle maps to -1 and yields the unspecified position; 1
                        // follows the selection start, 2 the end, and 3, the cursor, is refused.
                        int mode = handle == null ? -1 : SelectionModeMap.$SwitchMap$app$task$SelectionMode[handle.ordinal()];
                        if (mode == -1) {
                            // Packed "unspecified" offset.
                            position = 9205357640488583168L;
                        } else if (mode == 1) {
                            position = SelectionMath.handlePosition(container, size, selection.start);
                        } else if (mode == 2) {
                            position = SelectionMath.handlePosition(container, size, selection.end);
                        } else {
                            // Both failure calls are expected to end the branch; the return of
                            // null is only reached if they return.
                            if (mode != 3) {
                                app.errors.Unreachable.failUnsupported();
                            } else {
                                Errors.fail("SelectionContainer does not support cursor");
                            }
                            return null;
                        }
                    } else {
                        // With no selection there is no handle to place, so the unspecified offset
                        // is returned.
                        position = 9205357640488583168L;
                    }
                    return new PackedVector2(position);
                }
                case 14: {
                    CoroutineScope scope = (CoroutineScope) first;
                    SuspendLambda block = (SuspendLambda) second;
                    CoroutineLauncher.launch(scope, null, StartMode.UNDISPATCHED, new SuspendBody((Function1) block, null), 1);
                    return Unit.INSTANCE;
                }
                case 15: {
                    TextLayoutState layoutState = (TextLayoutState) first;
                    long size = ((PackedSize) ((MutableState) second).getValue()).packedValue;
                    PackedVector2 dragPosition = layoutState.dragPosition();
                    long position;
                    found: {
                        if (dragPosition != null) {
                            long drag = dragPosition.packedValue;
                            AnnotatedText transformed = layoutState.transformedText();
                            // Without a drag position or with empty transformed text the result
                            // falls through to the unspecified offset.
                            if (transformed != null && transformed.text.length() != 0) {
                                SelectionMode handle = (SelectionMode) layoutState.draggingHandleState.getValue();
                                int mode = handle == null ? -1 : CursorModeMap.$SwitchMap$app$task$SelectionMode[handle.ordinal()];
                                if (mode != -1) {
                                    long offsetBits;
                                    // Modes 1 and 2 take the high 32 bits of the packed selection,
                                    // mode 3 the low 32 bits, and any other mode fails.
                                    if (mode != 1 && mode != 2) {
                                        if (mode != 3) {
                                            app.errors.Unreachable.failUnsupported();
                                            return null;
                                        }
                                        long range = layoutState.value().selection;
                                        int stable = OffsetUtil.STABLE;
                                        offsetBits = range & 0xffffffffL;
                                    } else {
                                        long range = layoutState.value().selection;
                                        int stable = OffsetUtil.STABLE;
                                        offsetBits = range >> 32;
                                    }
                                    int offset = (int) offsetBits;
                                    LayoutHandle layoutHandle = layoutState.state;
                                    if (layoutHandle != null) {
                                        LayoutProxy layoutProxy = layoutHandle.coordinates();
                                        if (layoutProxy != null) {
                                            LayoutHandle currentHandle = layoutState.state;
                                            if (currentHandle != null) {
                                                AnnotatedText layoutText = currentHandle.delegate.text;
                                                if (layoutText != null) {
                                                    // The original-text offset is mapped into
                                                    // transformed text and clamped to 0 through the text
                                                    // length, so an offset past the end still lands on
                                                    // the last line.
                                                    int clamped = Clamp.clampInt(layoutState.offsetMapping.originalToTransformed(offset), 0, layoutText.text.length());
                                                    // The drag point is converted to local coordinates
                                                    // and its x is the float stored in the high 32 bits.
                                                    float dragX = Float.intBitsToFloat((int) (layoutProxy.toLocal(drag) >> 32));
                                                    TextLayout textLayout = layoutProxy.layout;
                                                    ParagraphSet paragraphs = textLayout.paragraphs;
                                                    int line = paragraphs.lineForOffset(clamped);
                                                    float lineLeft = textLayout.lineLeft(line);
                                                    float lineRight = textLayout.lineRight(line);
                                                    // The x is clamped between the line's left and right
                                                    // edges, taking the smaller as the bound so
                                                    // right-to-left lines with lineLeft greater than
                                                    // lineRight still work.
                                                    float x = Clamp.clampFloat(dragX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                    // A zero size skips the distance test; otherwise the
                                                    // drag may stray at most half the width
                                                    // (integer-divided) from the line, for example width
                                                    // 40 allows 20, so dragX 100 against a line ending
                                                    // at 70 is 30 away and gives the unspecified offset.
                                                    if (PackedSize.sameSize(size, 0L) || !(Math.abs(dragX - x) > (int) (size >> 32) / 2)) {
                                                        float top = paragraphs.lineTop(line);
                                                        // The y is the line's vertical middle; for a line
                                                        // from 10 to 30 it is 20.
                                                        float y = (paragraphs.lineBottom(line) - top) / 2 + top;
                                                        // Packs x into the high 32 bits and y into the low
                                                        // 32 bits; the mask keeps a negative y's sign bits
                                                        // out of x.
                                                        position = (long) Float.floatToRawIntBits(x) << 32
                                                                | Float.floatToRawIntBits(y) & 0xffffffffL;
                                                        break found;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        position = 9205357640488583168L;
                    }
                    return new PackedVector2(position);
                }
                case 16: {
                    ShapeNode node = (ShapeNode) first;
                    DrawContext drawContext = (DrawContext) second;
                    node.outline = node.shape.createOutline(drawContext.params.size(), drawContext.getLayoutDirection(), drawContext);
                    return Unit.INSTANCE;
                }
                case 17:
                    ((SharedStringHolder) first).value = NodeCoordinates.requireCoordinator((ShaderFactory) second, Constraints.DEFAULT);
                    return Unit.INSTANCE;
                case 18: {
                    SheetState sheetState = (SheetState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    // The expand is launched only when the sheet has an anchor for the partially
                    // expanded value; TRUE is returned either way.
                    if ((Boolean) sheetState.draggableState.anchors.hasAnchorFor(SheetValue.PartiallyExpanded)) {
                        CoroutineLauncher.launch(scope, null, null, new SheetExpandAction(sheetState, null, 7), 3);
                    }
                    return Boolean.TRUE;
                }
                case 19: {
                    SheetLayout sheetLayout = (SheetLayout) first;
                    return new SheetContentLambda(sheetLayout, (Function1) second);
                }
                case 20: {
                    WorkControl workControl = (WorkControl) first;
                    UUID uuid = (UUID) second;
                    JobDatabase jobDatabase = workControl.database;
                    // The transaction with ActionRunnable kind 14 completes before scheduling
                    // runs, so schedulers see the database after that change.
                    jobDatabase.runInTransaction(new ActionRunnable(14, workControl, uuid));
                    WorkScheduling.schedule(workControl.configuration, workControl.database, workControl.schedulers);
                    return Unit.INSTANCE;
                }
                case 21: {
                    CoroutineScope scope = (CoroutineScope) first;
                    ActionContext actionContext = (ActionContext) second;
                    CoroutineLauncher.launch(scope, null, null, new ActionSuspendBody(actionContext, null, 0), 3);
                    return Boolean.TRUE;
                }
                case 22: {
                    HandlerQueue handlerQueue = (HandlerQueue) first;
                    CleanupAction cleanupAction = (CleanupAction) second;
                    // Cleanup runs only when the counter is zero; otherwise nothing happens and
                    // this task does not retry.
                    if (((PermissionCounter) handlerQueue.counter).get() == 0) {
                        cleanupAction.invoke();
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    CacheEntry entries = (CacheEntry) first;
                    ValueSink sink = (ValueSink) second;
                    Object[] elements = entries.elements;
                    long[] metadata = entries.metadata;
                    // Metadata holds one 64-bit word per group of eight slots plus a trailing
                    // word, so lastIndex is the last group to scan; a metadata array shorter than
                    // two words means no groups.
                    int lastIndex = metadata.length - 2;
                    // Each metadata byte below 0x80 marks an occupied slot.
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Groups in which no byte marks an occupied slot are skipped as a
                            // whole.
                            if (((~(word << 7)) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // The count is 8 for every group before lastIndex and 7 for
                                // lastIndex itself, since group minus lastIndex is negative before
                                // it and 0 there.
                                int slotsInGroup = 8 - ((~(group - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    // Each slot's byte is the lowest byte of the shifted word;
                                    // element index is group times eight plus slot, for example
                                    // group 2 slot 3 is element 19.
                                    if ((255 & word) < 128) {
                                        sink.accept(elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                // A short count means the last group was handled, so the scan
                                // stops.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    SerialDescriptor descriptor = (SerialDescriptor) first;
                    JsonCodec json = (JsonCodec) second;
                    Map namesToIndex = new LinkedHashMap();
                    // The descriptor is validated against the codec before any names are indexed.
                    JsonNamesValidator.validate(descriptor, json);
                    int elementCount = descriptor.elementsCount();
                    for (int index = 0; index < elementCount; index++) {
                        Iterable annotations = descriptor.elementAnnotations(index);
                        ArrayList jsonNamesList = new ArrayList();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonNames) {
                                jsonNamesList.add(annotation);
                            }
                        }
                        // Only the one JsonNames annotation returned by Iterables.elementOrNull is
                        // used per element; elements without one add no names.
                        JsonNames jsonNames = (JsonNames) Iterables.elementOrNull(jsonNamesList);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String str : names) {
                                    String kindName = "property";
                                    if (Equality.areEqual(descriptor.kind(), SerialKinds.ENUM)) {
                                        kindName = "enum value";
                                    }
                                    // A name already mapped, by another element or earlier in the
                                    // same element's list, throws with both element names and the
                                    // descriptor.
                                    if (namesToIndex.containsKey(str)) {
                                        throw new JsonNameException("The suggested name '" + str + "' for " + kindName + " " + descriptor.elementName(index) + " is already one of the names for " + kindName + " " + descriptor.elementName(((Number) MapUtils.getValue(str, namesToIndex)).intValue()) + " in " + descriptor);
                                    }
                                    namesToIndex.put(str, Integer.valueOf(index));
                                }
                            }
                        }
                    }
                    // An empty result is returned as the shared empty map rather than the new
                    // LinkedHashMap.
                    return namesToIndex.isEmpty() ? EmptyViewStateMap.INSTANCE : namesToIndex;
                }
                case 25:
                    return new CallToggleHandler((ProviderSpec) first, EmptyViewStateMap.INSTANCE, (ProviderKey) second);
                case 26: {
                    EditableNumberList editableNumbers = (EditableNumberList) first;
                    IdSequence idGenerator = (IdSequence) second;
                    // Reads then advances the sequence, so each new entry gets the next id and the
                    // following call gets id plus one.
                    long nextId = idGenerator.get();
                    idGenerator.set(1 + nextId);
                    // The new entry has a fixed label and an empty number for the user to fill.
                    editableNumbers.add(new EditableNumber(nextId, "手机", ""));
                    return Unit.INSTANCE;
                }
                case 27:
                    ((Function1) first).invoke(((Contact) second).contactId);
                    return Unit.INSTANCE;
                case 28: {
                    ReadyResult snapshot = (ReadyResult) first;
                    MutableState contactsState = (MutableState) second;
                    int selectedCount = ((Set) contactsState.getValue()).size();
                    List candidates = snapshot.contacts;
                    Object newSelection;
                    // Acts as select-all toggle: when the selection size equals the candidate
                    // count it is cleared, otherwise every candidate's source id is selected; for
                    // 3 candidates, 3 selected clears and 2 selected selects all 3.
                    if (selectedCount == candidates.size()) {
                        newSelection = EmptySet.INSTANCE;
                    } else {
                        Collection ids = new LinkedHashSet();
                        Iterator iterator = candidates.iterator();
                        while (iterator.hasNext()) {
                            ids.add(((SystemContactCandidate) iterator.next()).sourceId);
                        }
                        newSelection = ids;
                    }
                    contactsState.setValue(newSelection);
                    return Unit.INSTANCE;
                }
                default:
                    // MessageBubble captures its part action as a q9.l_2, so the widest Function1 type is used.
                    ((kotlin.jvm.functions.Function1) first).invoke(((ConversationMmsPart) second).key);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any Throwable from a branch, checked ones included, leaves invoke unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
