// Stand-in for kotlin.jvm.functions.Function5 under the renamed name app.functions.Function5 (one type with functions.Function5).
package app.functions;

/** The renamed twin of functions.Function5; implementers write invoke. */
public interface Function5 extends functions.Function5 {
}
