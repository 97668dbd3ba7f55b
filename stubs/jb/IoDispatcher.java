// Stand-in for OkHttp's WebSocket (the media signal socket) under the renamed name jb.IoDispatcher, as
// SuspendTask case 5 hands it to MediaSignalClient.handleMediaSignal; jb.g_2 (RealWebSocket) implements it.
package jb;

public interface IoDispatcher {
}
