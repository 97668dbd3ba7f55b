/*
 * Immutable set of six permission flags for a device: reading and sending messages, reading media,
 * and viewing, answering and placing calls. Only the media and message read flags have accessor
 * methods; equality, hashing and text use all six.
 */
package app.calling;

import app.util.JsonBuilder;

public final class DevicePermissions {
    public final boolean answerCalls;
    public final boolean placeCalls;
    public final boolean readMedia;
    public final boolean readMessages;
    public final boolean sendMessages;
    public final boolean viewCalls;

    /**
     * The argument order here is the same order that equals, hashCode and toString walk through
     * the flags.
     */
    public DevicePermissions(boolean readMessages, boolean sendMessages, boolean readMedia, boolean viewCalls, boolean answerCalls, boolean placeCalls) {
        this.readMessages = readMessages;
        this.sendMessages = sendMessages;
        this.readMedia = readMedia;
        this.viewCalls = viewCalls;
        this.answerCalls = answerCalls;
        this.placeCalls = placeCalls;
    }

    public final boolean canReadMedia() {
        return this.readMedia;
    }

    public final boolean canReadMessages() {
        return this.readMessages;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicePermissions)) {
            return false;
        }
        DevicePermissions devicePermissions = (DevicePermissions) obj;
        // Permissions are equal only when all six flags match; any single difference returns
        // false.
        if (this.readMessages != devicePermissions.readMessages || this.sendMessages != devicePermissions.sendMessages || this.readMedia != devicePermissions.readMedia || this.viewCalls != devicePermissions.viewCalls || this.answerCalls != devicePermissions.answerCalls || this.placeCalls != devicePermissions.placeCalls) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // readMessages' Boolean hash seeds the chain, the next four flags are folded in with
        // multiplier 31, and placeCalls' hash is added last without a multiply.
        return Boolean.hashCode(this.placeCalls) + JsonBuilder.hashCombineBoolean(JsonBuilder.hashCombineBoolean(JsonBuilder.hashCombineBoolean(JsonBuilder.hashCombineBoolean(Boolean.hashCode(this.readMessages) * 31, 31, this.sendMessages), 31, this.readMedia), 31, this.viewCalls), 31, this.answerCalls);
    }

    public final String toString() {
        return "DevicePermissions(readMessages=" + this.readMessages + ", sendMessages=" + this.sendMessages + ", readMedia=" + this.readMedia + ", viewCalls=" + this.viewCalls + ", answerCalls=" + this.answerCalls + ", placeCalls=" + this.placeCalls + ")";
    }
}
