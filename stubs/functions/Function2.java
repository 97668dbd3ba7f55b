// Stand-in for kotlin.jvm.functions.Function2 under the renamed name functions.Function2 (one type with q9.Function2).
package functions;

/** Same type as q9.Function2 (and so q9's obfuscated twin); implementers write invoke. */
public interface Function2 extends q9.Function2 {
}
