// Stand-in for Compose's LazyListState under the renamed name lists.StateSource (one type with w.q_2).
package lists;

/** Stand-in for Compose's LazyListState under the renamed name lists.StateSource (a w.q_2). */
public class StateSource extends w.q_2 {
}
