/*
 * Contract for a selection participant that exposes handle positions, start, end and anchor
 * offsets, its previous ContactDatabase state, and can create a DragSession from that state.
 */
package app.textselection;

import collection.DragSession;
import functions.Function1;

public interface SelectionHandler {
    boolean isActive();

    HandlePosition getFirst();

    ContactDatabase getPrevious();

    HandlePosition getLast();

    boolean differsFrom(SelectionHandler other);

    DragSession createSession(ContactDatabase previous);

    void forEach(Function1 action);

    HandlePosition getCurrent();

    int getStartOffset();

    int getEndOffset();

    HandlePosition getMiddle();

    Handler2 getTextLayoutState();

    int getSelectionAnchor();
}
