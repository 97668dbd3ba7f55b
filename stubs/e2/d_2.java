// Stand-in for Compose UI's AlignmentLineKt under its obfuscated name e2.d_2: a is FirstBaseline
// and b LastBaseline, the alignment lines a text layout reports.
package e2;

public final class d_2 {
    public static final Line a = new Line("FirstBaseline");
    public static final Line b = new Line("LastBaseline");

    /** A horizontal alignment line, known by its name. */
    public static final class Line {
        public final String name;

        public Line(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private d_2() {
    }
}
