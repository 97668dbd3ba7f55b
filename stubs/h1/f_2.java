package h1;

/** Stand-in for Compose's Alignment.Vertical under its obfuscated name h1.f_2. */
public class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    /** align(size, space): the offset that puts size within space (by the alignment's name). */
    public int a(int size, int space) {
        float bias = name.startsWith("Top") ? -1.0F : name.startsWith("Bottom") ? 1.0F : 0.0F;
        return Math.round((space - size) / 2.0F * (1.0F + bias));
    }

    @Override
    public String toString() {
        return name;
    }
}
