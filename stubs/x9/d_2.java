// Stand-in for kotlin.reflect.KProperty under its obfuscated name x9.d_2.
package x9;

/** A property (of a $$delegatedProperties array); the r9 property references are ones. */
@SuppressWarnings("rawtypes")
public interface d_2 extends kotlin.reflect.KProperty {
}
