// Stand-in for the library object ProtocolHolder keeps as its default (and only) instance, under
// the name app.common.PasswordState; nothing reads any member of it.
package app.common;

public final class PasswordState {
    public PasswordState() {
    }
}
