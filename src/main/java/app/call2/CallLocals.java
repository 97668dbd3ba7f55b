package app.call2;

/**
 * A composition local of the call screens whose default is null: DefaultValueProvider kind 4 is
 * its default factory (that lambda reads this holder first, as Kotlin's file-level lambdas do).
 * Nothing provides a value for it yet, so reading it gives null.
 */
public final class CallLocals {
    private CallLocals() {
    }

    public static final r0.h2_2 current = new r0.h2_2(new DefaultValueProvider(4));
}
