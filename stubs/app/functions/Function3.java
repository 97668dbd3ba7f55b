// Stand-in for kotlin.jvm.functions.Function3 under the renamed name app.functions.Function3 (one type with functions.Function3).
package app.functions;

/** The renamed twin of functions.Function3; implementers write invoke. */
public interface Function3 extends functions.Function3 {
}
