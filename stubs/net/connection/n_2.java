// Stand-in for OkHttp's okhttp3.internal.connection.RealCall under its obfuscated name
// net.connection.n_2: the call parameter of the decompiled WebSocket upgrade callback
// (app.core2.IoDispatcher.onResponse) and the owner of a routing.RoutePlanner, which reads
// canceled.
package net.connection;

public class n_2 {
    public volatile boolean canceled;
}
