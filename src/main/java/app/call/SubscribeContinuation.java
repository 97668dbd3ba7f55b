package app.call;

import app.media.MediaTrack;

public final class SubscribeContinuation extends i9.c_2 {
    public MediaRequest L$0;
    public MediaAction L$1;
    public MediaTransaction L$2;
    public MediaTrack L$3;
    public long J$0;
    public long J$1;

    public Object input;
    public int flags;
    public final CallController owner;

    public SubscribeContinuation(CallController callController, i9.c_2 continuation) {
        super(continuation);
        this.owner = callController;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        // Re-enters holdSession with this frame and returns its result directly, so a finished
        // call is not reported as suspended.
        return owner.holdSession(0L, null, 0L, null, null, null, this);
    }
}
