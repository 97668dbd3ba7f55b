// Stand-in for a Room coroutine-side type under the renamed name l4.PredictionPipeline. The app only
// casts a merged lambda's receiver to it and awaits a(continuation) (a suspend call that returns
// Unit); nothing in the app creates one, so the stand-in only fixes that shape.
package l4;

public abstract class PredictionPipeline {

    /** The suspend call the lambda awaits; Unit or COROUTINE_SUSPENDED. */
    public abstract Object a(g9.c_2 continuation);
}
