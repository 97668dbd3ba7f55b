// Stand-in for kotlin.coroutines.Continuation under the renamed name coroutines.Continuation: the same type as
// g9.c_2 (owned by the Kotlin stdlib stand-ins), under this name.
package coroutines;

public interface Continuation extends g9.c_2 {
}
