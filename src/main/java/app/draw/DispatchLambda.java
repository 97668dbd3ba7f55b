/*
 * Runs one of many unrelated behaviours behind a single Function1: the constructor stores a kind
 * number and a target object, and invoke switches on kind, casts the target and the input to the
 * types that branch expects, and does that branch's work. Most branches act through side effects
 * and return Unit.INSTANCE. Others return a value: a clamped scroll delta, a formatted string, a
 * list of work records read from a database, a draw result, or an action object. The largest
 * branch builds a border's draw result from a ShadowPainter and reuses the path, bitmap and canvas
 * it caches between calls. Any throwable raised inside a branch reaches the caller unchanged
 * through rethrow.
 */
package app.draw;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import anim.CalendarSheetData;
import app.core.DpFactory;
import anim.IndexedAction;
import anim.PropertyKey;
import anim.TransformTarget;
import app.core.ValueProvider;

import bitset.BitSetHolder;
import bitset.BitSetState;

import app.render.ActionDispatcher;
import app.render.ConditionalDrawOperation;
import border.ContactSheetState;
import app.render.LayerDrawOperation;
import border.PainterCache;
import app.render.PainterFactory;
import border.ShadowPainter;

import call.ActiveCallSource;
import call.CallSource;

import callbacks.CallbackHolder;

import collection.ListMultiMap;
import collection.MutableIndexList;

import content.ContentItem;

import contextmenu.ScopeHolder;
import contextmenu.TextContextMenuNode;

import converters.CollectionBuilders;

import density.Comparison;
import density.Density;
import density.LayoutDirection;

import drawing.ComponentProvider;

import drawing.CanvasScope;
import drawing.DrawContextHolder;
import drawing.DrawScope;
import drawing.DrawStyle;
import drawing.FillStyle;
import drawing.StrokeStyle;

import filter.FilterHolder;
import filter.Predicate;

import format.ItemFormatter;

import app.task.CancelCallback;
import foundation.DelightCallAction;
import foundation.HandleType;
import app.task.LayoutState;

import functions.Function1;
import functions.Function2;

import geometry.Geometry;
import geometry.PackedVector2;
import geometry.Rect;
import geometry.ShapeSource;

import gesture.ListFactory;

import graphics.BitmapSlot;
import graphics.Canvas2;
import graphics.CanvasUtils;
import graphics.ColorUtilsKt;
import graphics.ContentSource;
import graphics.DimensionCache;
import graphics.DimensionCacheEntry;
import graphics.PaintSource;
import graphics.PaintState;
import graphics.PainterState;
import graphics.PathSource;
import graphics.ProviderValue;
import graphics.TintResult;
import graphics.TintResult2;
import graphics.TintResult3;
import graphics.TintTokens;

import helpers.SizeUtils;

import holder.FieldHolder;

import input.StoreResult;

import internal.SessionStateHolder;
import internal.SharedStringHolder;

import jobs.Job;

import lang.Unit;

import layer.Bounds;

import layout.LayoutScope;
import layout.PlaceableItem;

import logging.Logger2;

import maps.MapHolder;

import modifier.DrawParams;

import app.work2.NetworkRequest2;

import node.LayoutNodes;
import node.ModifierNode;

import app.call.SystemCallState;

import platform.CompositionLocals;

import result.DrawResult;
import result.Errors;

import app.ui.Animatable;
import runtime.EffectScope;
import runtime.FloatState;

import selection.HandleAnchor;
import selection.InputField;
import selection.OverlayDragState;
import selection.SelectionFilter;
import selection.SelectionHandle;
import selection.SelectionHandleInfo;

import semantics.SettingsEditor;

import serial.CloseableKt;

import shapes.ShapeChecks;

import sinks.ContentSink;

import sqlite.SqlStatement;
import sqlite.SupportDatabase;

import sync.MutexNode;

import util.CollectionBase;
import util.MapUtils;

import values.ValueHolder;

import app.ui.widget.ActionContext;
import widget.WidgetDefaults;
import widget.WidgetDialog;

import worker.BackoffPolicy;
import worker.Constraints;
import worker.Data;
import worker.NetworkType;
import worker.WorkInfoState;

import workspec.WorkRecord;
import workspec.WorkTable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * A kind paired with the wrong target or input type fails inside invoke with a ClassCastException,
 * which the catch passes on unchanged.
 */
