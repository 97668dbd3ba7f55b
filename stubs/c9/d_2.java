// Stand-in for kotlin.Function (the marker every function type has) under its obfuscated name c9.d_2.
package c9;

/** Every q9 function type is one; decompiled code holds a function of any arity as c9.d_2. */
public interface d_2 extends kotlin.Function<Object> {
}
