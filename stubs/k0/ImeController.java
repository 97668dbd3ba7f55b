// Stand-in for Compose's InputMethodManagerImpl (the IME of a view) under the renamed name k0.ImeController.
package k0;

public class ImeController {
    public final android.view.View view;

    public ImeController(android.view.View view) {
        this.view = view;
    }
}
