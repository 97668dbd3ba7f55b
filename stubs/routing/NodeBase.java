// Stand-in for OkHttp's okhttp3.internal.connection.RealConnection under the app name
// routing.NodeBase: the connection a route plan yields. The code uses no member of it.
package routing;

public class NodeBase {
}
