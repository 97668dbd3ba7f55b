// Stand-in for kotlin.collections.MapsKt helpers under the renamed name collections.MapUtils: the statics come from
// app.collections.MapUtils, so every name of it is the same helper.
package collections;

public class MapUtils extends app.collections.MapUtils {
    protected MapUtils() {
    }
}
