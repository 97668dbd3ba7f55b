// Stand-in for Compose runtime's atomic int under the obfuscated name b1.a_2.
package b1;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for Compose runtime's AtomicInt under the obfuscated name b1.a_2. */
public class a_2 extends AtomicInteger {
    public a_2(int initial) {
        super(initial);
    }
}
