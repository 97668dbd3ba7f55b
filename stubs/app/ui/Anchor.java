// Stand-in for Compose's DisposableEffectScope under the renamed name app.ui.Anchor (r0.y_2, what the runtime passes, implements it).
package app.ui;

/** Stand-in for Compose's DisposableEffectScope under the renamed name app.ui.Anchor; r0.y_2 implements it. */
public interface Anchor {
}
