// Stand-in for the library's Unit-like signal value under the name signals.Signal, which
// CallbackHolder sends.
package signals;

public final class Signal {
    public static final Signal DEFAULT = new Signal();

    private Signal() {
    }
}
