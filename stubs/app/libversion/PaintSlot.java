// Stand-in for com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar under the renamed name
// app.libversion.PaintSlot: the library versions registered at run time (entries, guarded by
// itself), one shared instance made on first use by its callers.
package app.libversion;

import java.util.HashSet;

public final class PaintSlot {

    public static volatile PaintSlot instance;

    public final HashSet<Object> entries = new HashSet<>();

    public PaintSlot(int unused, byte marker) {
    }

    /** registerVersion(library, version). */
    public void register(Object libraryVersion) {
        synchronized (entries) {
            entries.add(libraryVersion);
        }
    }
}
