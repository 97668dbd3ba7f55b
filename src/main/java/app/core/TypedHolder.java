/*
 * Holds one value of many possible kinds, chosen by an int type tag, and each method casts that
 * shared value to the kind it expects. The constructors fill the value: the int constructor picks
 * a Region, a concurrent map, a connection runner, a pool, a watcher host or a false state, and
 * the others wrap animation keyframe segments, segment arrays, views or a list. Callers must call
 * only the methods that match the tag the instance was built with, since nothing checks the tag
 * before casting. The largest parts are an SVG-style path string parser that keeps a growing float
 * buffer in value, a lazy-list prefetch scheduler, pivot-based canvas transforms, a subscription
 * runner that can promote its manager, and a decision on switching call audio to the speaker.
 */
package app.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Region;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import accessibility.ContextHolder;
import accessibility.SessionCallback;
import accessibility.WatcherHost;
import animation.Identifiers;
import app.messaging2.TaskRunner;
import app.render.ActionDispatcher;
import audio.BluetoothLogTags;
import bitset.GlobalSnapshots;
import bitset.SnapshotHandle;
import bitset.Snapshots;
import bluetooth.BluetoothHolder;
import buffer.BoundedList;
import cache.ArrayPool;
import call.CallChannel;
import call.CallSession;
import callstate.CallStateEvent;
import collection.CacheEntry;
import density.Constraints;
import density.IntOffset;
import density.IntRect;
import density.LayoutDirection;
import draw.HandlerQueue;
import draw.Runnable11;
import graphics.Canvas2;
import graphics.Preconditions;
import host.Host;
import layout.PageResult;
import lazy.EmptyTask;
import lazy.PageState;
import lazy.PrefetchQueue;
import lazy.PrefetchRequest;
import lazy.PrefetchTask;
import lazy.QueuedRequest;
import lazy.TaskQueue;
import lazylist.ListLayoutInfo;
import lazylist.ListState;
import motion.AnimationResult;
import motion.DecayAnimation;
import motion.Subscriber;
import net.connection.ConnectionRunner;
import network.NetworkSource;
import placement.Placement;
import pool.ObjectPool;
import popup.MeasureScope;
import prefetch.PrefetchTarget;
import provider.Observer;
import app.ui.ApplierNode;
import runtime.Assertions;
import app.ui.ComposeEffects;
import runtime.MessageItem;
import runtime.SubscriptionBatch;
import runtime.SubscriptionEntry;
import scroll.ScrollScope;
import session.SessionImpl;
import spec.PrivacySettings;
import util.ContactListKtSheet;
import v4.SupportDatabase;
import v4.SupportDatabaseSink;
import vector.PathData;
import views.ViewHolder;
import watch.SubscriptionManager;

/**
 * Every method casts value without checking type, so a holder built for one kind throws
 * ClassCastException when it is used as another kind.
 */
public class TypedHolder implements PathSegment, SupportDatabaseSink, MeasureScope, Subscriber, Observer {
    /**
     * Set once by each constructor; getSegment switches on it, with 1 meaning an array of
     * ContactDatabase and 2 a single ContactDatabase.
     */
    public final int type;
    /**
     * Mutable on purpose: parsePathData swaps in a larger float buffer and runWithSubscription
     * swaps a single-channel manager for a batch.
     */
    public Object value;

    /**
     * Maps tags 8, 17, 19, 22 and 29 to their own values; any other tag gets a state holding
     * Boolean.FALSE.
     */
    public TypedHolder(int i) {
        this.type = i;
        switch (i) {
            case 8:
                this.value = new Region();
                return;
            case 17:
                this.value = new ConcurrentHashMap(16);
                return;
            case 19: {
                TimeUnit.MINUTES.getClass();
                TaskRunner taskRunner = TaskRunner.instance;
                // getClass() throws NullPointerException if the shared runner instance is null,
                // before the connection runner is built around it.
                taskRunner.getClass();
                ConnectionRunner connectionRunner = new ConnectionRunner(taskRunner);
                this.value = connectionRunner;
                return;
            }
            case 22:
                // Devices on API 28 or later get an ObjectPool; older ones get an ArrayPool built
                // with 16.
                this.value = Build.VERSION.SDK_INT >= 28 ? new ObjectPool() : new ArrayPool(16);
                return;
            case 29:
                // Passes this, so the watcher host keeps a reference to the holder while the
                // holder is still being constructed.
                this.value = new WatcherHost(this);
                return;
            default:
                this.value = ComposeEffects.stateOf(Boolean.FALSE);
                return;
        }
    }

