// Stand-in for kotlin.jvm.functions.Function3 under the renamed name functions.Function3 (one type with q9.Function3).
package functions;

/** Same type as q9.Function3 (and so q9's obfuscated twin); implementers write invoke. */
public interface Function3 extends q9.Function3 {
}
