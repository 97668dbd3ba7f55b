// Stand-in for kotlin.jvm.functions.Function1 under the renamed name functions.Function1 (one type with q9.Function1).
package functions;

/** Same type as q9.Function1 (and so q9's obfuscated twin); implementers write invoke. */
public interface Function1 extends q9.Function1 {
}
