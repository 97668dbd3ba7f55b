// Stand-in for WorkManager's SharedNetworkCallback under the renamed name network.SharedNetworkCallback:
// one ConnectivityManager callback shared by every network-constraint listener, registered while
// any listener is there (state guarded by lock). The stand-in WorkManager treats the network as
// connected, so this only keeps the bookkeeping the callers do.
package network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SharedNetworkCallback {

    public static final Object lock = new Object();

    /** Listener to its network request. */
    public static final Map<Object, Object> listeners = new LinkedHashMap<>();

    public static Network currentNetwork;
    public static Object currentState;
    public static boolean registered;

    public static final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            synchronized (lock) {
                currentNetwork = network;
                currentState = capabilities;
                for (Object listener : listeners.keySet()) {
                    if (listener instanceof app.draw.ConstraintCallback) {
                        ((app.draw.ConstraintCallback) listener).onConstraintState(true);
                    }
                }
            }
        }

        @Override
        public void onLost(Network network) {
            synchronized (lock) {
                currentNetwork = null;
                currentState = null;
                for (Object listener : listeners.keySet()) {
                    if (listener instanceof app.draw.ConstraintCallback) {
                        ((app.draw.ConstraintCallback) listener).onConstraintState(false);
                    }
                }
            }
        }
    };

    private SharedNetworkCallback() {
    }
}
