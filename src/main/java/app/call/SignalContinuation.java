/*
 * Resume frame for MediaSignalClient.connect, with ten object slots including two SignalState
 * references, one int slot, the resume value and flags. o saves the value, sets the top bit of
 * flags and re-enters connect with null arguments and this frame, returning what connect returns.
 */
package app.call;

import app.media.MediaConfig;

public final class SignalContinuation extends i9.c_2 {
    public MediaConfig L$0;
    public SignalConnection L$1;
    public aa.h_2 L$2;
    public ea.l_2 L$3;
    public jb.g_2 L$4;
    public r9.u_2 L$5;
    public SignalState L$6;
    public Object L$7;
    public Object L$8;
    public SignalState L$9;
    public int I$0;
    public Object result;
    public int flags;
    public final MediaSignalClient owner;

    public SignalContinuation(MediaSignalClient owner, i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return owner.connect(null, null, null, null, null, this);
    }
}
