// Stand-in for the call audio session's mute event kind under the name app.session.MuteAction: a
// mute or unmute of every track of the session at once.
package app.session;

public enum MuteAction {
    GLOBAL_MUTED,
    GLOBAL_UNMUTE
}
