// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under the renamed name reflect.PropertyRef (one type with r9.o_2).
package reflect;

/** A property reference; subclasses write get. */
public abstract class PropertyRef extends r9.o_2 {
    public PropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
