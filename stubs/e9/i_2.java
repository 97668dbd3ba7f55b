// Stand-in for kotlin.collections.builders.SetBuilder under its obfuscated name e9.i_2.
package e9;

/** The set buildSet fills; b() is build. */
public class i_2<E> extends java.util.LinkedHashSet<E> {
    public i_2() {
    }

    /** build. */
    public i_2<E> b() {
        return this;
    }
}
