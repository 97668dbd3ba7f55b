/*
 * Runs one of thirty unrelated parameterless actions, chosen by the kind code fixed at
 * construction, on a payload whose expected type depends on that code. b() casts the payload for
 * the chosen branch, so a payload of the wrong type ends in ClassCastException, and any kind
 * outside 0 to 28 falls to the default branch. Any Throwable raised in a branch, checked or not,
 * leaves b() as the original object through rethrowUnchecked. Many branches perform a side effect
 * and return c9.a0_2.a; the rest return a built object, a computed value, or null.
 */
package app.draw;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.tallemex.simforwarder.ForwarderApplication;

import app.activity.AppComponent;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicLong;

public final class DispatchTask implements q9.a_2 {
    /**
     * Selects the branch of b(); it never changes, so each instance always runs the same action.
     */
    public final int kind;
    /**
     * Must match the type cast in the branch chosen by kind, for example an AtomicLong holder for
     * kind 4 or a Worker for kind 12.
     */
    public final Object payload;

    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object b() {
        try {
            switch (this.kind) {
                case 0:
                    return new a9.k_2((a9.n_2) this.payload);
                case 1:
                    {
                        a9.v_2 audioRoute = (a9.v_2) this.payload;
                        // When the r.e collection is empty, the value held in t gets e(null) and t
                        // is cleared, so a later non-empty pass starts fresh from Q0().
                        if (audioRoute.r.e.isEmpty()) {
                            ca.o1_2 contactSheetState = audioRoute.t;
                            if (contactSheetState != null) {
                                contactSheetState.e(null);
                            }
                            audioRoute.t = null;
                        } else {
                            ca.o1_2 contactSheetState2 = audioRoute.t;
                            // A replacement is made only when t is null or its a() reports false,
                            // so repeated calls with a non-empty collection keep the existing
                            // value instead of creating a new one each time.
                            if (contactSheetState2 == null || !contactSheetState2.a()) {
                                audioRoute.t = audioRoute.Q0();
                            }
                        }
                        return c9.a0_2.a;
                    }
                case 2:
                    {
                        ab.t_2 connection = (ab.t_2) this.payload;
                        connection.getClass();
                        try {
                            // Calls k(2, 0, false) on the connection's A field; an IOException
                            // from it is not propagated but handled below.
                            connection.A.k(2, 0, false);
                            return c9.a0_2.a;
                        } catch (IOException e) {
                            ab.b_2 errorCode = ab.b_2.PROTOCOL_ERROR;
                            // The failure is passed to a with PROTOCOL_ERROR as both codes plus
                            // the exception, and the branch still returns normally rather than
                            // throwing.
                            connection.a(errorCode, errorCode, e);
                            return c9.a0_2.a;
                        }
                    }
                case 3:
                    return new b.d0_2((b.f0_2) this.payload);
                case 4:
                    {
                        m0.i1_2 idGenerator = (m0.i1_2) this.payload;
                        AtomicLong atomicLong = idGenerator.d;
                        long andIncrement = atomicLong.getAndIncrement();
                        // zero is never handed out
                        while (andIncrement == 0) {
                            andIncrement = atomicLong.getAndIncrement();
                        }
                        // Example: a fresh counter at 0 first yields 0, which is skipped, so the
                        // first id returned is 1; later calls return 2, 3 and so on.
                        return Long.valueOf(andIncrement);
                    }
                case 5:
                    return ((b0.a1_2) this.payload).d();
                case 6:
                    return new b0.b2_2((q.c2_2) this.payload, 0.0F);
                case 7:
                    {
                        b3.b_2 glyphSource = (b3.b_2) this.payload;
                        // 9205357640488583168L packs two NaN halves, i.e. an unspecified size
                        if (((n1.e_2) glyphSource.f.getValue()).a != 9205357640488583168L && !n1.e_2.c(((n1.e_2) glyphSource.f.getValue()).a)) {
                            // Only a specified, non-excluded size read from f is passed to d.b;
                            // otherwise the branch returns null.
                            return glyphSource.d.b(((n1.e_2) glyphSource.f.getValue()).a);
                        }
                        return null;
                    }
                case 8:
                    {
                        Object[] array = (Object[]) this.payload;
                        array.getClass();
                        return new c9.r_2(array);
                    }
                case 9:
                    {
                        e1.b_2 holder = (e1.b_2) this.payload;
                        e1.k_2 saver = holder.d;
                        Object value = holder.g;
                        Object result = null;
                        // The saver runs only once g holds a value; if it is still null, n is
                        // called with the message, and if n returns, the result stays null.
                        if (value != null) {
                            result = saver.d(holder, value);
                        } else {
                            kb.d_2.n("Value should be initialized");
                        }
                        return result;
                    }
                case 10:
                    {
                        app.core2.IoDispatcher ioDispatcher = ((e1.j_2) this.payload).f;
                        Object result = null;
                        if (ioDispatcher != null) {
                            // Starts from a bundle built with no entries, so whatever it holds
                            // after saveState came from the dispatcher.
                            Bundle bundle = t3.d_2.m(Arrays.copyOf(new c9.k_2[0], 0));
                            ioDispatcher.saveState(bundle);
                            // An empty bundle is reported as null, the same as when f is null, so
                            // callers see null whenever there is nothing to keep.
                            if (!bundle.isEmpty()) {
                                result = bundle;
                            }
                        }
                        return result;
                    }
                case 11:
                    {
                        f1.x_2 observer = (f1.x_2) this.payload;
                        // Repeats the whole pass while observer.b() returns true, so changes
                        // queued during a pass are handled by another pass before returning.
                        do {
                            synchronized (observer.g) {
                                // Flag c, read and set only under the lock on g, makes a nested
                                // call during a pass skip the work instead of re-entering the
                                // loop; the finally block clears it even if a callback throws.
                                if (!observer.c) {
                                    observer.c = true;
                                    try {
                                        s0.b_2 scopeMaps = observer.f;
                                        Object[] content = scopeMaps.d;
                                        int size = scopeMaps.f;
                                        // Only the first f entries of the backing array are live;
                                        // slots past size are not read.
                                        for (int index = 0; index < size; index++) {
                                            f1.w_2 scopeMap = (f1.w_2) content[index];
                                            j.q0_2 invalidated = scopeMap.g;
                                            q9.l_2 onChanged = scopeMap.a;
                                            Object[] elements = invalidated.b;
                                            long[] metadata = invalidated.a;
                                            // Metadata groups 0 through length minus 2 are
                                            // scanned; with fewer than two longs lastGroup is
                                            // negative and no element is visited.
                                            int lastGroup = metadata.length - 2;
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long slots = metadata[group];
                                                    // the group holds at least one full slot
                                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // Every group before the last has 8 slots, while the
                                                        // last has 7: when group equals lastGroup, ~(0) >>>
                                                        // 31 is 1. Example: metadata of length 3 gives
                                                        // lastGroup 1, so group 0 scans 8 slots and group 1
                                                        // scans 7 and then ends the loop.
                                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < slotCount; slot++) {
                                                            // a full slot has its high bit clear
                                                            if ((slots & 0xffL) < 128L) {
                                                                // Each metadata byte maps to element index group * 8
                                                                // + slot, so slot 3 of group 2 is element 19.
                                                                onChanged.h(elements[(group << 3) + slot]);
                                                            }
                                                            // Shifts the next slot's byte into the low 8 bits
                                                            // for the following test.
                                                            slots >>= 8;
                                                        }
                                                        if (slotCount != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            // The set is cleared after its callbacks run, so each
                                            // element is reported once per pass; the next pass
                                            // sees only entries added since.
                                            invalidated.b();
                                        }
                                    } finally {
                                        observer.c = false;
                                    }
                                }
                            }
                        } while (observer.b());
                        return c9.a0_2.a;
                    }
                case 12:
                    return ((Worker) this.payload).c();
                case 13:
                    return ((i0.e_2) this.payload).v0();
                case 14:
                    ((e0.g_2) this.payload).close();
                    return c9.a0_2.a;
                case 15:
                    {
                        PendingIntent pendingIntent = ((RemoteAction) this.payload).getActionIntent();
                        // From API 34 the intent is sent with options from
                        // ActivityOptions.makeBasic() passed through g0.r_2.h, and a cancelled
                        // intent is only logged; on older versions a CanceledException escapes b()
                        // through rethrowUnchecked.
                        if (Build.VERSION.SDK_INT >= 34) {
                            try {
                                pendingIntent.send(g0.r_2.h(ActivityOptions.makeBasic()).toBundle());
                            } catch (PendingIntent.CanceledException e) {
                                Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + e);
                            }
                        } else {
                            pendingIntent.send();
                        }
                        return c9.a0_2.a;
                    }
                case 16:
                    {
                        g5.o_2 workContinuation = (g5.o_2) this.payload;
                        String logTag = o5.b_2.a;
                        g5.u_2 workManager = workContinuation.a;
                        // Stays true if the loop stops early on an id from e that is also among
                        // the prerequisites; only a full pass without such a match sets it to
                        // false.
                        boolean hasCycle = true;
                        HashSet hashSet = new HashSet();
                        hashSet.addAll(workContinuation.e);
                        // The ids in e are compared against the set returned by g5.o_2.b for this
                        // continuation; if e is empty the loop ends at once and no cycle is
                        // reported.
                        HashSet prerequisites = g5.o_2.b(workContinuation);
                        Iterator it = hashSet.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                hashSet.removeAll(workContinuation.e);
                                hasCycle = false;
                                break;
                            }
                            if (prerequisites.contains((String) it.next())) {
                                break;
                            }
                        }
                        if (hasCycle) {
                            throw new IllegalStateException("WorkContinuation has cycles (" + workContinuation + ")");
                        }
                        WorkDatabase workDatabase = workManager.c;
                        f5.b_2 configuration = workManager.b;
                        // The two steps run between b() and l(); p() is reached only if both
                        // return normally, and l() runs from finally even when one of them throws.
                        workDatabase.b();
                        boolean needsScheduling;
                        try {
                            o5.g_2.b(workDatabase, configuration, workContinuation);
                            needsScheduling = o5.b_2.a(workContinuation);
                            workDatabase.p();
                        } finally {
                            workDatabase.l();
                        }
                        // g5.j_2.b is called only when o5.b_2.a reported true, and only after l()
                        // has run.
                        if (needsScheduling) {
                            g5.j_2.b(configuration, workManager.c, workManager.e);
                        }
                        return c9.a0_2.a;
                    }
                case 17:
                    {
                        h1.o_2 node = (h0.j_2) this.payload;
                        // Returns h0.h_2.b(node) only while q_3 is set; otherwise it returns the
                        // fixed value e0.c_2.b.
                        return node.q_3 ? h0.h_2.b(node) : e0.c_2.b;
                    }
                case 18:
                    {
                        ForwarderApplication application = (ForwarderApplication) this.payload;
                        int defaultValue = ForwarderApplication.DEFAULT_VALUE;
                        // Builds a new AppComponent around the given application on every call;
                        // nothing here caches it.
                        return new AppComponent(application);
                    }
                case 19:
                    ua.d_2.a((jb.j_2) this.payload);
                    return c9.a0_2.a;
                case 20:
                    ua.d_2.a((Closeable) ((r9.u_2) this.payload).d);
                    return c9.a0_2.a;
                case 21:
                    ((jb.g_2) this.payload).a();
                    return c9.a0_2.a;
                case 22:
                    {
                        // Looks up the "input_method" service from the context of the payload's b
                        // view; getClass makes a null service fail here with NullPointerException
                        // rather than at a later use.
                        Object systemService = ((k0.k_2) this.payload).b.getContext().getSystemService("input_method");
                        systemService.getClass();
                        return (InputMethodManager) systemService;
                    }
                case 23:
                    {
                        k0.r_2 inputSession = (k0.r_2) this.payload;
                        // The connection is built on field a with fullEditor false, which the
                        // platform treats as a connection without a full editable buffer.
                        return new BaseInputConnection(inputSession.a, false);
                    }
                case 24:
                    {
                        l0.q_2 node = (l0.q_2) this.payload;
                        // The held field is cleared before the three g2.m_2 calls, so those calls
                        // already see it as null.
                        node.D = null;
                        g2.m_2.n(node);
                        g2.m_2.m(node);
                        g2.m_2.l(node);
                        return Boolean.TRUE;
                    }
                case 25:
                    {
                        l0.u_2 node = (l0.u_2) this.payload;
                        node.B = null;
                        g2.m_2.n(node);
                        g2.m_2.m(node);
                        g2.m_2.l(node);
                        return Boolean.TRUE;
                    }
                case 26:
                    {
                        l4.q_2 controller = ((l4.f_2) this.payload).a;
                        // Only false when j() is true and m() is false; every other combination
                        // returns true.
                        if (controller.j() && !controller.m()) {
                            return Boolean.FALSE;
                        }
                        return Boolean.TRUE;
                    }
                case 27:
                    return m.c_2.o(((ca.y_2) this.payload).s());
                case 28:
                    g2.m_2.l((n0.a_2) this.payload);
                    return c9.a0_2.a;
                default:
                    // Reached for any kind not matched above, including negative values and values
                    // above 28.
                    return ((app.core2.IoDispatcher) this.payload).b(":memory:");
            }
        } catch (Throwable thrown) {
            // Throwables are rethrown as they are, not wrapped, so callers can catch the exact
            // type a branch raised.
            throw rethrowUnchecked(thrown);
        }
    }

    // Lets checked exceptions such as PendingIntent.CanceledException pass through b().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets the caller write throw, and no value is ever
        // returned.
        throw (T) thrown;
    }
}
