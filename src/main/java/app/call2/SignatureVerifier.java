/*
 * A receiver-bound function whose kind picks its behaviour. Kind 0 takes a Boolean and passes it
 * to the CallViewModel receiver through applyUpdate in a ContactFilterLambda. Any other kind
 * parses bytes as JSON and returns an EncodedAppUpdate, or null. The JSON checks are strict: each
 * shape or size mismatch calls Logger2 and then falls through to null, while an explicit null
 * update returns null without logging.
 */
package app.call2;

import app.calling.Utils;
import app.update.EncodedAppUpdate;
import app.update.UpdateSource;
import collections.CollectionUtils;
import collections.MapUtils;
import core.Unit;
import errors.Logger2;
import filters.ContactFilterLambda;
import functions.Function1;
import json.JsonCodec;
import json.JsonCodec2;
import json.JsonNull;
import json.JsonObject;
import json.JsonPrimitive;
import json.JsonValue;
import runtime.AdaptedFunction;
import runtime.Equality;
import util.CursorHelper;

public final class SignatureVerifier extends AdaptedFunction implements Function1 {
    public final int kind;

    /**
     * The first seven arguments go to AdaptedFunction, and the eighth becomes kind.
     */
    public SignatureVerifier(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.kind = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CallViewModel callViewModel = (CallViewModel) this.receiver;
                callViewModel.getClass();
                // The ContactFilterLambda carries kind 1, the view model and the Boolean value.
                callViewModel.applyUpdate(new ContactFilterLambda(1, callViewModel, booleanValue));
                return Unit.INSTANCE;
            default:
                // Expects {"update": null} or {"update": {"manifest": ..., "signature": <86 chars>}}
                byte[] bArr = (byte[]) obj;
                bArr.getClass();
                ((UpdateSource) this.receiver).getClass();
                // The bytes are decoded with the default codec into a root object before any
                // checks.
                JsonObject root = Utils.decodeJson(bArr, JsonCodec.DEFAULT);
                // The root key set must be exactly {"update"}, so a root with any extra key fails
                // even if update is present.
                if (Equality.contentEquals(root.members.keySet(), CursorHelper.singletonSet("update"))) {
                    JsonValue jsonValue = (JsonValue) MapUtils.getValue("update", root);
                    // A JSON null update is a valid answer meaning there is no update, and it
                    // returns null with no log.
                    if (jsonValue instanceof JsonNull) {
                        return null;
                    }
                    JsonObject update = JsonCodec2.asObject(jsonValue);
                    // The update object must have exactly the keys manifest and signature, with no
                    // more and no fewer.
                    if (Equality.contentEquals(update.members.keySet(), CollectionUtils.asSet(new String[]{"manifest", "signature"}))) {
                        JsonPrimitive asPrimitive = JsonCodec2.asPrimitive((JsonValue) MapUtils.getValue("manifest", update));
                        JsonPrimitive asPrimitive2 = JsonCodec2.asPrimitive((JsonValue) MapUtils.getValue("signature", update));
                        // Both values must be string primitives; a number or boolean fails here.
                        if (asPrimitive.isString() && asPrimitive2.isString()) {
                            String string = asPrimitive instanceof JsonNull ? null : asPrimitive.getString();
                            if (string != null) {
                                String string2 = asPrimitive2 instanceof JsonNull ? null : asPrimitive2.getString();
                                if (string2 != null) {
                                    int length = string.length();
                                    // The manifest length must be between 1 and 21846 inclusive,
                                    // and the signature must be exactly 86 characters. An empty
                                    // manifest or one of 21847 characters fails.
                                    if (1 <= length && length < 21847 && string2.length() == 86) {
                                        return new EncodedAppUpdate(string, string2);
                                    }
                                    Logger2.fail("Failed requirement.");
                                } else {
                                    Logger2.missing("signature");
                                }
                            } else {
                                Logger2.missing("manifest");
                            }
                        } else {
                            Logger2.fail("Failed requirement.");
                        }
                    } else {
                        Logger2.fail("Failed requirement.");
                    }
                } else {
                    Logger2.fail("Failed requirement.");
                }
                // Each failure branch reaches this return null after its log call, provided that
                // call returns.
                return null;
        }
    }
}
