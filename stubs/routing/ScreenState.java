// Stand-in for OkHttp's okhttp3.internal.connection.ExchangeFinder under the app name
// routing.ScreenState, as the first-commit app.messaging2.NotificationParams (OkHttp's
// SequentialExchangeFinder among its roles) implements it: find() as execute(), routePlanner as
// getCall().
package routing;

public interface ScreenState {
    NodeBase execute();

    RoutePlanner getCall();
}
