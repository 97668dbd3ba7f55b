package app.call2;

/**
 * Offset lambdas of the screens' slide transitions (a Function1 from the full size to the start
 * offset). Kind 7 is ProductComponents.ToastHost's: the toast slides in from a quarter of its
 * height below.
 */
public final class SlideOffsetLambda implements app.functions.Function1 {
    public final int kind;

    public SlideOffsetLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullSize) {
        return ((Number) fullSize).intValue() / 4;
    }
}
