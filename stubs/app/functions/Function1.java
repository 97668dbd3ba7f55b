// Stand-in for kotlin.jvm.functions.Function1 under the renamed name app.functions.Function1 (one type with functions.Function1).
package app.functions;

/** The renamed twin of functions.Function1; implementers write invoke. */
public interface Function1 extends functions.Function1 {
}
