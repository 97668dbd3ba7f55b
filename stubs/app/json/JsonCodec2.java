// Stand-in for kotlinx.serialization.json.JsonElementKt (element accessors) under the renamed name app.json.JsonCodec2;
// every accessor is inherited from qa.j_2.
package app.json;

public final class JsonCodec2 extends qa.j_2 {
    private JsonCodec2() {
    }
}
