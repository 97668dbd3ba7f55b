// Stand-in for kotlin.collections.MapsKt helpers under the renamed name d9.MapUtils: the statics come from
// app.collections.MapUtils, so every name of it is the same helper.
package d9;

public class MapUtils extends app.collections.MapUtils {
    protected MapUtils() {
    }
}
