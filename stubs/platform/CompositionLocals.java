package platform;

/** Stand-in for Compose UI's platform CompositionLocals under the name platform.CompositionLocals. */
public final class CompositionLocals {
    public static final app.ui.ComposableLocalKey LocalContext = h2.j0_2.b;
    public static final app.ui.ComposableLocalKey context = h2.j0_2.b;
    public static final app.ui.ComposableLocalKey LocalView = h2.j0_2.c;
    public static final app.ui.ComposableLocalKey LocalLifecycleOwner = h2.j0_2.d;
    /** Compose UI's node-traversal key for the Owner (what requireNode looks for); a plain token here. */
    public static final Object Owner = new Object();

    private CompositionLocals() {
    }
}
