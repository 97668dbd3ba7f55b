// Stand-in for the platform helper that makes a TextClassificationContext.Builder (package name and
// widget type), under the renamed name compat.TextClassificationRequestBuilder.
package compat;

import android.view.textclassifier.TextClassificationContext;

public final class TextClassificationRequestBuilder {
    private TextClassificationRequestBuilder() {
    }

    public static TextClassificationContext.Builder create(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
