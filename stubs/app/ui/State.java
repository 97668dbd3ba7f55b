package app.ui;

/** Stand-in for Compose's State (androidx.compose.runtime.State) under the name app.ui.State. */
public interface State<T> {
    T getValue();
}
