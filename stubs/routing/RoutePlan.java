// Stand-in for OkHttp's RoutePlanner.Plan under the app name routing.RoutePlan: one attempt at a
// connection (TCP, then TLS and the rest in completeConnect).
package routing;

public interface RoutePlan {
    boolean isReady();

    ToggleContinuation connect();

    ToggleContinuation completeConnect();

    NodeBase handleSuccess();
}
