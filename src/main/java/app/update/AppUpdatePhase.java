/*
 * Names each stage an app update can be in.
 */
package app.update;

public enum AppUpdatePhase {
    Current,
    Checking,
    Available,
    Downloading,
    Ready,
    WaitingForCall,
    Failed,
    Unsupported
}
