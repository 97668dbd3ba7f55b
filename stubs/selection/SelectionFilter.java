// Stand-in for a key filter under the renamed name selection.SelectionFilter.
package selection;

public interface SelectionFilter {
    boolean accepts(Object key);
}
