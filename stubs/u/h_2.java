// Stand-in for Compose's Arrangement under its obfuscated name u.h_2.
package u;

/**
 * Stand-in for Compose's Arrangement under its obfuscated name u.h_2. Nothing is laid out here,
 * so an arrangement only says what it is.
 */
public final class h_2 {
    /** An arrangement usable both ways (Arrangement.HorizontalOrVertical). */
    public static final class Both implements r_2, c_2 {
        public final String name;
        public final float spacing;

        public Both(String name, float spacing) {
            this.name = name;
            this.spacing = spacing;
        }

        @Override
        public String toString() {
            return "Arrangement#" + name;
        }
    }

    /** Arrangement.Start. */
    public static final r_2 a = new r_2() {
        @Override
        public String toString() {
            return "Arrangement#Start";
        }
    };
    /** Arrangement.End. */
    public static final r_2 b = new r_2() {
        @Override
        public String toString() {
            return "Arrangement#End";
        }
    };
    /** Arrangement.Top. */
    public static final c_2 c = new c_2() {
        @Override
        public String toString() {
            return "Arrangement#Top";
        }
    };
    /** Arrangement.Bottom. */
    public static final c_2 d = new c_2() {
        @Override
        public String toString() {
            return "Arrangement#Bottom";
        }
    };
    /** Arrangement.Center. */
    public static final Both e = new Both("Center", 0f);
    /** Arrangement.SpaceBetween. */
    public static final Both f = new Both("SpaceBetween", 0f);

    private h_2() {
    }

    /** Arrangement.spacedBy(space). */
    public static Both g(float space) {
        return new Both("spacedBy", space);
    }
}
