// Stand-in for a holder of an optional predicate under the renamed name filter.FilterHolder.
package filter;

public class FilterHolder {
    public Predicate predicate;

    public FilterHolder(Predicate predicate) {
        this.predicate = predicate;
    }
}
