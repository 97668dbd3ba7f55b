/*
 * Closed set of parse results, StatusSignal or SignalMessage, as parseMessage returns.
 */
package app.call;

public sealed interface SignalPayload permits StatusSignal, SignalMessage {
}
