// Stand-in for kotlinx.coroutines.CoroutineScope under the renamed name ca.CoroutineScope (see ca.y_2).
package ca;

public interface CoroutineScope extends y_2 {
}
