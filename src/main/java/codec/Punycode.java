/*
 * Punycode helpers: the ACE prefix encoded once, bias adaptation and digit-to-character mapping.
 */
package codec;

import app.libversion.ComponentProvider;

import common.PingFrame;

import encoding.TextEncoder;

public abstract class Punycode {
    public static final PingFrame acePrefix = TextEncoder.encode("xn--");

    // Bias adaptation after each encoded delta.
    public static int adapt(int delta, int numPoints, boolean firstTime) {
        delta /= firstTime ? 700 : 2;
        // numPoints must be nonzero, or this division throws ArithmeticException.
        int i = delta + (delta / numPoints);
        int k = 0;
        // Example: adapt(10000, 1, false) gives delta 5000 and i 10000; one loop gives i 285 and k
        // 36; result 10260 / 323 + 36 = 67.
        while (i > 455) {
            i /= 35;
            k += 36;
        }
        return (((i * 36) / (i + 38)) + k);
    }

    // Maps 0..25 to 'a'..'z' and 26..35 to '0'..'9'.
    public static int digitToBasic(int digit) {
        if (digit < 26) {
            return ((digit + 97));
        } else if (digit < 36) {
            // Example: digit 30 gives 30 + 48 - 26 = 52, the code of '4'.
            return ((digit + 48 - 26));
        } else {
            ComponentProvider.failIllegalStateIndexed(digit, "unexpected digit: ");
            return 0;
        }
    }
}
