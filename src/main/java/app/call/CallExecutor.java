package app.call;

/**
 * Where CallController2 sends a finished dial or answer to start the call's audio on this device,
 * and whom it tells to stop when the call is hung up, rejected or a dial is cancelled. The app
 * wires it to the media side (CallRegistry's CallController).
 */
public interface CallExecutor extends AutoCloseable {
    /** Starts the local side of the call; false when it cannot (the action then fails). */
    boolean execute(CallCommand command);

    /** Stops whatever execute started; safe to call when nothing runs. */
    @Override
    void close();
}
