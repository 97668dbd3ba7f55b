// Stand-in for Compose's TwoWayConverter under the renamed name anim.PropertyKey: converter is its
// convertFromVector.
package anim;

public class PropertyKey {
    /** convertFromVector. */
    public interface Converter {
        Object convert(Object vector);
    }

    public final Converter converter;

    public PropertyKey(Converter converter) {
        this.converter = converter;
    }
}
