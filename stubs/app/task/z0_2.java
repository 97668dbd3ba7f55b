// Stand-in for Compose foundation's KeyboardOptions (capitalization, keyboardType, imeAction, with a $default mask) under the obfuscated name app.task.z0_2.
package app.task;

/**
 * Stand-in for Compose foundation's KeyboardOptions (capitalization, keyboardType, imeAction,
 * with a $default mask) under the obfuscated name app.task.z0_2. There is no keyboard here; the
 * options are only kept.
 */
public class z0_2 {
    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public z0_2(int keyboardType, int imeAction, int mask) {
        this.capitalization = 0;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
