package ui;

/** Stand-in for Compose's Alignment.Horizontal under the name ui.HorizontalAlignment. */
public class HorizontalAlignment extends h1.e_2 {
    public HorizontalAlignment(String name) {
        super(name);
    }
}
