// Stand-in for kotlin.Lazy under its obfuscated name c9.h_2.
package c9;

/** A lazily made value; it is Kotlin's Lazy (a Kotlin lazy {} is not a c9.h_2, though). */
public interface h_2 extends kotlin.Lazy<Object> {
}
