package app.ui;

/** Stand-in for Compose's RecomposeScopeImpl under the name app.ui.l1_2 (see r0.l1_2). */
public class l1_2 extends r0.l1_2 {
}
