/*
 * Immutable pair of a library name and a version, with the version required to be non-null at
 * construction. equals compares both strings, and hashCode mixes them with the multiplier 1000003,
 * so equal instances hash alike.
 */
package app.libversion;

import checks.ComponentKey;

import text.JsonBuilder;

public final class LibraryVersion {
    public final String libraryName;

    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version goes to ComponentKey.failNull; throw null makes construction fail with
        // NullPointerException even if that call returns.
        if (version == null) {
            ComponentKey.failNull("Null version");
            throw null;
        }
        this.version = version;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) o;
            return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
        }
        return false;
    }

    public int hashCode() {
        return this.version.hashCode() ^ ((this.libraryName.hashCode() ^ 1000003) * 1000003);
    }

    public String toString() {
        return JsonBuilder.appendAndBuild(new StringBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version="), this.version, "}");
    }
}
