// Stand-in for kotlin.ResultKt under the renamed name core.ResultKt.
package core;

/** The same helpers as c9.ResultKt, its other name. */
public final class ResultKt extends c9.ResultKt {
    private ResultKt() {
    }
}
