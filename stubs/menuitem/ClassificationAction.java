// Stand-in for Compose foundation's text classification context menu item under the renamed name
// menuitem.ClassificationAction (key, classification and the action's index; -1 is the
// classification's own intent or click listener).
package menuitem;

import android.view.textclassifier.TextClassification;

/** Stand-in for a Compose text-classification context menu item. */
public class ClassificationAction {
    public final Object key;
    public final TextClassification classification;
    public final int index;

    public ClassificationAction(Object key, TextClassification classification, int index) {
        this.key = key;
        this.classification = classification;
        this.index = index;
    }

    /** The label the menu shows: the action's title, or the classification's label. */
    public CharSequence label() {
        if (index >= 0 && index < classification.getActions().size()) {
            return classification.getActions().get(index).getTitle();
        }
        return classification.getLabel();
    }
}
