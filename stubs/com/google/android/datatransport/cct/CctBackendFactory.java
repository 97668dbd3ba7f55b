// Stand-in for com.google.android.datatransport.cct.CctBackendFactory: the factory of the CCT
// (Clearcut) telemetry backend, found by name through TransportBackendDiscovery's metadata. The
// stand-in push service sends no telemetry, so the backend it makes drops every event.
package com.google.android.datatransport.cct;

public class CctBackendFactory {

    public CctBackendFactory() {
    }

    /** A backend that accepts and drops events. */
    public Object create(Object creationContext) {
        return new Object() {
            @Override
            public String toString() {
                return "CctBackend(stand-in, drops events)";
            }
        };
    }
}
