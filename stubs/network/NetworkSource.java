// Stand-in for the connection source a session sink opens sessions on, under the renamed name
// network.NetworkSource (app.core.TypedHolder type 9 holds one).
package network;

public interface NetworkSource {
    /** The connection a new session.SessionImpl runs on. */
    Object findConnection();
}
