// Stand-in for kotlin.collections helpers under the renamed name collect.CollectionUtils: the statics come from
// app.collections.CollectionUtils, so every name of it is the same helper.
package collect;

public class CollectionUtils extends app.collections.CollectionUtils {
    protected CollectionUtils() {
    }
}
