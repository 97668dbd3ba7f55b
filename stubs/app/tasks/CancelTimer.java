// Stand-in for OkHttp's okhttp3.internal.http2.ErrorCode under the app name app.tasks.CancelTimer,
// as the first-commit HTTP/2 code of app.tasks (DispatchTask, ReaderTask) names it. toErrorCode()
// gives the same code under its obfuscated name ab.b_2.
package app.tasks;

public enum CancelTimer {
    NO_ERROR,
    PROTOCOL_ERROR,
    INTERNAL_ERROR,
    FLOW_CONTROL_ERROR,
    SETTINGS_TIMEOUT,
    STREAM_CLOSED,
    FRAME_SIZE_ERROR,
    REFUSED_STREAM,
    CANCEL,
    COMPRESSION_ERROR,
    CONNECT_ERROR,
    ENHANCE_YOUR_CALM,
    INADEQUATE_SECURITY,
    HTTP_1_1_REQUIRED;

    public ab.b_2 toErrorCode() {
        return ab.b_2.valueOf(name());
    }
}
