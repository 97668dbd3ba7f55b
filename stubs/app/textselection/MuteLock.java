// Stand-in for Compose foundation's stored text classification under the renamed name
// app.textselection.MuteLock, as TextClassifierWrapper makes it (a ClassificationResult).
package app.textselection;

import android.view.textclassifier.TextClassification;
import androidx.compose.ui.text.TextRange;

/** Same type as ClassificationResult. */
public final class MuteLock extends ClassificationResult {
    public MuteLock(CharSequence text, TextRange range, TextClassification classification) {
        super(text, range, classification);
    }
}
