// Stand-in for kotlin.collections helpers under the renamed name app.arrays.CollectionUtils: the statics come from
// app.collections.CollectionUtils, so every name of it is the same helper.
package app.arrays;

public class CollectionUtils extends app.collections.CollectionUtils {
    protected CollectionUtils() {
    }
}
