// Stand-in for a Compose foundation text-input session (the receiver of a coroutineScope block) under the renamed name k0.ScopedTask.
package k0;

/**
 * Stand-in under the renamed name k0.ScopedTask: the receiver of SuspendBody kind 1, which runs
 * androidx.lifecycle.p_2 kind 1 on it in a coroutineScope. No text input session runs here.
 */
public class ScopedTask {
}
