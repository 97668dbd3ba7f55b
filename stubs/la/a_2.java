// Stand-in for kotlinx.coroutines.sync.Mutex under its obfuscated name la.a_2 (see la.c_2).
package la;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
