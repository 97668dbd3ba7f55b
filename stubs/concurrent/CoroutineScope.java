// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name concurrent.CoroutineScope (see ca.y_2).
package concurrent;

public interface CoroutineScope extends ca.y_2 {
}
