package runtime;

/** Stand-in for Compose's DisposableEffectScope under the name runtime.Scope. */
public class Scope extends EffectScope {
}
