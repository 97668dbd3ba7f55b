package app.call;

import app.media.MediaTrack;

public final class ConnectContinuation2 extends i9.c_2 {
    public MediaRequest L$0;
    public r9.u_2 L$1;
    public Object L$2;
    public String L$3;
    public MediaTrack L$4;
    public SignalConnection L$5;
    public r9.u_2 L$6;
    public r9.u_2 L$7;
    public MediaBundle L$8;
    public Throwable L$9;
    public int I$0;
    public int I$1;
    public long J$0;
    public long J$1;
    public Object result;
    public int flags;
    public final CallController owner;

    public ConnectContinuation2(CallController owner, i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Frame holding the locals of connectMedia. On resume its return value is passed back
        // to the caller, whether a result or a suspension marker.
        return owner.connectMedia(0L, null, 0L, this);
    }
}
