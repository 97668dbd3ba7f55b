/*
 * An EventFrame that parseHeartbeatFrame builds from a heartbeat frame, holding the server's
 * current cursor and its clock reading. Two heartbeats are equal only when both fields match.
 * serverTime must be non-null because equals and hashCode call it directly.
 */
package app.notifications;

import java.time.Instant;

public final class Heartbeat implements EventFrame {
    public final long cursor;
    public final Instant serverTime;

    public Heartbeat(long cursor, Instant serverTime) {
        this.cursor = cursor;
        this.serverTime = serverTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Heartbeat) && this.cursor == ((Heartbeat) obj).cursor && this.serverTime.equals(((Heartbeat) obj).serverTime);
    }

    @Override
    public final int hashCode() {
        return this.serverTime.hashCode() + Long.hashCode(this.cursor) * 31;
    }

    @Override
    public final String toString() {
        return "Heartbeat(cursor=" + this.cursor + ", serverTime=" + this.serverTime + ")";
    }
}
