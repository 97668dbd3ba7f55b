// Stand-in for kotlinx.serialization.json.JsonElementKt (element accessors) under the renamed name json.JsonElements;
// every accessor is inherited from qa.j_2.
package json;

public final class JsonElements extends qa.j_2 {
    private JsonElements() {
    }
}
