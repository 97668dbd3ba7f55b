package runtime;

/** Stand-in for Compose's MutableState under the name runtime.HandleState. */
public interface HandleState extends app.ui.MutableState<Object> {
}
