// Stand-in for Compose's MutableState under the renamed name app.ui.MutableValue; it is app.ui.MutableState.
package app.ui;

public interface MutableValue extends MutableState<Object> {
    void setValue(Object value);
}
