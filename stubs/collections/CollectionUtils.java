// Stand-in for kotlin.collections helpers under the renamed name collections.CollectionUtils: the statics come from
// app.collections.CollectionUtils, so every name of it is the same helper.
package collections;

public class CollectionUtils extends app.collections.CollectionUtils {
    protected CollectionUtils() {
    }
}
