/*
 * Adapts two pointer-input routines to PointerInputEventHandler. Kind 0 hands the pointer area and
 * both stored values to ca.b0_2.l inside a b0.i0_2 block. Any other kind passes them to q.h_2.h
 * inside a b0.e1_2 block.
 */
package app.task;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;


    public PointerHandler(int kind, Object listener, Object state) {
        this.kind = kind;
        this.firstArg = listener;
        this.secondArg = state;
    }


    @Override
    public final Object invoke(b2.b0_2 pointerArea, g9.c_2 continuation) {
        switch (kind) {
            case 0: {
                Object result = ca.b0_2.l(new b0.i0_2(pointerArea, (b0.h1_2) firstArg, (m0.w1_2) secondArg, null), continuation);
                // A suspended result is returned as is so the caller suspends; any other result is
                // replaced by c9.a0_2.a.
                return result != h9.a_2.COROUTINE_SUSPENDED ? c9.a0_2.a : result;
            }
            default: {
                Object result = q.h_2.h(pointerArea, new b0.e1_2((m0.c1_2) firstArg, (m0.e0_2) secondArg, null, 1), continuation);
                return result != h9.a_2.COROUTINE_SUSPENDED ? c9.a0_2.a : result;
            }
        }
    }
}
