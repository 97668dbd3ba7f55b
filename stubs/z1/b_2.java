// Stand-in for Compose's KeyEvent (the value class around the platform event) under its obfuscated name z1.b_2.
package z1;

public final class b_2 {
    /** nativeKeyEvent. */
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent nativeKeyEvent) {
        this.a = nativeKeyEvent;
    }
}
