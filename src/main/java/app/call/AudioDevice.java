/*
 * Four audio output choices, declared in order: Earpiece, Speaker, Wired, Bluetooth.
 */
package app.call;

public enum AudioDevice {
    Earpiece,
    Speaker,
    Wired,
    Bluetooth
}
