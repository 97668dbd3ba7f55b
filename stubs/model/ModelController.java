// Stand-in for Compose's FocusOwner under the renamed name model.ModelController (one type with m1.o_2).
package model;

/**
 * Stand-in for Compose's FocusOwner under the renamed name model.ModelController (one type with
 * m1.o_2). clear is clearFocus(force, refreshFocusEvents, clearOwnerFocus, direction) under its
 * decompiled form (direction, force).
 */
public interface ModelController extends Model {
    default boolean clear(int focusDirection, boolean force) {
        clearFocus(force);
        return true;
    }
}
