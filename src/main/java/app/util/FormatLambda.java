package app.util;

import kotlin.jvm.functions.Function1;

/**
 * The formatting lambdas passed to joinToString, by kind. Kind 28 writes one byte as two lowercase
 * hex digits (CallNotifier.sha256Hex: a digest as 64 hex characters).
 */
public final class FormatLambda implements Function1 {
    public final int kind;

    public FormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 28) {
            return String.format("%02x", Byte.valueOf(((Number) value).byteValue()));
        }
        return String.valueOf(value);
    }
}
