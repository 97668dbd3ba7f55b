// Stand-in for OkHttp's EMPTY_BYTE_ARRAY (okhttp3.internal._UtilCommonKt) under the app name
// util.CallState, as the first-commit TaskRunner (app.messaging2) reads it.
package util;

public final class CallState {
    public static final byte[] bytes = okhttp3.internal._UtilCommonKt.EMPTY_BYTE_ARRAY;

    private CallState() {
    }
}
