/*
 * Continuation passed to MmsPartCache.downloadPart; its public fields keep values between calls
 * for one owner cache.
 */
package app.mms;

import java.io.File;

import app.calling.MmsPart;

public final class LoadContinuation extends i9.c_2
{
    public long byteOffset;
    public String authToken;
    public MediaKey key;
    public String mediaType;
    public MmsPart source;
    public File file;
    public Object result;
    public r9.u_2 buffer;
    public int retryCount;
    public int step;
    public final MmsPartCache owner;
    public int state;

    public LoadContinuation(final MmsPartCache owner, final i9.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the incoming result and sets the top bit of state, then re-enters downloadPart with
     * zero and nulls as arguments and this object as the continuation.
     */
    @Override
    public final Object o(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return MmsPartCache.downloadPart(owner, 0L, null, null, null, null, (i9.c_2)this);
    }
}
