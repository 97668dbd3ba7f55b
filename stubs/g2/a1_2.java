package g2;

/**
 * Stand-in for Compose's ModifierNodeElement under its obfuscated name g2.a1_2: a Modifier that
 * creates (e) and updates (f) a Modifier.Node. It passes every Modifier name.
 */
public abstract class a1_2 implements modifiers.Modifier {
    /** create(). */
    public abstract h1.o_2 e();

    /** update(node). */
    public abstract void f(h1.o_2 node);
}
