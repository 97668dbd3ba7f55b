// Stand-in for kotlin.jvm.functions.Function2 under the renamed name app.functions.Function2 (one type with functions.Function2).
package app.functions;

/** The renamed twin of functions.Function2; implementers write invoke. */
public interface Function2 extends functions.Function2 {
}
