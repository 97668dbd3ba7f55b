// Stand-in for com.google.android.datatransport.runtime.backends.TransportBackendDiscovery: a service
// that is never started; its manifest metadata ("backend:<class>" keys) names the backends.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
