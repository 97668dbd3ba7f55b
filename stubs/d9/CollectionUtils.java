// Stand-in for kotlin.collections helpers under the renamed name d9.CollectionUtils: the statics come from
// app.collections.CollectionUtils, so every name of it is the same helper.
package d9;

public class CollectionUtils extends app.collections.CollectionUtils {
    protected CollectionUtils() {
    }
}
