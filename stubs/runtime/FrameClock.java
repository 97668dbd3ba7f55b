package runtime;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Stand-in for Compose's MonotonicFrameClock (what r0.p_2.r finds in a coroutine context): b is
 * withFrameNanos. Nothing is drawn, so a "frame" is a main-looper tick 16 ms later; the frame
 * callback gets the frame time in nanoseconds and the caller resumes with its result.
 */
public final class FrameClock {
    public static final FrameClock INSTANCE = new FrameClock();

    private FrameClock() {
    }

    /** withFrameNanos(onFrame): suspends until the next frame, then returns onFrame(frameTime). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object b(Object onFrame, Object continuation) {
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Object result;
            try {
                result = Lambdas.call(onFrame, SystemClock.uptimeMillis() * 1_000_000L);
            } catch (Throwable t) {
                cont.resumeWith(kotlin.ResultKt.createFailure(t));
                return;
            }
            cont.resumeWith(result);
        }, 16);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
