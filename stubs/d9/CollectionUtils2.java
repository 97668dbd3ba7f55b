// Stand-in for CollectionsKt.collectionSizeOrDefault under the renamed name d9.CollectionUtils2: the statics come from
// app.collections.CollectionUtils2, so every name of it is the same helper.
package d9;

public class CollectionUtils2 extends app.collections.CollectionUtils2 {
    protected CollectionUtils2() {
    }
}
