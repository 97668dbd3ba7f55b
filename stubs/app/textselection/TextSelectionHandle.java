// Stand-in for Compose foundation's selection-handle position provider under the renamed name app.textselection.TextSelectionHandle.
package app.textselection;

/**
 * Stand-in for Compose foundation's selection-handle position provider under the renamed name
 * app.textselection.TextSelectionHandle (ContactSheetContent kind 2 hands it to SelectionHandle);
 * nothing reads it.
 */
public class TextSelectionHandle {
}
