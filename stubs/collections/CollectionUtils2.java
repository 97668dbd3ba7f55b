// Stand-in for CollectionsKt.collectionSizeOrDefault under the renamed name collections.CollectionUtils2: the statics come from
// app.collections.CollectionUtils2, so every name of it is the same helper.
package collections;

public class CollectionUtils2 extends app.collections.CollectionUtils2 {
    protected CollectionUtils2() {
    }
}
