// Stand-in for kotlin.jvm.functions.Function0 under the renamed name functions.Function0 (one type with q9.Function0).
package functions;

/** Same type as q9.Function0 (and so q9's obfuscated twin); implementers write invoke. */
public interface Function0 extends q9.Function0 {
}
