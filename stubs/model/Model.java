// Stand-in for Compose's FocusManager under the renamed name model.Model (one type with m1.l_2).
package model;

/** Stand-in for Compose's FocusManager under the renamed name model.Model (one type with m1.l_2). */
public interface Model {
    /** clearFocus(force). */
    default void clearFocus(boolean force) {
    }
}
