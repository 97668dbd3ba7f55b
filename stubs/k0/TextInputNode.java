// Stand-in for Compose's LegacyTextInputMethodRequest under the renamed name k0.TextInputNode.
package k0;

public class TextInputNode {
    public final android.view.View view;
    public final RequestAdapter adapter;
    public final ImeController controller;

    public TextInputNode(android.view.View view, RequestAdapter adapter, ImeController controller) {
        this.view = view;
        this.adapter = adapter;
        this.controller = controller;
    }
}