public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch of invoke; 0 to 28 each have their own case, and any other value falls to
     * the default ListFactory branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match what the chosen kind expects;
     * final, so set once at construction.
     */
    public final Object target;

    @Override
    public final Object invoke(Object input) {
        try {
            int kind = this.kind;
            switch (kind) {
                case 0: {
                    // The layer field of the stored node is drawn into the scope that comes in as
                    // input.
                    LayerNode layerNode = (LayerNode) this.target;
                    DrawScope drawScope = (DrawScope) input;
                    Bounds.drawLayer(drawScope, layerNode.layer);
                    return Unit.INSTANCE;
                }
                case 1: {
                    SelectionHandle selectionHandle = (SelectionHandle) this.target;
                    ((SettingsEditor) input).put(OverlayDragState.handleInfoKey, new SelectionHandleInfo(HandleType.Cursor, selectionHandle.position(), HandleAnchor.Middle, true));
                    return Unit.INSTANCE;
                }
                case 2: {
                    LayoutState reorderableState = (LayoutState) this.target;
                    float delta = (Float) input;
                    // Clamps the delta so the offset stays within [0, alphaState]. Example: offset
                    // 30, limit 50, delta 40 gives 70, so delta becomes 20 and the offset ends at
                    // 50; delta -40 instead gives -10, so delta becomes -30 and the offset ends at
                    // 0.
                    float g2 = reorderableState.offsetState.getValue() + delta;
                    if (g2 > reorderableState.alphaState.getValue()) {
                        delta = reorderableState.alphaState.getValue() - reorderableState.offsetState.getValue();
                    } else if (g2 < 0.0f) {
                        delta = -reorderableState.offsetState.getValue();
                    }
                    reorderableState.offsetState.setValue(reorderableState.offsetState.getValue() + delta);
                    // Returns the part of the delta that was actually applied, not the requested
                    // amount.
                    return Float.valueOf(delta);
                }
                case 3: {
                    CollectionBase collectionStorage = (CollectionBase) this.target;
                    // Prints the collection's own reference as a marker, so a collection that
                    // contains itself does not recurse without end when printed.
                    return input == collectionStorage ? "(this Collection)" : String.valueOf(input);
                }
                case 4: {
                    MapHolder collectionStorage2 = (MapHolder) this.target;
                    Map.Entry entry = (Map.Entry) input;
                    StringBuilder sb = new StringBuilder();
                    Object key = entry.getKey();
                    // Key and value are checked separately, so a map stored as either one prints
                    // as the marker and the entry still reads as key=value.
                    if (key == collectionStorage2) {
                        key = "(this Map)";
                    }
                    sb.append(key);
                    sb.append('=');
                    Object value = entry.getValue();
                    if (value == collectionStorage2) {
                        value = "(this Map)";
                    }
                    sb.append(value);
                    return sb.toString();
                }
                case 5: {
                    Predicate predicate = ((FilterHolder) this.target).predicate;
                    // A holder with no predicate accepts every input.
                    return predicate != null ? predicate.test(input) : true;
                }
                case 6: {
                    BitSetHolder bitSetManager = (BitSetHolder) this.target;
                    // The lock covers the lazy creation of the cache list and the record call
                    // together, so two callers cannot each create and register a separate list.
                    synchronized (bitSetManager.lock) {
                        BitSetState bitSetState = bitSetManager.state;
                        Object currentValue = bitSetState.owner;
                        int index = bitSetState.size;
                        MutableIndexList indexList = bitSetState.cache;
                        // The first call creates the list and also registers it in the map under
                        // the current owner; later calls reuse it until cache is set to null
                        // again.
                        if (indexList == null) {
                            indexList = new MutableIndexList();
                            bitSetState.cache = indexList;
                            bitSetState.map.set(currentValue, indexList);
                        }
                        // Records the input at the state's current size as its index, against the
                        // owner and the list read above.
                        bitSetState.record(input, index, currentValue, indexList);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    Drawable drawable = (Drawable) this.target;
                    DrawScope drawScope = (DrawScope) input;
                    Canvas2 canvas2 = drawScope.drawContext().canvas();
                    // The size is a packed long with the width's float bits high and the height's
                    // low; each is cut to an int. Example: 100.7 by 50.2 gives bounds (0, 0, 100,
                    // 50).
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.size() >> 32)),
                            (int) Float.intBitsToFloat((int) (drawScope.size() & 4294967295L)));
                    // Draws onto the platform canvas behind the scope's canvas, so the drawable
                    // paints in the scope's own coordinates.
                    drawable.draw(CanvasUtils.nativeCanvas(canvas2));
                    return Unit.INSTANCE;
                }
                case 8: {
                    ScopeHolder observerNodeOwnerScope = (ScopeHolder) this.target;
                    CallbackHolder dependency = (CallbackHolder) input;
                    // requireNode looks up the Owner local from this scope, and that result is
                    // registered together with the incoming dependency.
                    observerNodeOwnerScope.registry.register(dependency, LayoutNodes.requireNode(observerNodeOwnerScope, CompositionLocals.Owner));
                    return Unit.INSTANCE;
                }
                case 9: {
                    CallbackHolder obj = (CallbackHolder) this.target;
                    Function1 traversalPredicate = (Function1) input;
                    // The roles are swapped here: the stored holder is passed into the function
                    // that comes in as input.
                    traversalPredicate.invoke(obj);
                    return Unit.INSTANCE;
                }
                case 10: {
                    DispatchLambda onClick = (DispatchLambda) this.target;
                    ModifierNode it = (ModifierNode) input;
                    // Any other node type logs a warning and returns null, not false, so the
                    // caller gets neither true nor false for it.
                    if (!(it instanceof TextContextMenuNode)) {
                        Logger2.warn("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                        return null;
                    }
                    // Passes the node's data to the stored lambda and returns true once it has
                    // run.
                    onClick.invoke(((TextContextMenuNode) it).data);
                    return Boolean.TRUE;
                }
                case 11: {
                    Job job = (Job) this.target;
                    EffectScope effectScope = (EffectScope) input;
                    // Returns a kind 6 DelightCallAction that carries the job.
                    return new DelightCallAction(6, job);
                }
                case 12: {
                    CallSource callSource = (CallSource) this.target;
                    SystemCallState systemCallState = (SystemCallState) input;
                    // Returns a copy in which one field is set to whether the source is an
                    // ActiveCallSource; the other arguments go to copy exactly as written.
                    return SystemCallState.copy(systemCallState, false, false, null, null, callSource instanceof ActiveCallSource, null, 93);
                }
                case 13:
                    ((ContentSink) this.target).accept((ContentItem) input);
                    return Unit.INSTANCE;
                case 14: {
                    FieldHolder status = (FieldHolder) this.target;
                    ValueHolder veterinaryId = (ValueHolder) input;
                    // Replaces whatever value the field held before.
                    status.sink = veterinaryId;
                    return Unit.INSTANCE;
                }
                case 15: {
                    MutexNode unlock = (MutexNode) this.target;
                    Throwable it2 = (Throwable) input;
                    // Completes the node with null whatever throwable is passed in, including
                    // null.
                    unlock.complete(null);
                    return Unit.INSTANCE;
                }
                case 16: {
                    Function2 function1 = (Function2) this.target;
                    PropertyKey key4 = DpFactory.key;
                    CalendarSheetData filterData = (CalendarSheetData) input;
                    // The days go over as their current value, while the years go through the
                    // converter of the shared DpFactory key before both reach the function.
                    function1.invoke(filterData.visibleDays.getValue(), key4.converter.convert(filterData.visibleYears));
                    return Unit.INSTANCE;
                }
                case 17: {
                    SelectionFilter collapseAnimationState = (SelectionFilter) this.target;
                    StoreResult viewProvider = (StoreResult) input;
                    // Only keys that the filter accepts are consumed; all other results are left
                    // as they are.
                    if (collapseAnimationState.accepts(viewProvider.key)) {
                        viewProvider.consume();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    SessionStateHolder message = (SessionStateHolder) this.target;
                    // Dirty is cleared only when the field holds text; empty text leaves the flag
                    // as it was.
                    if (((InputField) input).state.value.annotated.text.length() > 0) {
                        message.dirty = false;
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    ArrayList<PlaceableItem> sheetTabOffsets = (ArrayList) this.target;
                    LayoutScope iterator = (LayoutScope) input;
                    int size = sheetTabOffsets.size();
                    // Places every item at (0, 0) in list order; the size is read once, before the
                    // loop starts.
                    for (int i2 = 0; i2 < size; i2++) {
                        LayoutScope.place(iterator, sheetTabOffsets.get(i2), 0, 0);
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    WorkTable workTable = (WorkTable) this.target;
                    SupportDatabase supportDatabase = (SupportDatabase) input;
                    // Columns are read by position, so each getLong, getText and getBlob index
                    // below must follow this SELECT list: 0 is id, 1 state, 2 output and so on up
                    // to 22, stop_reason.
                    SqlStatement prepare = supportDatabase.query("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    try {
                        // Binds the single name parameter to a fixed work name.
                        prepare.bindText(1, "verified_app_update_download");
                        ListMultiMap tagsById = new ListMultiMap(0);
                        ListMultiMap progressById = new ListMultiMap(0);
                        // The first pass only collects each distinct id as a key with an empty
                        // list; containsKey keeps repeated ids from replacing a list that is
                        // already there.
                        while (prepare.step()) {
                            String firstKey = prepare.getText(0);
                            if (!tagsById.containsKey(firstKey)) {
                                tagsById.put(firstKey, new ArrayList());
                            }
                            String secondKey = prepare.getText(0);
                            if (!progressById.containsKey(secondKey)) {
                                progressById.put(secondKey, new ArrayList());
                            }
                        }
                        // Reset moves the statement back to its first row so that the second pass
                        // can step through the same rows again.
                        prepare.reset();
                        // Both maps must be filled before the second pass, because each record
                        // takes its lists from them.
                        workTable.loadFirst(supportDatabase, tagsById);
                        workTable.loadSecond(supportDatabase, progressById);
                        ArrayList records = new ArrayList();
                        while (prepare.step()) {
                            String id = prepare.getText(0);
                            // Integer columns are turned into enums through CollectionBuilders,
                            // and blob columns are decoded into Data, network request and content
                            // URI objects.
                            WorkInfoState workState = CollectionBuilders.toWorkInfoState((int) prepare.getLong(1));
                            byte[] blob = prepare.getBlob(2);
                            Data output = CloseableKt.toData(blob);
                            int runAttemptCount = (int) prepare.getLong(3);
                            int generation = (int) prepare.getLong(4);
                            long initialDelay = prepare.getLong(14);
                            long intervalDuration = prepare.getLong(15);
                            long flexDuration = prepare.getLong(16);
                            BackoffPolicy backoffPolicy = CollectionBuilders.toBackoffPolicy((int) prepare.getLong(17));
                            long backoffDelayDuration = prepare.getLong(18);
                            long lastEnqueueTime = prepare.getLong(19);
                            int periodCount = (int) prepare.getLong(20);
                            long nextScheduleTimeOverride = prepare.getLong(21);
                            int stopReason = (int) prepare.getLong(22);
                            NetworkType networkType = CollectionBuilders.toNetworkType((int) prepare.getLong(5));
                            NetworkRequest2 networkRequest = CollectionBuilders.toNetworkRequest(prepare.getBlob(6));
                            // Each of the four flag columns counts as true for any nonzero value.
                            boolean requiresCharging = ((int) prepare.getLong(7)) != 0;
                            boolean requiresDeviceIdle = ((int) prepare.getLong(8)) != 0;
                            boolean requiresBatteryNotLow = ((int) prepare.getLong(9)) != 0;
                            boolean requiresStorageNotLow = ((int) prepare.getLong(10)) != 0;
                            long contentUpdateDelay = prepare.getLong(11);
                            long maxContentDelay = prepare.getLong(12);
                            LinkedHashSet contentUriTriggers = CollectionBuilders.toContentUris(prepare.getBlob(13));
                            Constraints constraints = new Constraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                            // getOrEmpty covers an id missing from a map, so every record gets a
                            // list even if the loaders added nothing for it.
                            List tags = (List) MapUtils.getOrEmpty(prepare.getText(0), tagsById);
                            List progress = (List) MapUtils.getOrEmpty(prepare.getText(0), progressById);
                            records.add(new WorkRecord(id, workState, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tags, progress));
                        }
                        return records;
                    } finally {
                        // Closing in finally frees the statement even when a read or a conversion
                        // throws partway through the rows.
                        prepare.close();
                    }
                }
                case 21: {
                    ShadowPainter shadowPainter = (ShadowPainter) this.target;
                    DrawParams drawParams = (DrawParams) input;
                    float elevation = shadowPainter.elevation;
                    DrawResult drawResult;
                    // Draws through IndexedAction(15) instead when the scaled elevation is
                    // negative or the canvas has no area.
                    if (drawParams.density() * elevation >= 0.0f && Geometry.minDimension(drawParams.canvas.size()) > 0.0f) {
                        float ceil;
                        // A zero elevation still gives a one-pixel border; otherwise the width is
                        // the elevation in pixels, rounded up. Example: density 2 and elevation
                        // 1.5 give 3.
                        if (Comparison.same(shadowPainter.elevation, 0.0f)) {
                            ceil = 1.0f;
                        } else {
                            float currentElevation = shadowPainter.elevation;
                            ceil = (float) Math.ceil(drawParams.density() * currentElevation);
                        }
                        float minDimension = Geometry.minDimension(drawParams.canvas.size());
                        float f4 = 2;
                        // The width is capped at half the shorter side, rounded up, so the band
                        // cannot cross itself. Example: a 30x16 canvas caps it at 8, and inset
                        // becomes 4.
                        float min = Math.min(ceil, (float) Math.ceil(minDimension / f4));
                        // Half the width, used below as the top-left corner of the stroke
                        // rectangle.
                        float inset = min / f4;
                        // Two floats packed into one long: high bits x, low bits y.
                        long insetOffset = (long) Float.floatToRawIntBits(inset) << 32
                                | Float.floatToRawIntBits(inset) & 0xffffffffL;
                        // A stroke of width min centred at the inset covers the canvas edge
                        // exactly. For 30x16 with min 8, it is drawn at (4,4) with size (22,8).
                        float insetWidth = Float.intBitsToFloat((int) (drawParams.canvas.size() >> 32)) - min;
                        float insetHeight = Float.intBitsToFloat((int) (drawParams.canvas.size() & 0xffffffffL)) - min;
                        long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32
                                | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;
                        float doubled = min * f4;
                        // True when two widths are more than the shorter side, so the band would
                        // cover the whole shape. Example: a 30x15 canvas caps the width at 8, and
                        // 16 > 15 fills the shape.
                        boolean fillsShape = doubled > Geometry.minDimension(drawParams.canvas.size());
                        // The branches below tell outlines apart by type: TintResult holds a path,
                        // TintResult2 a rounded rectangle, and TintResult3 is drawn as the canvas
                        // rectangle.
                        TintTokens outline = shadowPainter.layer.createOutline(drawParams.canvas.size(), drawParams.canvas.getLayoutDirection(), drawParams);
                        if (outline instanceof TintResult) {
                            PaintSource paintSource = shadowPainter.provider;
                            TintResult tintResult = (TintResult) outline;
                            ContentSource outlinePath = tintResult.path;
                            // When the band would fill the shape, the outline path is drawn
                            // directly and the offscreen bitmap is skipped.
                            if (fillsShape) {
                                drawResult = drawParams.onDraw(new ActionDispatcher(1, tintResult, paintSource));
                            } else {
                                int configId;
                                PaintState blendPaintState;
                                // A ProviderValue colour is redrawn at full alpha through a
                                // PaintState with mode 5, together with config 1; any other paint
                                // uses config 0 and no blend state.
                                if (paintSource instanceof ProviderValue) {
                                    long color = ColorUtilsKt.withAlpha(1.0f, ((ProviderValue) paintSource).color);
                                    blendPaintState = new PaintState(color, 5);
                                    configId = 1;
                                } else {
                                    configId = 0;
                                    blendPaintState = null;
                                }
                                Rect bounds = outlinePath.getBounds();
                                float top = bounds.top;
                                float left = bounds.left;
                                // The cache and its path are created on first use and then kept on
                                // the painter, so later frames reset and reuse them instead of
                                // allocating.
                                if (shadowPainter.cache == null) {
                                    shadowPainter.cache = new PainterCache();
                                }
                                PainterCache painterCache = shadowPainter.cache;
                                ContentSource contentSource = painterCache.path;
                                if (contentSource == null) {
                                    contentSource = PathSource.create();
                                    painterCache.path = contentSource;
                                }
                                contentSource.reset();
                                float rectLeft = bounds.left;
                                float rectBottom = bounds.bottom;
                                float rectRight = bounds.right;
                                float rectTop = bounds.top;
                                // A NaN edge is reported through PathSource.reportError; the
                                // rectangle is still set from the same values afterwards.
                                if (Float.isNaN(rectLeft) || Float.isNaN(rectTop) || Float.isNaN(rectRight) || Float.isNaN(rectBottom)) {
                                    PathSource.reportError("Invalid rectangle, make sure no value is NaN");
                                }
                                if (contentSource.rect == null) {
                                    contentSource.rect = new RectF();
                                }
                                RectF rect = contentSource.rect;
                                rect.set(rectLeft, rectTop, rectRight, rectBottom);
                                Path path = contentSource.path;
                                RectF addedRect = contentSource.rect;
                                path.addRect(addedRect, Path.Direction.CCW);
                                // Combines the bounds rectangle with the outline path using op 0,
                                // and the result is the path filled later through the scaled
                                // transform.
                                contentSource.combine(contentSource, outlinePath, 0);
                                SharedStringHolder canvasProvider = new SharedStringHolder(0);
                                // Bitmap size in whole pixels, rounded up and packed as ints.
                                // Example: bounds 10.2 wide and 5.5 high give 11 by 6.
                                long packInts = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                        | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;
                                PainterCache painterCache2 = shadowPainter.cache;
                                BitmapSlot bitmapSlot = painterCache2.bitmap;
                                DimensionCache imageCanvas = painterCache2.canvas;
                                DimensionCacheEntry cacheEntry;
                                if (bitmapSlot != null) {
                                    int slotConfig = bitmapSlot.configId();
                                    cacheEntry = new DimensionCacheEntry(slotConfig);
                                } else {
                                    cacheEntry = null;
                                }
                                boolean configMatches;
                                // The config counts as a match when the slot reports 0, or when it
                                // reports the same config chosen above; with no slot it never
                                // matches.
                                if (cacheEntry == null || cacheEntry.value != 0) {
                                    DimensionCacheEntry cacheEntry2;
                                    if (bitmapSlot != null) {
                                        int slotConfig = bitmapSlot.configId();
                                        cacheEntry2 = new DimensionCacheEntry(slotConfig);
                                    } else {
                                        cacheEntry2 = null;
                                    }
                                    configMatches = cacheEntry2 != null && configId == cacheEntry2.value;
                                } else {
                                    configMatches = true;
                                }
                                // Reuses the cached bitmap when it is large enough and of a matching config.
                                reuse: {
                                    // Breaking out keeps the cached bitmap and canvas; falling
                                    // through replaces both with a new bitmap of the bounds size
                                    // and the chosen config.
                                    if (bitmapSlot != null && imageCanvas != null) {
                                        float drawWidth = Float.intBitsToFloat((int) (drawParams.canvas.size() >> 32));
                                        Bitmap bitmap = bitmapSlot.bitmap;
                                        if (!(drawWidth > bitmap.getWidth())
                                                && !(Float.intBitsToFloat((int) (drawParams.canvas.size() & 0xffffffffL))
                                                > bitmap.getHeight()) && configMatches) {
                                            break reuse;
                                        }
                                    }
                                    bitmapSlot = TintTokens.createBitmap((int) (packInts >> 32), (int) (packInts & 0xffffffffL), configId);
                                    painterCache2.bitmap = bitmapSlot;
                                    imageCanvas = TintTokens.createCanvas(bitmapSlot);
                                    painterCache2.canvas = imageCanvas;
                                }
                                CanvasScope canvasScope = painterCache2.drawScope;
                                if (canvasScope == null) {
                                    canvasScope = new CanvasScope();
                                    painterCache2.drawScope = canvasScope;
                                }
                                ComponentProvider componentProvider = canvasScope.drawContext;
                                DrawContextHolder drawContextHolder = canvasScope.params;
                                long size = SizeUtils.toSize(packInts);
                                LayoutDirection layoutDirection = drawParams.canvas.getLayoutDirection();
                                Density previousDensity = drawContextHolder.density;
                                DrawScope drawScope2 = canvasScope;
                                LayoutDirection previousDirection = drawContextHolder.layoutDirection;
                                Canvas2 previousCanvas = drawContextHolder.canvas;
                                long previousSize = drawContextHolder.size;
                                // The shared draw context is pointed at the offscreen canvas here;
                                // the four saved values are put back after drawing, so the cached
                                // scope does not keep drawing into the bitmap.
                                drawContextHolder.density = drawParams;
                                drawContextHolder.layoutDirection = layoutDirection;
                                drawContextHolder.canvas = imageCanvas;
                                drawContextHolder.size = size;
                                imageCanvas.save();
                                // Fills the bitmap's whole area with ColorUtilsKt.baseColor before
                                // anything is drawn on it.
                                DrawScope.drawRectDefault(drawScope2, ColorUtilsKt.baseColor, size, 0.0f, 0, 58);
                                // Translating by minus the bounds origin maps the outline's
                                // top-left corner to the bitmap's (0, 0).
                                float dx = -left;
                                float dy = -top;
                                ((TransformTarget) componentProvider.transform).translate(dx, dy);
                                try {
                                    // The stroke is centred on the outline, so a width of twice
                                    // the border reaches the border width on each side of it.
                                    DrawScope.drawPathDefault(drawScope2, tintResult.path, paintSource, 0.0f, new StrokeStyle(doubled, 0.0f, 0, 0, 30), 52);
                                    float scopeWidth = Float.intBitsToFloat((int) (drawScope2.size() >> 32));
                                    float one = 1;
                                    // Scales by one pixel more in each direction, about the
                                    // centre. Example: a 100-pixel-wide bitmap gives 101 / 100 =
                                    // 1.01.
                                    float scaleX = (scopeWidth + one) / Float.intBitsToFloat((int) (drawScope2.size() >> 32));
                                    float scaleY = (Float.intBitsToFloat((int) (drawScope2.size() & 0xffffffffL)) + one)
                                            / Float.intBitsToFloat((int) (drawScope2.size() & 0xffffffffL));
                                    long center = drawScope2.center();
                                    long savedSize = componentProvider.size();
                                    componentProvider.canvas().save();
                                    try {
                                        ((TransformTarget) componentProvider.transform).scale(scaleX, scaleY, center);
                                        DrawScope.drawPathDefault(drawScope2, contentSource, paintSource, 0.0f, null, 28);
                                    } finally {
                                        // Restores the canvas state and size even if the fill
                                        // throws, and the outer finally then undoes the
                                        // translation.
                                        componentProvider.canvas().restore();
                                        componentProvider.setSize(savedSize);
                                    }
                                } finally {
                                    ((TransformTarget) componentProvider.transform).translate(-dx, -dy);
                                }
                                imageCanvas.restore();
                                drawContextHolder.density = previousDensity;
                                drawContextHolder.layoutDirection = previousDirection;
                                drawContextHolder.canvas = previousCanvas;
                                drawContextHolder.size = previousSize;
                                // prepareToDraw is the platform Bitmap call made before the bitmap
                                // is drawn, and canvasProvider then hands the same slot to the
                                // DrawTask.
                                bitmapSlot.bitmap.prepareToDraw();
                                canvasProvider.value = bitmapSlot;
                                drawResult = drawParams.onDraw(new DrawTask(bounds, canvasProvider, packInts, blendPaintState));
                            }
                        } else if (outline instanceof TintResult2) {
                            PaintSource paintSource = shadowPainter.provider;
                            ShapeSource shapeData = ((TintResult2) outline).roundRect;
                            // Simple rounded rectangles go to ConditionalDrawOperation with the
                            // top-left corner radius and the precomputed inset, width, offset and
                            // size.
                            if (ShapeChecks.isSimple(shapeData)) {
                                long corner = shapeData.topLeftCorner;
                                StrokeStyle strokeStyle = new StrokeStyle(min, 0.0f, 0, 0, 30);
                                drawResult = drawParams.onDraw(new ConditionalDrawOperation(fillsShape, paintSource, corner, inset, min, insetOffset, insetSize, strokeStyle));
                            } else {
                                if (shadowPainter.cache == null) {
                                    shadowPainter.cache = new PainterCache();
                                }
                                PainterCache painterCache4 = shadowPainter.cache;
                                ContentSource contentSource2 = painterCache4.path;
                                if (contentSource2 == null) {
                                    contentSource2 = PathSource.create();
                                    painterCache4.path = contentSource2;
                                }
                                contentSource2.reset();
                                ContentSource.addRoundRect(contentSource2, shapeData);
                                // For a band that does not fill the shape, an inner rounded
                                // rectangle starting at (min, min), with each corner shrunk by
                                // min, is combined with the outer path through op 0.
                                if (!fillsShape) {
                                    ContentSource roundRectPath = PathSource.create();
                                    float f10 = shapeData.right - shapeData.left - min;
                                    float f13 = shapeData.bottom - shapeData.top - min;
                                    long a3 = PainterFactory.shrinkCorner(min, shapeData.topLeftCorner);
                                    long a4 = PainterFactory.shrinkCorner(min, shapeData.topRightCorner);
                                    long a5 = PainterFactory.shrinkCorner(min, shapeData.bottomLeftCorner);
                                    long a6 = PainterFactory.shrinkCorner(min, shapeData.bottomRightCorner);
                                    ContentSource.addRoundRect(roundRectPath, new ShapeSource(min, min, f10, f13, a3, a4, a6, a5));
                                    contentSource2.combine(contentSource2, roundRectPath, 0);
                                }
                                drawResult = drawParams.onDraw(new ActionDispatcher(0, contentSource2, paintSource));
                            }
                        } else if (outline instanceof TintResult3) {
                            PaintSource paintSource = shadowPainter.provider;
                            // A filling band draws the full canvas from the origin with FillStyle;
                            // otherwise a stroke of the border width is drawn at the inset offset
                            // and size.
                            long topLeft = fillsShape ? 0L : insetOffset;
                            long drawSize = fillsShape ? drawParams.canvas.size() : insetSize;
                            DrawStyle drawStyle = fillsShape ? FillStyle.INSTANCE : new StrokeStyle(min, 0.0f, 0, 0, 30);
                            drawResult = drawParams.onDraw(new LayerDrawOperation(paintSource, topLeft, drawSize, drawStyle));
                        } else {
                            // Other outline types are treated as unreachable; drawResult is only
                            // set so the variable is assigned on every path.
                            Errors.unreachable();
                            drawResult = null;
                        }
                    } else {
                        drawResult = drawParams.onDraw(new IndexedAction(15));
                    }
                    return drawResult;
                }
                case 22: {
                    ContactSheetState rememberPickerState = (ContactSheetState) this.target;
                    float f14 = (Float) input;
                    Animatable animatableOffset = rememberPickerState.offset;
                    // Adds the carried fractional remainder before clamping to [0, maxOffset].
                    // Example: offset 10, input 2.7, remainder 0.4 give 13.1, the offset moves by
                    // 3 to 13, and 0.1 is carried to the next call.
                    float g3 = animatableOffset.getValue() + f14 + rememberPickerState.remainder;
                    float clamp = SizeUtils.clamp(g3, 0.0f, rememberPickerState.maxOffset.getValue());
                    boolean z8 = g3 == clamp;
                    float coerceIn = clamp - animatableOffset.getValue();
                    int roundToInt = Math.round(coerceIn);
                    animatableOffset.setValue(animatableOffset.getValue() + roundToInt);
                    rememberPickerState.remainder = coerceIn - roundToInt;
                    // Returns the full input when no clamping happened, and otherwise only the
                    // amount up to the limit.
                    return Float.valueOf(z8 ? f14 : coerceIn);
                }
                case 23: {
                    ValueProvider zoomable = (ValueProvider) this.target;
                    PainterState animatable = (PainterState) input;
                    float f15 = ((Number) zoomable.get()).floatValue();
                    float computeScale = WidgetDefaults.computeScale(animatable, f15);
                    float computeRatio = WidgetDefaults.computeRatio(animatable, f15);
                    // A zero ratio sets the scale to 1, so there is no division by zero; otherwise
                    // the scale is divided by the ratio.
                    if (computeRatio == 0.0f) {
                        computeScale = 1.0f;
                    } else {
                        computeScale /= computeRatio;
                    }
                    animatable.setScale(computeScale);
                    animatable.setMode(WidgetDefaults.DEFAULT_MODE);
                    return Unit.INSTANCE;
                }
                case 24: {
                    Dialog widget = (WidgetDialog) this.target;
                    EffectScope effectScope = (EffectScope) input;
                    // The dialog is shown at once, before the returned kind 8 action, which
                    // carries the same dialog, reaches the caller.
                    widget.show();
                    return new DelightCallAction(8, widget);
                }
                case 25: {
                    Density density2 = (Density) this.target;
                    // Converts 56 dp to pixels with the stored density; the input is not read.
                    return density2.dpToPx(56);
                }
                case 26: {
                    ActionContext extendedFabList = (ActionContext) this.target;
                    EffectScope listActions = (EffectScope) input;
                    // Returns a kind 9 DelightCallAction that carries the stored context.
                    return new DelightCallAction(9, extendedFabList);
                }
                case 27: {
                    ItemFormatter browseTabs = (ItemFormatter) this.target;
                    int index = (Integer) input;
                    // Joins the name and the item label at the same index. Example: name A and
                    // label B give "A: B".
                    return browseTabs.nameAt(index) + ": " + browseTabs.itemAt(index).getLabel();
                }
                case 28: {
                    CancelCallback cancelCallback = (CancelCallback) this.target;
                    StoreResult storeResult = (StoreResult) input;
                    // Cancels on every call, whatever result is passed in.
                    cancelCallback.cancel();
                    return Unit.INSTANCE;
                }
                default: {
                    ListFactory listFactory = (ListFactory) this.target;
                    PackedVector2 vector = (PackedVector2) input;
                    // Combines the factory's origin and extent with the input's packed value and
                    // wraps the result in a new PackedVector2.
                    long combined = listFactory.combine(listFactory.origin, vector.packed, listFactory.extent);
                    return new PackedVector2(combined);
                }
            }
        } catch (Throwable th) {
            // rethrow never returns; writing it as throw lets Java treat this path as ending here.
            throw rethrow(th);
        }
    }

    public DispatchLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The target must have the type the chosen kind casts it to, because it is not checked until
     * invoke runs.
     */
    public DispatchLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
