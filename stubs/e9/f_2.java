// Stand-in for kotlin.collections.builders.MapBuilder under its obfuscated name e9.f_2.
package e9;

/** The map buildMap fills; b() is build, which gives the builder itself (as Kotlin's does). */
public class f_2<K, V> extends java.util.LinkedHashMap<K, V> {
    public f_2() {
    }

    /** build. */
    public f_2<K, V> b() {
        return this;
    }
}
