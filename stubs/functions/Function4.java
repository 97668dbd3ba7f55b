// Stand-in for kotlin.jvm.functions.Function4 under the renamed name functions.Function4 (one type with q9.Function4).
package functions;

/** Same type as q9.Function4 (and so q9's obfuscated twin); implementers write invoke. */
public interface Function4 extends q9.Function4 {
}
