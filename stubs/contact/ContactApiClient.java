// Stand-in for kotlinx.serialization.descriptors.SerialDescriptor under the renamed name
// contact.ContactApiClient, as app.data.ValueReader's decode...Element methods take it (see call.CallState).
package contact;

public interface ContactApiClient extends call.CallState {
}
