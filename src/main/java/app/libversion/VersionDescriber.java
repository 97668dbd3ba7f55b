/*
 * Produces a space-separated description of library versions in name/version form. The constructor
 * fixes the part built from the given set. getVersionsDescription appends, at call time, the
 * entries currently held by the shared PaintSlot, reading them while synchronized on that entries
 * set.
 */
package app.libversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionDescriber {
    public final PaintSlot versionInfo;
    public final String versionString;

    public VersionDescriber(Set set, PaintSlot value) {
        // Computed once, so later changes to set do not reach versionString.
        this.versionString = joinVersions(set);
        this.versionInfo = value;
    }

    /**
     * Joins entries as name/version with single spaces and no trailing space; e.g. {core/1.0,
     * ktx/2.1} gives "core/1.0 ktx/2.1" in iteration order, and an empty set gives "". Each
     * element must be a LibraryVersion.
     */
    public static String joinVersions(Set versions) {
        StringBuilder sb = new StringBuilder();
        Iterator it = versions.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getVersionsDescription() {
        Set registered;
        PaintSlot value = this.versionInfo;
        synchronized (value.entries) {
            registered = Collections.unmodifiableSet((HashSet) value.entries);
        }
        // With no registered entries the fixed string is returned alone, so no trailing space is
        // added.
        if (registered.isEmpty()) {
            return this.versionString;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionString);
        sb.append(' ');
        Set set;
        // The entries are read again under the lock to build the appended part.
        synchronized (value.entries) {
            set = Collections.unmodifiableSet((HashSet) value.entries);
        }
        sb.append(joinVersions(set));
        return sb.toString();
    }
}
