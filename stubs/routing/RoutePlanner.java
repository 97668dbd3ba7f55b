// Stand-in for OkHttp's okhttp3.internal.connection.RealRoutePlanner under the app name
// routing.RoutePlanner: makes route plans for a call (owner), with plans put back to be tried
// first in deferredPlans.
package routing;

import java.util.ArrayDeque;

public abstract class RoutePlanner {
    /** The call the connection is for; planning stops once it is canceled. */
    public final net.connection.n_2 owner;
    public final ArrayDeque<RoutePlan> deferredPlans = new ArrayDeque<>();

    protected RoutePlanner(net.connection.n_2 owner) {
        this.owner = owner;
    }

    public abstract RoutePlan plan();

    /** Whether another route is left to try, besides failedConnection's. */
    public abstract boolean hasNext(NodeBase failedConnection);
}
