package ui;

/** Stand-in for Compose's Alignment.Vertical under the name ui.VerticalAlignment. */
public class VerticalAlignment extends h1.f_2 {
    public VerticalAlignment(String name) {
        super(name);
    }
}
