package app.platform;

/**
 * Stand-in for Compose UI's platform CompositionLocals under the name app.platform.CompositionLocals
 * (the same local objects as platform.CompositionLocals and h2.j0_2).
 */
public final class CompositionLocals {
    public static final app.ui.ComposableLocalKey context = h2.j0_2.b;
    public static final app.ui.ComposableLocalKey LocalContext = h2.j0_2.b;
    public static final app.ui.ComposableLocalKey LocalView = h2.j0_2.c;
    public static final app.ui.ComposableLocalKey LocalLifecycleOwner = h2.j0_2.d;

    private CompositionLocals() {
    }
}
