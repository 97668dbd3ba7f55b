// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under the renamed name internal.SessionStateHolder.
package internal;

/** A boolean a lambda shares with the function that made it; the value is dirty. */
public final class SessionStateHolder implements java.io.Serializable {
    public boolean dirty;
}
