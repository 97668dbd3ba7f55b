/*
 * On each b() call, returns a new ColorUtilsKt wrapping TintTokens.resolve of a fixed constant.
 */
package app.task;

import app.color.ColorUtilsKt;
import app.color.TintTokens;
import q9.a_2;

public final class DefaultFactory implements a_2 {
    @Override public final Object b() {
        return new ColorUtilsKt(TintTokens.resolve(0x4DFFEB3B));
    }

    /**
     * This single shared instance is the factory that AvatarSavers.mapSaver uses.
     */
    public static final DefaultFactory INSTANCE = new DefaultFactory();
}
