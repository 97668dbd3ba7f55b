// Stand-in for a Compose counter object under the obfuscated name c2.e_2 (made with a start value by app.core2.IoDispatcher kind 6).
package c2;

/** Stand-in under the obfuscated name c2.e_2: app.core2.IoDispatcher kind 6 makes two with 0 and keeps them. */
public class e_2 {
    public int value;

    public e_2(int initial) {
        this.value = initial;
    }
}
