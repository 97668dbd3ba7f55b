// Stand-in for a Compose foundation state holder under the name app.render.ContactSheetState.
package app.render;

/** The state a SourceNode follows; SourceNodeElement only compares and hashes it (identity). */
public class ContactSheetState {
}
