// Stand-in for Compose UI's popup/dialog window holder under its obfuscated name s3.x_2, as
// ActionLambda case 14 calls it: i(visible) shows or hides the overlay. Nothing is drawn here.
package s3;

public class x_2 {
    /** Whether the overlay is shown. */
    public boolean visible = true;

    public void i(boolean visible) {
        this.visible = visible;
    }
}
