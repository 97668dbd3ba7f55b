// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its obfuscated name r9.o_2.
package r9;

/** A property reference (Type::property); subclasses write get. */
public abstract class o_2 extends kotlin.jvm.internal.PropertyReference1Impl implements x9.d_2 {
    public o_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public abstract Object get(Object receiver);
}
