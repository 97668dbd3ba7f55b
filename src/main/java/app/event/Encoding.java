/*
 * Immutable value wrapping a required name string; equality and hashing follow the name alone, and
 * toString renders it in a quoted Encoding{name="..."} form.
 */
package app.event;

import app.checks.ComponentKey;

import app.format.JsonBuilder;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // A null name is first reported through ComponentKey.reportNull, then throw null raises a
        // NullPointerException, so name is never null once constructed.
        if (name != null) {
            this.name = name;
        } else {
            ComponentKey.reportNull("name is null");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) o).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return JsonBuilder.appendToString(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
