// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name ca.m0_2 (a = Dispatchers.Default).
package ca;

public final class m0_2 {
    public static final ja.e_2 a = new ja.e_2(kotlinx.coroutines.Dispatchers.getDefault());

    private m0_2() {
    }
}
