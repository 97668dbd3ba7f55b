package app.calling;

/** A media transfer session (SuspendTask cases 12 and 14): key must be set before a transfer starts. */
public interface Session {
    String getKey();
}
