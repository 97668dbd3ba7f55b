// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name coroutines.CoroutineScope (see ca.y_2).
package coroutines;

public interface CoroutineScope extends ca.y_2 {
}
