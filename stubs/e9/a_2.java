// Stand-in for kotlin.collections.builders.ListBuilder.Itr (its list iterator) under the obfuscated name e9.a_2.
package e9;

/** A list iterator as the decompiled code types it. */
public interface a_2 extends java.util.ListIterator<Object> {
}
