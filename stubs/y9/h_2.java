// Stand-in for kotlin.sequences.Sequence under its obfuscated name y9.h_2.
package y9;

/** A lazily iterated sequence; it is Kotlin's Sequence. */
public interface h_2 extends kotlin.sequences.Sequence<Object> {
}
