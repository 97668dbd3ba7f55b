/*
 * Three-argument callback that acts on a CallViewModel held in the inherited field e, with kind
 * choosing the action. Kind 0 validates a password change against the current ChangePasswordState.
 * When the input is valid and the form is not busy, it stores an updated form and hands an
 * androidx.lifecycle.f0_2 job to ca.b0_2.z. Kinds 1, 2 and any other value forward to sendMms,
 * dial and sendSms with their arguments reordered, and every branch returns Unit.INSTANCE.
 */
package app.call2;

import c9.Unit;
import java.util.List;
import app.functions.Function3;

public final class ChatActionLambda extends r9.h_2 implements Function3 {
    /**
     * 0 means password change, 1 MMS send, 2 dial, and any other value SMS send.
     */
    public final int kind;

    /**
     * All arguments except kind go unchanged to the r9.h_2 superclass.
     */
    public ChatActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                String currentPassword = (String) p0;
                String newPassword = (String) p1;
                String confirmation = (String) p2;
                CallViewModel viewModel = (CallViewModel) this.e;
                fa.o0_2 uiState = viewModel.uiState;
                Object value = uiState.getValue();
                ChangePasswordState form;
                // If the state is of another type, form stays null and the call changes nothing.
                if (value instanceof ChangePasswordState) {
                    form = (ChangePasswordState) value;
                } else {
                    form = null;
                }
                if (form != null) {
                    // Validate the current password, the new password's length and its confirmation
                    String error;
                    // Checks stop at the first failure, in order: z9.i_2.D0 on the current
                    // password, then length, then confirmation. Length counts code points, so a
                    // character outside the BMP counts once; for example, 11 letters plus one
                    // emoji gives 12 and passes.
                    if (z9.i_2.D0(currentPassword)) {
                        error = "\u8bf7\u8f93\u5165\u5f53\u524d\u5bc6\u7801";
                    } else if (newPassword.codePointCount(0, newPassword.length()) < 12) {
                        error = "\u65b0\u5bc6\u7801\u81f3\u5c11\u9700\u8981 12 \u4e2a\u5b57\u7b26";
                    } else if (!newPassword.equals(confirmation)) {
                        error = "\u4e24\u6b21\u8f93\u5165\u7684\u65b0\u5bc6\u7801\u4e0d\u4e00\u81f4";
                    } else {
                        error = null;
                    }
                    if (error != null) {
                        // On error the state is replaced by a copy made with the message, false
                        // and 4, whether or not the form was busy.
                        uiState.j(null, ChangePasswordState.copy(form, error, false, 4));
                    } else if (!form.busy) {
                        // The state is written before the job is handed off, so the copy made with
                        // null, true and 0 is already in place when the job runs.
                        uiState.j(null, ChangePasswordState.copy(form, null, true, 0));
                        ca.b0_2.z(androidx.lifecycle.p0_2.h(viewModel), null, null,
                                new androidx.lifecycle.f0_2(viewModel, currentPassword, newPassword, form, null, 25), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                List recipients = (List) p0;
                String text = (String) p1;
                List attachments = (List) p2;
                CallViewModel viewModel = (CallViewModel) this.e;
                // This entry point passes null for the device id.
                viewModel.sendMms(recipients, text, attachments, null);
                return Unit.INSTANCE;
            }
            case 2: {
                String deviceId = (String) p0;
                String destination = (String) p1;
                boolean muted = ((Boolean) p2).booleanValue();
                CallViewModel viewModel = (CallViewModel) this.e;
                // dial takes the destination first, so the first two arguments swap places.
                viewModel.dial(destination, deviceId, muted);
                return Unit.INSTANCE;
            }
            default: {
                String deviceId = (String) p0;
                String destination = (String) p1;
                String text = (String) p2;
                CallViewModel viewModel = (CallViewModel) this.e;
                // sendSms takes destination, text and deviceId, in that order.
                viewModel.sendSms(destination, text, deviceId);
                return Unit.INSTANCE;
            }
        }
    }
}
