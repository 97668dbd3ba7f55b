// Stand-in for OkHttp's RoutePlanner.ConnectResult under the app name routing.ToggleContinuation:
// the outcome of one connect step, a follow-up plan to try first, a failure, or neither (done).
package routing;

public class ToggleContinuation {
    public final RoutePlan plan;
    public final RoutePlan nextPlan;
    public final Throwable failure;

    public ToggleContinuation(RoutePlan plan, RoutePlan nextPlan, Throwable failure) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.failure = failure;
    }
}
