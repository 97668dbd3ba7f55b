// Stand-in for Compose's TextFieldSelectionManager under its obfuscated name m0.w1_2 (no selection is shown here).
package m0;

/** Stand-in for Compose's TextFieldSelectionManager under its obfuscated name m0.w1_2 (no selection is shown here). */
public class w1_2 {
    /** touchSelectionObserver (a drag observer) and mouseSelectionObserver, which its pointer input hands on. */
    public b0.h1_2 A;
    public app.task.MouseSelectionObserver z;
}
