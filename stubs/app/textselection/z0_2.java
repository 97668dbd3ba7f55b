// Stand-in for a Compose foundation text-selection state with a suspend step h(continuation) under the obfuscated name app.textselection.z0_2.
package app.textselection;

/**
 * Stand-in for a Compose foundation text-selection state under the obfuscated name
 * app.textselection.z0_2, as SuspendBody kind 17 awaits it: h(continuation) is its suspend step.
 * Nothing is laid out here, so the step ends at once with Unit.
 */
public class z0_2 {
    /** The suspend step; Unit. */
    public Object h(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
