/*
 * Three recovery outcomes, declared as Recovered, Direct, LocalAudio.
 */
package app.call;

public enum RecoveryKind {
    Recovered,
    Direct,
    LocalAudio
}
