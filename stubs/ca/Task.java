// Stand-in for kotlinx.coroutines.Job under the renamed name ca.Task (see ca.o1_2).
package ca;

public interface Task extends ca.o1_2 {
}
