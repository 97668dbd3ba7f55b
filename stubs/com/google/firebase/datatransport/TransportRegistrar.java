// Stand-in for com.google.firebase.datatransport.TransportRegistrar (its container parameter is the
// ComponentContainer, androidx.lifecycle.x0_2).
package com.google.firebase.datatransport;


/**
 * Firebase's TransportRegistrar: the transport factories components ask for. The stand-in push
 * service sends no telemetry, so each factory only names its destination (a legacy CCT, b CCT,
 * c the default).
 */
public final class TransportRegistrar {

    /** A transport factory for one destination. */
    public static final class TransportFactory {
        public final String destination;

        public TransportFactory(String destination) {
            this.destination = destination;
        }

        @Override
        public String toString() {
            return "TransportFactory(" + destination + ")";
        }
    }

    private TransportRegistrar() {
    }

    public static Object a(Object container) {
        return new TransportFactory("cct-legacy");
    }

    public static Object b(Object container) {
        return new TransportFactory("cct");
    }

    public static Object c(Object container) {
        return new TransportFactory("default");
    }
}
