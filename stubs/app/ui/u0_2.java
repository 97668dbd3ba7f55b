package app.ui;

/** Stand-in for Compose's MutableState under the name app.ui.u0_2 (see r0.u0_2, which it extends). */
public interface u0_2<T> extends r0.u0_2<T> {
}
