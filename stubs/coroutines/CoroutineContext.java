// Stand-in for kotlin.coroutines.CoroutineContext under the renamed name coroutines.CoroutineContext
// (as TextActionContent and TextClassificationUtils type the text classifier's context).
package coroutines;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
