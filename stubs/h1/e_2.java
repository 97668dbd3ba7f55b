package h1;

/** Stand-in for Compose's Alignment.Horizontal under its obfuscated name h1.e_2. */
public class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
