// Stand-in for kotlin.coroutines.Continuation under the renamed name g9.Continuation.
package g9;

/** Same type as g9.c_2 (and so kotlin.coroutines.Continuation). */
public interface Continuation extends c_2 {
}
