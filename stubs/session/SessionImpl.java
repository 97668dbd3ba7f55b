// Stand-in for the session a v4.SupportDatabaseSink creates, under the renamed name
// session.SessionImpl: a v4.SupportDatabase on the given connection.
package session;

public class SessionImpl implements v4.SupportDatabase {
    public final Object connection;

    public SessionImpl(Object connection) {
        this.connection = connection;
    }
}
