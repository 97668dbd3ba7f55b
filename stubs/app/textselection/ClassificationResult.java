// Stand-in for Compose foundation's stored text classification under the renamed name
// app.textselection.ClassificationResult (text, range, classification); MuteLock is the same type.
package app.textselection;

import android.view.textclassifier.TextClassification;
import androidx.compose.ui.text.TextRange;

/** The last classified text and range with their classification. */
public class ClassificationResult {
    public final CharSequence text;
    public final TextRange range;
    public final TextClassification classification;

    public ClassificationResult(CharSequence text, TextRange range, TextClassification classification) {
        this.text = text;
        this.range = range;
        this.classification = classification;
    }
}
