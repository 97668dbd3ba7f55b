package h1;

/** Stand-in for Compose's Alignment (two-dimensional) under its obfuscated name h1.g_2. */
public class g_2 {
    public final String name;

    public g_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
