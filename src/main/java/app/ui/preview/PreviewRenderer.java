/*
 * Single-method interface that renders against a PreviewEnvironment with an i_2 argument and
 * returns an Object.
 */
package app.ui.preview;

import i9.i_2;

public interface PreviewRenderer {
    Object render(PreviewEnvironment previewEnvironment, i_2 suspendLambda);
}
