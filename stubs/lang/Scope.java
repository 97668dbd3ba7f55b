// Stand-in for kotlin.Function under the renamed name lang.Scope (one type with c9.d_2).
package lang;

/** Any Kotlin function (what FunctionAdapter.getFunction gives); function references are ones. */
public interface Scope extends c9.d_2 {
}
