/*
 * Holds one shared default PasswordState and a one-element array containing that same instance.
 */
package app.ipc;

import app.common.PasswordState;

public abstract class ProtocolHolder {

    public static final PasswordState defaultInstance = new PasswordState();

    public static final PasswordState[] instances = {
        defaultInstance,
    };
}
