package r0;

/**
 * Stand-in for Compose's Recomposer under its obfuscated name r0.s1_2, as the decompiled internals
 * read it (c the lock, e the close cause, u the state flow). The plain composer has no recomposer,
 * so none is ever made.
 */
public class s1_2 {
    public final Object c = new Object();
    public Throwable e;
    public fa.o0_2 u;
}
