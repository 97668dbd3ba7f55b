// Stand-in for Compose foundation's TextContextMenuDataProvider under the name SuspendTask3 case 1
// gives it (app.task.PreviewRequest): what the menu provider shows. h0.f_2 is one.
package app.task;

public interface PreviewRequest extends app.ui.preview.PreviewEnvironment {
    // The same provider as app.ui.preview.PreviewEnvironment, the name PreviewRenderer takes. No
    // layout is measured in the plain tree, so the bounds and position are empty.

    /** contentBounds(coordinates). */
    @Override
    default n1.c_2 resolveLayout(e2.u_2 constraints) {
        return new n1.c_2(0f, 0f, 0f, 0f);
    }

    /** position(coordinates): a packed Offset. */
    @Override
    default long measureSize(e2.u_2 constraints) {
        return 0L;
    }

    /** data(): the menu's components. */
    @Override
    default e0.c_2 getDensityProvider() {
        return e0.c_2.b;
    }
}
