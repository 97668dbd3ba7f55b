// Stand-in for Compose foundation's KeyboardOptions under the renamed name text.KeyboardOptions (one
// type with app.task.z0_2).
package text;

public class KeyboardOptions extends app.task.z0_2 {
    public KeyboardOptions(int keyboardType, int imeAction, int mask) {
        super(keyboardType, imeAction, mask);
    }
}
