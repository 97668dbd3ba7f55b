/*
 * Resume frame for MediaSignalClient.handleMediaSignal with no slots of its own; o saves the
 * resume value, sets flags' top bit and calls the static method with four nulls.
 */
package app.call;

public final class ReconnectContinuation extends i9.c_2 {
    public Object input;
    public int flags;
    public final MediaSignalClient owner;

    public ReconnectContinuation(MediaSignalClient mediaSignalClient, i9.c_2 continuation) {
        super(continuation);
        this.owner = mediaSignalClient;
    }

    @Override
    public final Object o(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return MediaSignalClient.handleMediaSignal(this.owner, null, null, null, null, this);
    }
}
