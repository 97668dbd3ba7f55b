// Stand-in for Compose's PointerEventTimeoutCancellationException under its obfuscated name
// b2.p_2: what AwaitPointerEventScope.withTimeout (b2.q0_2.h) throws when the time is up.
package b2;

public class p_2 extends java.util.concurrent.CancellationException {
    public p_2(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }
}
