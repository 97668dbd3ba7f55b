// Stand-in for a call's audio session under the name app.session.CallSession: the same mute-event
// publisher as SessionController, under the name its other caller uses.
package app.session;

public class CallSession extends SessionController {
}
