// Stand-in for kotlinx.serialization.json.JsonPrimitive under its obfuscated name qa.x_2
// (a() = content). The other primitive names extend it; the content getters of all of them live here.
package qa;

public interface x_2 extends i_2 {

    /** content */
    String a();

    boolean isString();

    /** isString under its obfuscated name. */
    default boolean b() {
        return isString();
    }

    default String getContent() {
        return a();
    }

    default String content() {
        return a();
    }

    default String asString() {
        return a();
    }

    default String getString() {
        return a();
    }

    default String value() {
        return a();
    }
}
