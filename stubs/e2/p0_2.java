// Stand-in for Compose's MeasurePolicy under its obfuscated name e2.p0_2.
package e2;

import java.util.List;

/**
 * Stand-in for Compose's MeasurePolicy under its obfuscated name e2.p0_2. Nothing is measured
 * here; the layouts of this stand-in (Row, Column, Box) also name themselves for the plain tree.
 */
public interface p0_2 extends platform.UiTree.LayoutKind {
    /** measure(scope, measurables, constraints). */
    q0_2 a(r0_2 scope, List list, long constraints);

    /** maxIntrinsicHeight (unused here). */
    default int g(p_2 scope, List list, int width) {
        return 0;
    }

    @Override
    default String layoutKind() {
        return "Layout";
    }
}
