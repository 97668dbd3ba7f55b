// Stand-in for kotlin.jvm.functions.Function0 under the renamed name app.functions.Function0 (one type with functions.Function0).
package app.functions;

/** The renamed twin of functions.Function0; implementers write invoke. */
public interface Function0 extends functions.Function0 {
}
