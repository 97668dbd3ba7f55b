/*
 * Zero-argument callback that dismisses the captured NotificationContent and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CleanupAction implements Function0 {
    public final int caseId;
    public final NotificationContent content;

    @Override
    public final Object invoke() {
        // Case 0 and every other caseId both call dismiss() and return Unit, so the id passed in
        // never changes the effect.
        switch (this.caseId) {
            case 0:
                this.content.dismiss();
                return Unit.INSTANCE;
            default:
                this.content.dismiss();
                return Unit.INSTANCE;
        }
    }

    public CleanupAction(NotificationContent content, int caseId) {
        this.caseId = caseId;
        this.content = content;
    }
}
