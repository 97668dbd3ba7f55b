// Stand-in for CollectionsKt.collectionSizeOrDefault under the renamed name collect.CollectionUtils2: the statics come from
// app.collections.CollectionUtils2, so every name of it is the same helper.
package collect;

public class CollectionUtils2 extends app.collections.CollectionUtils2 {
    protected CollectionUtils2() {
    }
}
