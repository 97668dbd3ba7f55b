package app.draw;

import app.calling.DeviceApiCodec;
import app.calling.Utils;
import collections.MapUtils;
import compare.Equality;
import json.JsonCodec2;
import json.JsonNull;
import json.JsonObject;
import json.JsonValue;
import logging.Logger2;
import shared.CursorHelper;

/**
 * One-argument lambdas of the first commit merged into one class; kind selects which one runs.
 * Kind 10 decodes the body of GET /api/v1/devices/{d}/calls/current for DeviceApiCodec.
 * The other kinds (2 PhotoSearchLambda's interaction-source DisposableEffect, 5 MainActivity's
 * required-permissions callback, 20 the text-classifier context-menu item) belong to screens that
 * are not in the build yet and are written with them.
 */
public final class SwitchLambda implements functions.Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 10:
                return decodeCurrentCall((DeviceApiCodec) first, (String) second, (byte[]) arg);
            default:
                throw new UnsupportedOperationException("SwitchLambda kind " + kind + " is not written yet");
        }
    }

    /**
     * {"call": call | null}: the envelope holds exactly the key "call"; null means the line has no
     * call in progress, else the call must belong to deviceId (DeviceApiCodec.parseCall checks it).
     */
    private static Object decodeCurrentCall(DeviceApiCodec api, String deviceId, byte[] bytes) {
        bytes.getClass();
        JsonObject root = Utils.decodeJson(bytes, api.jsonFormat);
        if (!Equality.areEqual(root.members.keySet(), CursorHelper.singletonSet("call"))) {
            Logger2.logFailure("Failed requirement.");
            throw new IllegalArgumentException("Failed requirement.");
        }
        JsonValue call = (JsonValue) MapUtils.getValue("call", root);
        if (call instanceof JsonNull) {
            return null;
        }
        return DeviceApiCodec.parseCall(JsonCodec2.asObject(call), deviceId);
    }
}
