// Stand-in for Compose's Recomposer apply observer lambda ((changed, snapshot) -> Unit, kind 21) under the renamed name app.draw.ObserverLambda.
package app.draw;

/** The Recomposer's apply observer: the plain Compose stand-in recomposes on its own, so it only records the owner. */
public final class ObserverLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;

    public ObserverLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object changed, Object snapshot) {
        return kotlin.Unit.INSTANCE;
    }
}
