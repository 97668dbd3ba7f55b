// Stand-in for kotlin.coroutines.EmptyCoroutineContext under its obfuscated name g9.h_2 (the value is d).
package g9;

/** The empty context; d is Kotlin's own EmptyCoroutineContext. */
public final class h_2 {
    public static final kotlin.coroutines.EmptyCoroutineContext d = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private h_2() {
    }
}
