package calls;

import app.calling.Utils;
import json.JsonCodec;

/** The reply body as a JSON object, under the name the call-history page parser calls it by. */
public final class DataUtils {
    private DataUtils() {
    }

    public static qa.t_2 parseJson(byte[] bytes, JsonCodec codec) {
        return Utils.decodeJson(bytes, codec);
    }

    /** One data-class hashCode step, under the name HorizontalScrollModifier calls it by (Utils.hashCombine). */
    public static int hashField(int value, int hash, int multiplier) {
        return Utils.hashCombine(value, hash, multiplier);
    }
}
