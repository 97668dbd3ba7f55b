// Stand-in for a keyed result that can be consumed under the renamed name input.StoreResult.
package input;

public class StoreResult {
    public final Object key;
    public boolean consumed;

    public StoreResult(Object key) {
        this.key = key;
    }

    public void consume() {
        consumed = true;
    }
}
