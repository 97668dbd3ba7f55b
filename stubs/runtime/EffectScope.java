package runtime;

/** Stand-in for Compose's DisposableEffectScope under the name runtime.EffectScope (r0.y_2 extends it). */
public class EffectScope {
}
