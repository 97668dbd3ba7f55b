// Stand-in for Compose's State under the renamed name app.ui.StateHolder (the value a text field session watches).
package app.ui;

public interface StateHolder {
    Object getValue();
}
