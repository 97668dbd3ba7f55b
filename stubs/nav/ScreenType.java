// Stand-in for kotlinx.serialization.DeserializationStrategy under the renamed name nav.ScreenType,
// as app.data.ValueReader.readObject (decodeSerializableElement) takes it.
package nav;

public interface ScreenType extends kotlinx.serialization.DeserializationStrategy<Object> {
}
