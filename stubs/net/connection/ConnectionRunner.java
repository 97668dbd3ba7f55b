// Stand-in for OkHttp's okhttp3.internal.connection.RealConnectionPool under the app name
// net.connection.ConnectionRunner, as app.core.TypedHolder (its case 19) builds it on the
// first-commit TaskRunner: the pool of a client, backed by a real okhttp3.ConnectionPool with
// OkHttp's defaults (5 idle connections, kept 5 minutes).
package net.connection;

import java.util.concurrent.TimeUnit;

public class ConnectionRunner {
    /** The app.messaging2.TaskRunner given (held as Object: TaskRunner is a first-commit file). */
    public final Object taskRunner;
    public final okhttp3.ConnectionPool real = new okhttp3.ConnectionPool(5, 5L, TimeUnit.MINUTES);

    public ConnectionRunner(Object taskRunner) {
        this.taskRunner = taskRunner;
    }
}
