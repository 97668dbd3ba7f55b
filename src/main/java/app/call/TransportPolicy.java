/*
 * Two transport policies, Automatic and RelayOnly; nothing else is defined.
 */
package app.call;

public enum TransportPolicy {
    Automatic,

    RelayOnly
}
