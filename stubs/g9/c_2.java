// Stand-in for kotlin.coroutines.Continuation under its obfuscated name g9.c_2.
package g9;

/**
 * A Continuation as the decompiled code types it. Every continuation the decompiled code makes
 * (i9.c_2, i9.i_2) is one; a real Continuation from kotlinx is adapted with
 * i9.ContinuationAdapter.of before decompiled code sees it (the suspend lambdas do this on entry).
 */
public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
