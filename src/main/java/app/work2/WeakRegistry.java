/*
 * One shared instance plus a static map whose keys are held weakly.
 */
package app.work2;

import java.util.WeakHashMap;

public final class WeakRegistry {

    public static final WeakRegistry INSTANCE = new WeakRegistry();
    public static final WeakHashMap registry = new WeakHashMap();
}
