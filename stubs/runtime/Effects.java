package runtime;

import android.os.Handler;
import android.os.Looper;
import app.ui.Composer;
import java.util.concurrent.Executor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Compose's effects for the plain composer: LaunchedEffect, DisposableEffect, collectAsState and
 * rememberCoroutineScope. Effects are remembered values (RememberObserver) keyed by their keys, so
 * they start when first composed, restart when a key changes and stop when they leave the
 * composition. Coroutines run on the main looper, as Compose's do.
 */
public final class Effects {
    private Effects() {
    }

    /** Always posted, also from the main thread, so a launch never runs inside a composition. */
    private static final Executor MAIN_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);

    /** The main-looper dispatcher the composition's coroutines run on. */
    public static final CoroutineDispatcher MAIN_DISPATCHER = ExecutorsKt.from(MAIN_EXECUTOR);

    /** A new scope on the main looper with its own supervisor job. */
    public static CoroutineScope newScope() {
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(MAIN_DISPATCHER);
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Launches a suspend block (any function object of (scope, continuation)) in the scope. */
    public static Job launch(CoroutineScope scope, Object block) {
        Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> body =
                (s, continuation) -> Lambdas.call(block, s, continuation);
        return BuildersKt.launch(scope, MAIN_DISPATCHER, CoroutineStart.DEFAULT, body);
    }

    // ---------------------------------------------------------------- LaunchedEffect

    /** LaunchedEffectImpl: launches when remembered, cancels when forgotten. */
    public static final class LaunchedEffectImpl implements RememberObserver {
        private final Object block;
        private CoroutineScope scope;

        public LaunchedEffectImpl(Object block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
            scope = newScope();
            launch(scope, block);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
                scope = null;
            }
        }
    }

    /** LaunchedEffect(keys..., block). */
    public static void launchedEffect(Object[] keys, Object block, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == r0.j_2.a) {
            composer.updateRememberedValue(new LaunchedEffectImpl(block));
        }
    }

    // ---------------------------------------------------------------- DisposableEffect

    /** DisposableEffectImpl: runs the effect when remembered, disposes its result when forgotten. */
    public static final class DisposableEffectImpl implements RememberObserver {
        private final Object effect;
        private Object result;

        public DisposableEffectImpl(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = Lambdas.call(effect, new r0.y_2());
        }

        @Override
        public void onForgotten() {
            Object r = result;
            result = null;
            if (r instanceof r0.x_2) {
                ((r0.x_2) r).dispose();
            } else if (r != null) {
                try {
                    r.getClass().getMethod("dispose").invoke(r);
                } catch (ReflectiveOperationException e) {
                    // nothing to dispose
                }
            }
        }
    }

    /** DisposableEffect(keys..., effect). */
    public static void disposableEffect(Object[] keys, Object effect, Composer composer) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == r0.j_2.a) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
    }

    // ---------------------------------------------------------------- collectAsState

    /**
     * collectAsState: a state that starts at the flow's current value (a StateFlow's value, else
     * the initial) and follows what the flow emits while the composable is composed.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SnapshotMutableState collectAsState(Object flow, Object initial, Composer composer) {
        Object start = flow instanceof StateFlow ? ((StateFlow) flow).getValue() : initial;
        Object remembered = composer.rememberedValue();
        SnapshotMutableState state;
        if (remembered instanceof SnapshotMutableState) {
            state = (SnapshotMutableState) remembered;
        } else {
            state = new SnapshotMutableState(start);
            composer.updateRememberedValue(state);
        }
        Object collect = (Function2<CoroutineScope, Continuation<Object>, Object>) (scope, continuation) ->
                ((Flow) flow).collect((FlowCollector) (value, c) -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, continuation);
        launchedEffect(new Object[] {flow}, collect, composer);
        return state;
    }

    // ---------------------------------------------------------------- rememberCoroutineScope

    /** A scope remembered with the composable, cancelled when it leaves the composition. */
    public static final class RememberedScope implements RememberObserver {
        public final CoroutineScope scope = newScope();

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof RememberedScope) {
            return ((RememberedScope) remembered).scope;
        }
        RememberedScope created = new RememberedScope();
        composer.updateRememberedValue(created);
        return created.scope;
    }
}
