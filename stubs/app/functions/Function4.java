// Stand-in for kotlin.jvm.functions.Function4 under the renamed name app.functions.Function4 (one type with functions.Function4).
package app.functions;

/** The renamed twin of functions.Function4; implementers write invoke. */
public interface Function4 extends functions.Function4 {
}
