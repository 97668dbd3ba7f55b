// Stand-in for a Compose/Haze lambda class merged under the name app.draw.ProviderFactory (a Function0 by kind).
package app.draw;

/**
 * Default-value factories of CompositionLocals, chosen by kind (3: AvatarSavers.listSaver's
 * default, 18: PreviewStyles' defaults); DispatchLambda case 14 builds through create(). No
 * caller reads these defaults' contents (they are drawing and preview styles), so create() gives
 * null, which is what an unprovided local reads as here.
 */
public class ProviderFactory implements q9.a_2 {
    public final int kind;

    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        return null;
    }

    @Override
    public Object b() {
        return create();
    }
}
