// Stand-in for kotlinx.serialization.json.JsonElementKt (element accessors) under its obfuscated name
// qa.j_2: f = jsonObject, e = jsonArray, g = jsonPrimitive, h = long, d = intOrNull,
// c = booleanOrNull, a = JsonPrimitive(String). The renamed names (json.JsonCodec2, json.JsonElements,
// qa.JsonCodec2, app.json.JsonCodec2) extend it and call the same static methods by their own names.
// Number and boolean reads hand on to the real kotlinx accessors.
package qa;

public class j_2 {
    /** Touched by decompiled static initialisers; no meaning. */
    public static final int MARKER = 0;
    public static final int initMarker = 0;

    protected j_2() {
    }

    // ---- element kinds
    public static json.JsonObject f(i_2 element) {
        if (element instanceof json.JsonObject) {
            return (json.JsonObject) element;
        }
        if (element instanceof t_2) {
            return new json.JsonObject(((t_2) element).d);
        }
        throw new IllegalArgumentException("Element " + kindOf(element) + " is not a JsonObject");
    }

    public static json.JsonArray e(i_2 element) {
        if (element instanceof json.JsonArray) {
            return (json.JsonArray) element;
        }
        if (element instanceof d_2) {
            return new json.JsonArray(((d_2) element).d);
        }
        throw new IllegalArgumentException("Element " + kindOf(element) + " is not a JsonArray");
    }

    public static json.JsonPrimitive g(i_2 element) {
        if (element instanceof json.JsonPrimitive) {
            return (json.JsonPrimitive) element;
        }
        throw new IllegalArgumentException("Element " + kindOf(element) + " is not a JsonPrimitive");
    }

    private static String kindOf(i_2 element) {
        return element == null ? "null" : element.getClass().getName();
    }

    // ---- primitive reads
    private static kotlinx.serialization.json.JsonPrimitive real(x_2 primitive) {
        return (kotlinx.serialization.json.JsonPrimitive) primitive.unwrap();
    }

    /** JsonPrimitive.long: throws ra.c_2 when the content is not a whole number. */
    public static long h(x_2 primitive) {
        try {
            return kotlinx.serialization.json.JsonElementKt.getLong(real(primitive));
        } catch (NumberFormatException | kotlinx.serialization.SerializationException e) {
            throw new ra.c_2(e.getMessage());
        }
    }

    /** JsonPrimitive.intOrNull */
    public static Integer d(x_2 primitive) {
        return kotlinx.serialization.json.JsonElementKt.getIntOrNull(real(primitive));
    }

    /** JsonPrimitive.booleanOrNull */
    public static Boolean c(x_2 primitive) {
        return kotlinx.serialization.json.JsonElementKt.getBooleanOrNull(real(primitive));
    }

    /** JsonPrimitive(String?): a string literal, or the JSON null for null. */
    public static json.JsonPrimitive a(String value) {
        return value == null ? json.JsonNull.INSTANCE : new json.JsonBoolean(value, true);
    }

    public static json.JsonPrimitive a(Number value) {
        return value == null ? json.JsonNull.INSTANCE : new json.JsonBoolean(value, false);
    }

    public static json.JsonPrimitive a(Boolean value) {
        return value == null ? json.JsonNull.INSTANCE : new json.JsonBoolean(value, false);
    }

    // ---- the same, under the renamed names
    public static json.JsonObject asObject(i_2 element) {
        return f(element);
    }

    public static json.JsonObject jsonObject(i_2 element) {
        return f(element);
    }

    public static json.JsonArray asArray(i_2 element) {
        return e(element);
    }

    public static json.JsonArray jsonArray(i_2 element) {
        return e(element);
    }

    public static json.JsonPrimitive asPrimitive(i_2 element) {
        return g(element);
    }

    public static json.JsonPrimitive asScalar(i_2 element) {
        return g(element);
    }

    public static json.JsonPrimitive jsonPrimitive(i_2 element) {
        return g(element);
    }

    public static long asLong(x_2 primitive) {
        return h(primitive);
    }

    public static long asNumber(x_2 primitive) {
        return h(primitive);
    }

    public static Integer asInt(x_2 primitive) {
        return d(primitive);
    }

    public static Integer asInteger(x_2 primitive) {
        return d(primitive);
    }

    public static Boolean asBoolean(x_2 primitive) {
        return c(primitive);
    }

    public static Boolean booleanOrNull(x_2 primitive) {
        return c(primitive);
    }

    public static json.JsonPrimitive primitive(String value) {
        return a(value);
    }

    public static json.JsonPrimitive primitive(Number value) {
        return a(value);
    }

    public static json.JsonPrimitive primitive(Boolean value) {
        return a(value);
    }

    public static json.JsonPrimitive primitiveOf(String value) {
        return a(value);
    }

    public static json.JsonPrimitive primitiveOf(Number value) {
        return a(value);
    }

    public static json.JsonPrimitive primitiveOf(Boolean value) {
        return a(value);
    }
}
