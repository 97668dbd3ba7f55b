package runtime;

/** Stand-in for Compose's State under the name runtime.State. */
public interface State<T> extends app.ui.State<T> {
}
