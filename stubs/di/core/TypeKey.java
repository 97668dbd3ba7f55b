// Stand-in for com.google.firebase.components.Qualified under the renamed name di.core.TypeKey: the
// key a component is registered under (its type and an optional qualifier annotation).
package di.core;

import java.util.Objects;

public final class TypeKey {

    public final Class<?> qualifier;
    public final Class<?> type;

    public TypeKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    /** unqualified(type). */
    public static TypeKey of(Class<?> type) {
        return new TypeKey(Unqualified.class, type);
    }

    public static TypeKey qualified(Class<?> qualifier, Class<?> type) {
        return new TypeKey(qualifier, type);
    }

    /** The marker for keys without a qualifier. */
    public @interface Unqualified {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && ((TypeKey) other).type == type && ((TypeKey) other).qualifier == qualifier;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, qualifier);
    }

    @Override
    public String toString() {
        return qualifier == Unqualified.class ? type.getName() : "@" + qualifier.getName() + " " + type.getName();
    }
}
