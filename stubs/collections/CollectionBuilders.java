// Stand-in for kotlin.collections list helpers under the renamed name collections.CollectionBuilders: the statics come from
// app.collections.CollectionBuilders, so every name of it is the same helper.
package collections;

public class CollectionBuilders extends app.collections.CollectionBuilders {
    protected CollectionBuilders() {
    }
}
