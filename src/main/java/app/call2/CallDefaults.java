package app.call2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The dial pad's keys, row by row (CallScreenKt.DialPadContent lays them out three to a row).
 * DefaultValueProvider kind 5, the no-op action of the same file, reads this holder first, as
 * Kotlin's file-level lambdas do.
 */
public final class CallDefaults {
    private CallDefaults() {
    }

    public static final List items = Collections.unmodifiableList(
            Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#"));
}
