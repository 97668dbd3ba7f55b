// Stand-in for kotlin.jvm.functions.Function1 under the renamed name app.function.Transformer
// (one type with functions.Function1 and q9.l_2), as CallEventDecoder implements it.
package app.function;

/** Implementers write invoke; Kotlin and the obfuscated q9.l_2 "h" hand on to it. */
public interface Transformer extends functions.Function1 {
}
