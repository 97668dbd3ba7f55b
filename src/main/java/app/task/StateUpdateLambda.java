/*
 * Single-argument callbacks bound to one NotificationStatus, chosen by variant: storing layout
 * coordinates on the current layout result, handling a new text value, running a keyboard action,
 * or recording focus.
 */
package app.task;

/** Single-argument callbacks that update a {@link NotificationStatus}; {@code variant} selects which one runs. */
public final class StateUpdateLambda implements q9.l_2 {

    public final int variant;

    public final NotificationStatus status;

    public StateUpdateLambda(NotificationStatus status, int variant) {
        this.variant = variant;
        this.status = status;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.variant) {
            case 0:
                e2.u_2 coordinates = (e2.u_2) obj;
                ViewportMapper viewportMapper = this.status.layoutResult();
                // Coordinates are dropped when there is no layout result yet.
                if (viewportMapper != null) {
                    viewportMapper.coordinates = coordinates;
                }
                return c9.a0_2.a;
            case 1:
                NotificationStatus notificationStatus = this.status;
                r0.d1_2 toolbarShown = notificationStatus.toolbarShown;
                w2.w_2 value = (w2.w_2) obj;
                String text = value.a.e;
                r2.g_2 untransformedText = notificationStatus.untransformedText;
                // Editing the text hides the handles and the toolbar.
                if (!r9.j_2.a(text, untransformedText != null ? untransformedText.e : null)) {
                    HandleState handleState = HandleState.None;
                    notificationStatus.handleStateHolder.setValue(handleState);
                    // handleState is set to None on every text change, but only one of toolbar and
                    // handles is cleared per call: if the toolbar is shown, it alone is hidden;
                    // otherwise handlesShown is set to false. A null untransformedText counts as a
                    // change for any text.
                    if ((Boolean) toolbarShown.getValue()) {
                        toolbarShown.setValue(Boolean.FALSE);
                    } else {
                        notificationStatus.handlesShown.setValue(Boolean.FALSE);
                    }
                }
                // Both ranges are reset before onValueChange runs, so the listener sees them
                // cleared; this also happens when the text is unchanged.
                long emptyRange = r2.l0_2.b;
                notificationStatus.setHighlightRange(emptyRange);
                notificationStatus.setPreviewRange(emptyRange);
                notificationStatus.onValueChange.h(value);
                // After the listener runs, the recompose scope's owner, when set, is called with
                // s(recomposeScope, null).
                r0.l1_2 recomposeScope = notificationStatus.recomposeScope;
                r0.o_2 owner = recomposeScope.a;
                if (owner != null) {
                    owner.s(recomposeScope, null);
                }
                return c9.a0_2.a;
            case 2:
                // Variant 2 discards the action result and returns c9.a0_2.a, while variant 3
                // returns whatever runAction returns.
                this.status.keyboardActions.runAction(((w2.j_2) obj).a);
                return c9.a0_2.a;
            case 3:
                return this.status.keyboardActions.runAction(((w2.j_2) obj).a);
            default:
                Boolean focused = (Boolean) obj;
                focused.booleanValue();
                // The boxed value is stored as given; the booleanValue call above throws on null.
                this.status.focusedState.setValue(focused);
                return c9.a0_2.a;
        }
    }
}
