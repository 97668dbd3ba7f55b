// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt under its obfuscated name h9.a_2.
package h9;

/** COROUTINE_SUSPENDED is the real marker, so kotlinx and decompiled code agree on suspension. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