    /**
     * Turns an SVG-style path string into a list of PathData nodes. out.value must already hold a
     * non-empty float[], because the first number is written at index 0 before any growth check;
     * the array is reused and grown across calls. Each pass finds a command letter, reads the
     * numbers after it into the buffer, then emits one node per full group of arguments.
     */
    public static ArrayList parsePathData(TypedHolder out, String s) {
        ArrayList nodes = new ArrayList();
        int length = s.length();
        int start;
        // Trims characters at or below space from both ends, so an all-blank string returns an
        // empty list.
        for (start = 0; start < length && s.charAt(start) <= ' '; start++) {
        }
        for (; length > start && s.charAt(length - 1) <= ' '; length--) {
        }
        // Reset only when a command reads numbers; z keeps the old count but ignores it.
        int count = 0;
        while (start < length) {
            int next;
            char command;
            // Advance to the next command letter; 'e' belongs to number exponents.
            while (true) {
                next = start + 1;
                command = s.charAt(start);
                // OR with 0x20 folds ASCII uppercase to lowercase, and the product is at most zero
                // only for 'a' through 'z'. For 'M' (77): 77|32 = 109, (109-122)*(109-97) = -156,
                // so it is a command; for '5' (53): (53-122)*(53-97) = 3036, so it is skipped.
                int lower = command | 0x20;
                if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                    break;
                }
                // If no letter appears before the end, command becomes '\0' and the outer else
                // only advances start, which ends the loop.
                if (next >= length) {
                    command = '\0';
                    break;
                }
                start = next;
            }
            if (command != '\0') {
                int lower = command | 0x20;
                if (lower != 122) {
                    for (; next < length && s.charAt(next) <= ' '; next++) {
                    }
                    boolean isArc = lower == 97;
                    count = 0;
                    float number;
                    do {
                        long parsed;
                        // Arc flags are read one character at a time.
                        if (isArc && 3 <= count && count < 5) {
                            parsed = PathData.PathNumber.parseNumber(s, next, Math.min(next + 1, length));
                        } else {
                            parsed = PathData.PathNumber.parseNumber(s, next, length);
                        }
                        // parseNumber returns a packed long: the high 32 bits are the index after
                        // the number, the low 32 bits are the float's raw bits. NaN means no
                        // number was read, which ends the do-while.
                        next = (int) (parsed >>> 32);
                        number = Float.intBitsToFloat((int) (parsed & 0xffffffffL));
                        if (!Float.isNaN(number)) {
                            float[] buffer = (float[]) out.value;
                            int newCount = count + 1;
                            buffer[count] = number;
                            // Doubles the buffer once it is full, so the next write always fits.
                            // With a length of 8, storing the 8th number gives newCount 8 and a
                            // new 16-slot array.
                            if (newCount >= buffer.length) {
                                System.arraycopy(buffer, 0, out.value = new float[newCount * 2], 0, buffer.length);
                            }
                            count = newCount;
                        }
                        // Commas and whitespace both separate numbers.
                        for (; next < length && (s.charAt(next) <= ' ' || s.charAt(next) == ','); next++) {
                        }
                    } while (next < length && !Float.isNaN(number));
                }
                // Read after parsing because the buffer may have been replaced during growth.
                float[] args = (float[]) out.value;
                // Starts at 2 for M and m, where the first pair is the move and every later pair
                // becomes a line-to.
                int index = 2;
                switch (command) {
                    case 'A': {
                        // Arguments are taken in groups of seven and a trailing partial group is
                        // dropped: count 9 gives last 2, so only i = 0 is used. Offsets 3 and 4
                        // become booleans that are true for any non-zero value.
                        int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            nodes.add(new PathData.ArcTo(args[i], args[i + 1], args[i + 2],
                                    Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0,
                                    args[i + 5], args[i + 6]));
                        }
                        break;
                    }
                    case 'C': {
                        int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            nodes.add(new PathData.CubicTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    }
                    case 'H': {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            nodes.add(new PathData.HorizontalLineTo(args[i]));
                        }
                        break;
                    }
                    case 'L': {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            nodes.add(new PathData.LineTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'M': {
                        int last = count - 2;
                        // With fewer than two numbers nothing is emitted. For "M10 20 30 40",
                        // count 4 gives MoveTo(10,20) then LineTo(30,40).
                        if (last >= 0) {
                            nodes.add(new PathData.MoveTo(args[0], args[1]));
                            for (; index <= last; index += 2) {
                                nodes.add(new PathData.LineTo(args[index], args[index + 1]));
                            }
                        }
                        break;
                    }
                    case 'Q': {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            nodes.add(new PathData.QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 'S': {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            nodes.add(new PathData.SmoothCubicTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 'T': {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            nodes.add(new PathData.SmoothQuadTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'V': {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            nodes.add(new PathData.VerticalLineTo(args[i]));
                        }
                        break;
                    }
                    case 'Z':
                    case 'z': {
                        nodes.add(PathData.ClosePath.INSTANCE);
                        break;
                    }
                    case 'a': {
                        int last = count - 7;
                        for (int i = 0; i <= last; i += 7) {
                            nodes.add(new PathData.RelativeArcTo(args[i], args[i + 1], args[i + 2],
                                    Float.compare(args[i + 3], 0.0f) != 0, Float.compare(args[i + 4], 0.0f) != 0,
                                    args[i + 5], args[i + 6]));
                        }
                        break;
                    }
                    case 'c': {
                        int last = count - 6;
                        for (int i = 0; i <= last; i += 6) {
                            nodes.add(new PathData.RelativeCubicTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]));
                        }
                        break;
                    }
                    case 'h': {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            nodes.add(new PathData.RelativeHorizontalLineTo(args[i]));
                        }
                        break;
                    }
                    case 'l': {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            nodes.add(new PathData.RelativeLineTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'm': {
                        int last = count - 2;
                        if (last >= 0) {
                            nodes.add(new PathData.RelativeMoveTo(args[0], args[1]));
                            for (; index <= last; index += 2) {
                                nodes.add(new PathData.RelativeLineTo(args[index], args[index + 1]));
                            }
                        }
                        break;
                    }
                    case 'q': {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            nodes.add(new PathData.RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 's': {
                        int last = count - 4;
                        for (int i = 0; i <= last; i += 4) {
                            nodes.add(new PathData.RelativeSmoothCubicTo(args[i], args[i + 1], args[i + 2], args[i + 3]));
                        }
                        break;
                    }
                    case 't': {
                        int last = count - 2;
                        for (int i = 0; i <= last; i += 2) {
                            nodes.add(new PathData.RelativeSmoothQuadTo(args[i], args[i + 1]));
                        }
                        break;
                    }
                    case 'v': {
                        int last = count - 1;
                        for (int i = 0; i <= last; i++) {
                            nodes.add(new PathData.RelativeVerticalLineTo(args[i]));
                        }
                        break;
                    }
                    // Any letter other than the handled ones, such as 'b', stops the whole parse
                    // with this exception.
                    default:
                        throw new IllegalArgumentException("Unknown command for: " + command);
                }
                // Scanning resumes at the first character not consumed by the last number.
                start = next;
            } else {
                start = next;
            }
        }
        return nodes;
    }

    /**
     * holder.value must be a ListState. Reads the current layout info, wraps the index in a
     * PrefetchRequest carrying the child constraints, and queues it on the prefetch target. If no
     * target is set, it returns EmptyTask.INSTANCE and queues nothing.
     */
    public static PrefetchTask scheduleLazyPrefetch(TypedHolder holder, int index) {
        ListState listState = (ListState) holder.value;
        SnapshotHandle snapshot = Snapshots.current();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.readObserver();
        } else {
            readObserver = null;
        }
        // The layout info is read between makeCurrent and restore, and restore sits in finally, so
        // a throwing read still puts back the previous snapshot and read observer.
        SnapshotHandle previous = Snapshots.makeCurrent(snapshot);
        ListLayoutInfo layoutInfo;
        try {
            layoutInfo = (ListLayoutInfo) listState.layoutInfoState.getValue();
        } finally {
            Snapshots.restore(snapshot, previous, readObserver);
        }
        PageState state = listState.prefetchState;
        long childConstraints = layoutInfo.childConstraints;
        boolean urgent = listState.urgent;
        PageResult pageResult = new PageResult(index, layoutInfo);
        PrefetchTarget prefetchTarget = state.target;
        if (prefetchTarget != null) {
            HandlerQueue scopeHost = state.host;
            TaskQueue queue = (TaskQueue) prefetchTarget.queue;
            boolean isPrefetchQueue = queue instanceof PrefetchQueue;
            PrefetchRequest prefetchRequest = new PrefetchRequest(prefetchTarget, index, scopeHost, pageResult);
            prefetchRequest.constraints = new Constraints(childConstraints);
            // On a PrefetchQueue an urgent request is queued with priority 1 and others with 0.
            // The queue is posted to its view only when its scheduled flag is clear, so many
            // additions share one post.
            if (isPrefetchQueue) {
                if (urgent) {
                    PrefetchQueue prefetchQueue = (PrefetchQueue) queue;
                    prefetchQueue.requests.add(new QueuedRequest(1, prefetchRequest));
                    if (!prefetchQueue.scheduled) {
                        prefetchQueue.scheduled = true;
                        prefetchQueue.view.post(prefetchQueue);
                    }
                } else {
                    PrefetchQueue prefetchQueue = (PrefetchQueue) queue;
                    prefetchQueue.requests.add(new QueuedRequest(0, prefetchRequest));
                    if (!prefetchQueue.scheduled) {
                        prefetchQueue.scheduled = true;
                        prefetchQueue.view.post(prefetchQueue);
                    }
                }
            } else {
                // Any other queue kind takes the request through its own schedule method.
                queue.schedule(prefetchRequest);
            }
            ContactListKtSheet.traceValue(index, "compose:lazy:schedule_prefetch:index");
            return prefetchRequest;
        }
        return EmptyTask.INSTANCE;
    }

    /**
     * value must be a HandlerQueue; the translation applies to its current transform.
     */
    public void translate(float x, float y) {
        ((HandlerQueue) value).transform().translate(x, y);
    }

    /**
     * Always returns false; the cast and getClass() only throw if value is missing or of another
     * kind.
     */
    @Override
    public boolean isEnabled() {
        ((PrivacySettings) value).getClass();
        return false;
    }

    /**
     * appPackage must be non-null; each call wraps a fresh connection lookup from the
     * NetworkSource in a new SessionImpl.
     */
    @Override
    public SupportDatabase createSession(String appPackage) {
        appPackage.getClass();
        return new SessionImpl(((NetworkSource) value).findConnection());
    }

    @Override
    public long calculateSpan(ApnsConfiguration apnsConfiguration, ApnsConfiguration apnsConfiguration2, ApnsConfiguration apnsConfiguration3) {
        return ((PrivacySettings) value).calculateSpan(apnsConfiguration, apnsConfiguration2, apnsConfiguration3);
    }

    @Override
    public ApnsConfiguration computeOffset(long orientation, ApnsConfiguration apnsConfiguration, ApnsConfiguration apnsConfiguration2, ApnsConfiguration min) {
        return ((PrivacySettings) value).computeOffset(orientation, apnsConfiguration, apnsConfiguration2, min);
    }

    /**
     * Builds a spring with createSpring(0, velocity, 28) and animates toward the offset's
     * magnitude with the velocity's sign. For offset -50 and velocity 300, the target is 50. A
     * COROUTINE_SUSPENDED marker is passed through untouched so the caller can suspend.
     */
    @Override
    public Object animateFling(ScrollScope scrollScope, Float offset, Float velocity, Function1 function1, DecayAnimation decayAnimation) {
        float floatValue = offset.floatValue();
        float floatValue2 = velocity.floatValue();
        SpringSpec spring = PasswordState.createSpring(0.0f, floatValue2, 28);
        float abs = Math.abs(floatValue);
        Object result = Identifiers.animate(scrollScope, Math.signum(floatValue2) * abs, floatValue, spring, (Handler2) value, function1, decayAnimation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    @Override
    public ApnsConfiguration computeVelocity(long playTime, ApnsConfiguration apnsConfiguration, ApnsConfiguration apnsConfiguration2, ApnsConfiguration apnsConfiguration3) {
        return ((PrivacySettings) value).computeVelocity(playTime, apnsConfiguration, apnsConfiguration2, apnsConfiguration3);
    }

    /**
     * value is a Function0 that supplies a packed offset, with x in the high 32 bits and y in the
     * low 32 bits. Each axis is aligned separately: x uses the layout-direction flag and y always
     * passes true. The result is repacked the same way, with y masked so its sign cannot spill
     * into x.
     */
    @Override
    public long calculatePopupPosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        long offset = ((IntOffset) ((Function0) value).invoke()).packedValue;
        return ((long) Placement.align(anchorBounds.left + (int) (offset >> 32), (int) (popupContentSize >> 32), (int) (windowSize >> 32), layoutDirection == LayoutDirection.Ltr) << 32)
                | (Placement.align(anchorBounds.top + (int) (offset & 0xffffffffL), (int) (popupContentSize & 0xffffffffL), (int) (windowSize & 0xffffffffL), true) & 0xffffffffL);
    }

    /**
     * Each call builds a new HandlerQueue on the held context, with a fresh ObjectPool and a
     * BoundedList of 4, so callers never share one.
     */
    @Override
    public Object get() {
        Context context = ((ContextHolder) value).context;
        ObjectPool objectPool = new ObjectPool();
        BoundedList boundedList = new BoundedList(4);
        return new HandlerQueue(context, objectPool, boundedList, 21);
    }

    /**
     * Deliberately empty; session callbacks are ignored.
     */
    public void onSessionCreated(int subscriptionId, SessionCallback cleared, String eventName, Bundle data) {
    }

    /**
     * Always returns null, so no session is ever found.
     */
    public SessionCallback findSession(int id) {
        return null;
    }

    /**
     * Only checks that value is a non-null ApplierNode; nothing is freed.
     */
    public void release() {
        ((ApplierNode) value).getClass();
    }

    public SessionCallback findRoot(int id) {
        return null;
    }

    /**
     * Type 1 indexes into the array; type 2 ignores index and returns the single segment; any
     * other type casts value directly.
     */
    public Segment getSegment(int index) {
        switch (this.type) {
            case 1:
                return ((ContactDatabase[]) this.value)[index];
            case 2:
                return (ContactDatabase) this.value;
            default:
                return (Segment) this.value;
        }
    }

    /**
     * A null view makes this a no-op; otherwise the soft keyboard is hidden for the view's window
     * token.
     */
    public void hideKeyboard() {
        View view = (View) this.value;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public ApnsConfiguration computeTransform(ApnsConfiguration apnsConfiguration, ApnsConfiguration apnsConfiguration2, ApnsConfiguration apnsConfiguration3) {
        return ((PrivacySettings) this.value).computeTransform(apnsConfiguration, apnsConfiguration2, apnsConfiguration3);
    }

    /**
     * Shrinks the drawing size by the left plus right and top plus bottom insets, then translates
     * by the left and top insets. A 100x80 size with insets (10, 5, 20, 15) becomes 70x60,
     * translated by (10, 5).
     */
    public void setBounds(float f, float f2, float f3, float f4) {
        HandlerQueue handlerQueue = (HandlerQueue) this.value;
        Canvas2 canvas = handlerQueue.transform();
        float width = Float.intBitsToFloat((int) (handlerQueue.getSize() >> 32)) - (f3 + f);
        float height = Float.intBitsToFloat((int) (handlerQueue.getSize() & 0xffffffffL)) - (f4 + f2);
        long widthBits = Float.floatToRawIntBits(width);
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
        // The negated >= test also catches NaN, so it fails for a NaN or negative side.
        if (!(Float.intBitsToFloat((int) (size >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (size & 0xffffffffL)) >= 0.0f)) {
            Preconditions.fail("Width and height must be greater than or equal to zero");
        }
        handlerQueue.setSize(size);
        canvas.translate(f, f2);
    }

    public boolean performAction(int virtualDescendantId, int action, Bundle arguments) {
        return false;
    }

    /**
     * The pivot is packed with x high and y low; moving to the pivot, rotating, then moving back
     * makes the rotation happen around that point instead of the origin.
     */
    public void rotateAround(float f, long j) {
        Canvas2 canvas = ((HandlerQueue) this.value).transform();
        int xBits = (int) (j >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (j & 0xffffffffL);
        canvas.translate(x, Float.intBitsToFloat(yBits));
        canvas.rotate(f);
        canvas.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    /**
     * Runs function0 while recording reads for channel. If the held manager is a MessageItem
     * already bound to a different channel, it is first promoted to a SubscriptionBatch that
     * carries every existing scope tied to the old channel. That batch replaces value before the
     * run.
     */
    public Object runWithSubscription(CallChannel channel, Function0 function0) {
        if ((SubscriptionManager) this.value == null) {
            Assertions.fail("Called runAndWatch on a manager that has been disposed of");
        }
        SubscriptionManager current = (SubscriptionManager) this.value;
        if (current instanceof MessageItem) {
            MessageItem item = (MessageItem) current;
            CallSession firstChannel = item.channel;
            // A manager already bound to an equal channel, or bound to none, is kept as it is.
            if (firstChannel != null && !firstChannel.equals(channel)) {
                SubscriptionBatch migrationManager = new SubscriptionBatch();
                CallSession secondChannel = item.channel;
                if (secondChannel == null) {
                    Assertions.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                CacheEntry scopeSet = item.scopeSet;
                ArrayList entries = migrationManager.entries;
                // A single scope is held directly when there is no scope set; otherwise every
                // filled slot of the set is copied.
                if (scopeSet == null) {
                    Object scope = item.scope;
                    scope.getClass();
                    entries.add(new SubscriptionEntry(scope, secondChannel));
                } else {
                    Object[] elements = scopeSet.elements;
                    long[] metadata = scopeSet.metadata;
                    // Groups run from 0 through metadata.length - 2; a metadata array shorter than
                    // two words has no groups to scan.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Each metadata word covers eight slots; a byte below 0x80 marks a filled slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Before the last group, group - lastGroup is negative, its
                                // complement is non-negative, and >>>31 gives 0, so 8 slots are
                                // scanned. At the last group, ~0 is -1 and >>>31 gives 1, so 7
                                // slots are scanned and the loop then breaks.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        entries.add(new SubscriptionEntry(element, secondChannel));
                                    }
                                    // Shifts the next slot's byte into the low 8 bits.
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The batch is ended and the old item reset before value points at the batch, so
                // later calls use the batch.
                migrationManager.end();
                item.reset();
                this.value = migrationManager;
            }
        }
        SubscriptionManager subscriptions = (SubscriptionManager) this.value;
        subscriptions.getClass();
        Function1 observer = subscriptions.observerFor(channel);
        // The nested snapshot reports reads to the manager's observer for this channel. The inner
        // finally restores the previous current snapshot and the outer finally disposes the nested
        // one even if function0 throws. end() runs only after a normal return.
        SnapshotHandle snapshot = GlobalSnapshots.currentSnapshot().takeNestedSnapshot(observer);
        subscriptions.begin(channel);
        Object result;
        try {
            SnapshotHandle previous = snapshot.enter();
            try {
                result = function0.invoke();
            } finally {
                SnapshotHandle.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
        subscriptions.end();
        return result;
    }

    /**
     * Same pivot handling as rotateAround, but scaling by f and f2 around the packed point.
     */
    public void scaleAround(float f, float f2, long j) {
        Canvas2 canvas = ((HandlerQueue) this.value).transform();
        int xBits = (int) (j >> 32);
        float x = Float.intBitsToFloat(xBits);
        int yBits = (int) (j & 0xffffffffL);
        canvas.translate(x, Float.intBitsToFloat(yBits));
        canvas.scale(f, f2);
        canvas.translate(-Float.intBitsToFloat(xBits), -Float.intBitsToFloat(yBits));
    }

    /**
     * value must be a Region, as made by the tag-8 constructor; the region is replaced with the
     * rectangle's bounds.
     */
    public void setRegion(IntRect rect) {
        Region region = (Region) this.value;
        region.set(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Returns false when not enabled or when the current event's state is not 1. Otherwise it
     * needs a list entry with state 4, which the log calls the speaker. If an entry with state 2
     * is found, it asks Bluetooth whether another device exists and recommends the speaker only
     * when none does; with no state-2 entry it recommends the speaker.
     */
    public boolean shouldSwitchToSpeaker(boolean enabled, CallStateEvent callStateEvent, List list) {
        // list must be non-null even when enabled is false.
        list.getClass();
        boolean otherDeviceAvailable = false;
        if (!enabled) {
            return false;
        }
        if (callStateEvent != null && callStateEvent.state == 1) {
            Object speaker = null;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((CallStateEvent) next).state == 4) {
                    speaker = next;
                    break;
                }
            }
            if (speaker == null) {
                Log.d("q", "shouldSwitchToSpeaker: Skipping, no speaker available.");
                return false;
            }
            if (!list.isEmpty()) {
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    if (((CallStateEvent) it2.next()).state == 2) {
                        BluetoothHolder bluetoothHolder = (BluetoothHolder) this.value;
                        String logTag = BluetoothLogTags.BLUETOOTH_LOG_TAG;
                        Context context = bluetoothHolder.context;
                        // Without Bluetooth permission, a device is assumed present, so the method
                        // returns false.
                        if (!ContactListKtSheet.hasBluetoothPermission(context)) {
                            Log.w("n", "Permission denied. Assuming a BT device could be present.");
                            otherDeviceAvailable = true;
                        } else {
                            try {
                                BluetoothManager bluetoothManager = null;
                                Object systemService = context.getSystemService("bluetooth");
                                if (systemService instanceof BluetoothManager) {
                                    bluetoothManager = (BluetoothManager) systemService;
                                }
                                // A missing manager or adapter leaves otherDeviceAvailable false,
                                // which leads to recommending the speaker.
                                if (bluetoothManager != null) {
                                    BluetoothAdapter adapter = bluetoothManager.getAdapter();
                                    if (adapter != null) {
                                        otherDeviceAvailable = ContactListKtSheet.hasOtherBluetoothDevice(context, list, new ActionDispatcher(21, bluetoothHolder, adapter));
                                    }
                                }
                            } catch (SecurityException e) {
                                // A SecurityException is treated like a missing permission, so the
                                // speaker is not recommended.
                                Log.w("n", "Security Exception hit. Assuming a BT device could be present.", e);
                                otherDeviceAvailable = true;
                            }
                        }
                        if (otherDeviceAvailable) {
                            Log.i("q", "shouldSwitchToSpeaker: Skipping, a non-watch BT device is available.");
                        } else {
                            Log.i("q", "shouldSwitchToSpeaker: Only watch BT device is available, recommending switch to SPEAKER.");
                        }
                        // Only the first entry with state 2 is checked, and the method returns
                        // right away.
                        return !otherDeviceAvailable;
                    }
                }
            }
            Log.i("q", "shouldSwitchToSpeaker: No BT devices found. Recommending switch to speaker.");
            return true;
        }
        Log.d("q", "shouldSwitchToSpeaker: Skipping, audio not on earpiece.");
        return false;
    }

    /**
     * A view in edit mode or acting as a text editor takes focus itself; any other view uses
     * whatever its root has focused, falling back to the content view. The Runnable11 is posted
     * only when the chosen view has window focus.
     */
    public void requestFocusIfNeeded() {
        View v = (View) this.value;
        if (v != null) {
            View focused;
            if (!v.isInEditMode() && !v.onCheckIsTextEditor()) {
                focused = v.getRootView().findFocus();
            } else {
                v.requestFocus();
                focused = v;
            }
            if (focused == null) {
                focused = v.getRootView().findViewById(android.R.id.content);
            }
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(new Runnable11(11, focused));
            }
        }
    }

    /**
     * Leaves value null; the boolean is unused.
     */
    public TypedHolder(int i, boolean z) {
        this.type = i;
    }

    /**
     * Type 9; db must be non-null and is used by createSession.
     */
    public TypedHolder(NetworkSource db) {
        this.type = 9;
        db.getClass();
        this.value = db;
    }

    /**
     * Builds, for each interval between consecutive times, one segment per value pair of the
     * interval's start keyframe, paired with the next keyframe. keyframes needs times.length
     * entries and modes at least times.length - 1. Kind 0 maps to mode 3, kinds 1 and 2 set both
     * mode and the toggle, kind 3 flips the toggle, kinds 4 and 5 map to themselves, and any other
     * kind keeps the previous mode.
     */
    public TypedHolder(int[] modes, float[] times, float[][] keyframes) {
        this.type = 0;
        int count = times.length - 1;
        LayoutUtil[][] segmentsByInterval = new LayoutUtil[count][];
        int lastToggle = 1;
        int mode = 1;
        int next;
        for (int interval = 0; interval < count; interval = next) {
            int kind = modes[interval];
            if (kind == 0) {
                mode = 3;
            } else if (kind == 1) {
                lastToggle = 1;
                mode = lastToggle;
            } else if (kind == 2) {
                lastToggle = 2;
                mode = lastToggle;
            } else if (kind == 3) {
                // Alternates between the two modes on each occurrence.
                lastToggle = lastToggle != 1 ? 1 : 2;
                mode = lastToggle;
            } else if (kind == 4) {
                mode = 4;
            } else if (kind == 5) {
                mode = 5;
            }
            float[] startValues = keyframes[interval];
            next = interval + 1;
            float[] endValues = keyframes[next];
            float f = times[interval];
            float f2 = times[next];
            // Rounds up the pair count: 4 values give 2 segments.
            int pairCount = startValues.length % 2 + startValues.length / 2;
            LayoutUtil[] segments = new LayoutUtil[pairCount];
            for (int i = 0; i < pairCount; i++) {
                int i2 = i * 2;
                int i3 = i2 + 1;
                segments[i] = new LayoutUtil(mode, f, f2, startValues[i2], startValues[i3], endValues[i2], endValues[i3]);
            }
            segmentsByInterval[interval] = segments;
        }
        this.value = segmentsByInterval;
    }

    public TypedHolder(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    public TypedHolder(View view) {
        this.type = 25;
        // On API 30 or later value is a ViewHolder for the view; older devices get a nested
        // TypedHolder with tag 24 wrapping the view.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewHolder viewHolder = new ViewHolder(24, view);
            viewHolder.view = view;
            this.value = viewHolder;
        } else {
            this.value = new TypedHolder(24, view);
        }
    }

    public TypedHolder(Host host) {
        this.type = 23;
        // A CopyOnWriteArrayList lets the list be iterated while other code adds or removes
        // entries.
        this.value = new CopyOnWriteArrayList();
        new HashMap();
    }

    /**
     * Type 4 wraps segments in PrivacySettings: with a threshold it makes one segment per
     * threshold entry (type 1), otherwise a single segment using 0.01 (type 2).
     */
    public TypedHolder(float f, float f2, ApnsConfiguration threshold) {
        this.type = 4;
        int[] types = GradientColor.types;
        TypedHolder segments = threshold != null ? new TypedHolder(threshold, f, f2) : new TypedHolder(f, f2);
        this.value = new PrivacySettings(segments);
    }

    /**
     * Type 1: each threshold entry gets its own ContactDatabase, all sharing f and f2.
     */
    public TypedHolder(ApnsConfiguration threshold, float f, float f2) {
        this.type = 1;
        int size = threshold.size();
        ContactDatabase[] segments = new ContactDatabase[size];
        for (int i = 0; i < size; i++) {
            segments[i] = new ContactDatabase(f, f2, threshold.get(i));
        }
        this.value = segments;
    }

    /**
     * Type 2: a single ContactDatabase built with a fixed 0.01.
     */
    public TypedHolder(float f, float f2) {
        this.type = 2;
        this.value = new ContactDatabase(f, f2, 0.01f);
    }
}
