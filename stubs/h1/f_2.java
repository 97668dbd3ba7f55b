package h1;

/** Stand-in for Compose's Alignment.Vertical under its obfuscated name h1.f_2. */
public class f_2 {
    public final String name;

    public f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
