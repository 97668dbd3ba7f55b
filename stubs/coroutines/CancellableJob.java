// Stand-in for kotlinx.coroutines.Job under the renamed name coroutines.CancellableJob (see ca.o1_2).
package coroutines;

public interface CancellableJob extends ca.o1_2 {
}
