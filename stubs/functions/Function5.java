// Stand-in for kotlin.jvm.functions.Function5 under the renamed name functions.Function5.
package functions;

/** Same type as q9.s_2; implementers write invoke with five arguments. */
public interface Function5 extends Action4 {
}
