// Stand-in for kotlinx.serialization.json.internal's naming-strategy check (validateIfNeeded) under the
// renamed name jsoninternal.JsonNamesValidator. The stand-in codec (json.JsonCodec) has the default
// configuration (no naming strategy, no enum decoding options), for which the real check does nothing.
package jsoninternal;

public final class JsonNamesValidator {
    private JsonNamesValidator() {
    }

    public static void validate(kotlinx.serialization.descriptors.SerialDescriptor descriptor, json.JsonCodec json) {
    }
}
