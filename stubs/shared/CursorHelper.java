// Stand-in for setOf(element)/coerceIn under the renamed name shared.CursorHelper: the statics come from
// app.helpers.CursorHelper, so every name of it is the same helper.
package shared;

public class CursorHelper extends app.helpers.CursorHelper {
    protected CursorHelper() {
    }
}
