// Stand-in for kotlinx.coroutines.sync.Mutex under the name sync.MutexLock (the mutex the
// contacts continuations save across suspension).
package sync;

/**
 * kotlinx's Mutex under this name; la.a_2 is the same type under its obfuscated name.
 */
public interface MutexLock extends kotlinx.coroutines.sync.Mutex {
}
