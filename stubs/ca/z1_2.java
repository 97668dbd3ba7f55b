// Stand-in for kotlinx.coroutines.TimeoutCancellationException under its obfuscated name ca.z1_2.
// The real one is final; ca.b0_2.J (withTimeout) turns the real one into this one.
package ca;

import java.util.concurrent.CancellationException;

public class z1_2 extends CancellationException {
    public z1_2(String message) {
        super(message);
    }
}
