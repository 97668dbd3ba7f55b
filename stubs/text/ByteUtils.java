// Stand-in for kotlin.text.StringsKt byte helpers under the renamed name text.ByteUtils: the statics come from
// app.text.ByteUtils, so every name of it is the same helper.
package text;

public class ByteUtils extends app.text.ByteUtils {
    protected ByteUtils() {
    }
}
