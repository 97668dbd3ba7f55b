// Stand-in for kotlin.text.StringsKt byte helpers under the renamed name z9.ByteUtils: the statics come from
// app.text.ByteUtils, so every name of it is the same helper.
package z9;

public class ByteUtils extends app.text.ByteUtils {
    protected ByteUtils() {
    }
}
