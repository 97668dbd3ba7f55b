// Stand-in for Compose foundation's Selection under the renamed name app.textselection.ContactDatabase
// (the name the selection layout code gives it): the same type as SelectionRange.
package app.textselection;

/** Same type as SelectionRange (Compose's Selection). */
public class ContactDatabase extends SelectionRange {
    public ContactDatabase(int start, int end) {
        super(start, end);
    }
}
