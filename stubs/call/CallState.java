// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under the renamed name call.CallState,
// as the decoder interfaces in app.data (ValueReader, ValueAccessor) take it (beginStructure,
// decodeInline, decodeCollectionSize). contact.ContactApiClient is the same type.
package call;

public interface CallState extends kotlinx.serialization.descriptors.SerialDescriptor {
}
