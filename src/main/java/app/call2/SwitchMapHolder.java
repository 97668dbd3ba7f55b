/*
 * Builds int tables indexed by enum ordinal, giving each listed ordinal a case number that starts
 * at 1. For CallMode only ordinal 1 maps to 1, and every other entry stays 0.
 */
package app.call2;

import app.model.CallStatus;
import app.model.CallType;

// Ordinal lookup tables for switches over enums
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$call2$CallMode;

    static {
        // Each table's length follows values().length. Each assignment is guarded only against
        // NoSuchFieldError, not against an index beyond the table.
        int[] is = new int[CallMode.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$call2$CallMode = is;
        int[] is1 = new int[CallStatus.values().length];
        try {
            is1[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[4] = 5;
        } catch (NoSuchFieldError e) {}
        int[] is2 = new int[CallType.values().length];
        try {
            is2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
