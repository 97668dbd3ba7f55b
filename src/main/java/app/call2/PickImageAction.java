package app.call2;

import c9.Unit;
import q9.Function0;

/**
 * Kind 0 asks the picker for any image type. Every other kind passes
 * ChatComposablesKt.SUPPORTED_MIME_TYPES instead.
 */
public final class PickImageAction implements Function0 {
    public final c.j_2 picker;
    public final int kind;

    public PickImageAction(c.j_2 launcher, int kind) {
        this.kind = kind;
        this.picker = launcher;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        c.j_2 picker = this.picker;
        switch (kind) {
            case 0:
                picker.d0("image/*");
                break;
            default:
                picker.d0(ChatComposablesKt.SUPPORTED_MIME_TYPES);
                break;
        }
        return Unit.INSTANCE;
    }
}
