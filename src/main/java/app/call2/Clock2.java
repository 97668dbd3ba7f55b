/*
 * Gives callers the current time as an Instant through a single now() method.
 */
package app.call2;

import java.time.Instant;

public interface Clock2 {
    Instant now();
}
