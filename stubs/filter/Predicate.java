// Stand-in for a predicate under the renamed name filter.Predicate.
package filter;

public interface Predicate {
    boolean test(Object input);
}
