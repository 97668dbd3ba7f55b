package app.call2;

import ui.PermissionType;

/**
 * The home state's request to ask for a runtime permission before a call job goes on. The dialog
 * picks its icon by type's ordinal, and its confirm button hands permission on to the activity's
 * launcher; both name the same permission.
 */
public final class CallPermissionPrompt {
    public final PermissionType type;
    public final PermissionType permission;

    public CallPermissionPrompt(PermissionSource source) {
        // getClass() rejects a null source, as the decompiled constructors do.
        source.getClass();
        this.type = (PermissionType) source;
        this.permission = (PermissionType) source;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CallPermissionPrompt && ((CallPermissionPrompt) other).type == this.type);
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "CallPermissionPrompt(type=" + this.type + ")";
    }
}
