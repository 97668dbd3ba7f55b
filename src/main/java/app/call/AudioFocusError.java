/*
 * Three audio focus failure cases: FocusDenied, FocusLost and PlatformUnavailable.
 */
package app.call;

public enum AudioFocusError {
    FocusDenied,
    FocusLost,
    PlatformUnavailable
}
