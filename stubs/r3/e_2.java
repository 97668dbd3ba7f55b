// Stand-in for kotlinx.coroutines.CoroutineScope under the obfuscated name r3.e_2: the scope a call's
// system-session block receives and launches its jobs in (see ca.y_2).
package r3;

public interface e_2 extends ca.y_2 {
}
