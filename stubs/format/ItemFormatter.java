// Stand-in for a list of named, labelled items under the renamed name format.ItemFormatter.
package format;

public interface ItemFormatter {
    /** An item with a label. */
    interface Item {
        String getLabel();
    }

    String nameAt(int index);

    Item itemAt(int index);
}
