/*
 * A no-argument action that calls clear(6, true) on its model, which must be a ModelController or
 * the cast throws.
 */
package app.call2;

import core.Unit;
import functions.Function0;
import model.Model;
import model.ModelController;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final Model model;

    public NavigateAction(Model model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, so kind does not change the result.
        switch (kind) {
            case 0:
                {
                    ((ModelController) model).clear(6, true);
                    break;
                }
            default:
                {
                    ((ModelController) model).clear(6, true);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
