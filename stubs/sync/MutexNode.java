// Stand-in for a waiter completed on unlock under the renamed name sync.MutexNode.
package sync;

public class MutexNode {
    public boolean completed;

    public void complete(Object value) {
        completed = true;
    }
}
