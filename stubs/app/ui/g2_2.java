package app.ui;

/** Stand-in for Compose's State under the name app.ui.g2_2 (see r0.g2_2). */
public interface g2_2 extends r0.g2_2 {
}
