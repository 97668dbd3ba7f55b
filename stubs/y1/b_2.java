// Stand-in for Compose's KeyEvent (a wrapped android.view.KeyEvent) under its obfuscated name y1.b_2.
package y1;

/** Stand-in for Compose's KeyEvent (a wrapped android.view.KeyEvent, a) under its obfuscated name y1.b_2. */
public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent nativeKeyEvent) {
        this.a = nativeKeyEvent;
    }
}
