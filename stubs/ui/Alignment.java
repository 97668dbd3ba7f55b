package ui;

/** Stand-in for Compose's Alignment under the name ui.Alignment (see h1.g_2). */
public class Alignment extends h1.g_2 {
    public Alignment(String name) {
        super(name);
    }
}
