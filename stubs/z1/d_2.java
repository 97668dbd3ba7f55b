// Stand-in for Compose's KeyEvent_androidKt (type = c) under its obfuscated name z1.d_2.
package z1;

public final class d_2 {
    private d_2() {
    }

    /** getType: KeyEventType.KeyDown is 2, KeyUp 1, Unknown 0. */
    public static int c(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
