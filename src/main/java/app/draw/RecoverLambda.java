package app.draw;

import app.call2.CallViewModel;

/**
 * The view model's actions without arguments as the function references ScreenContent2
 * remembers (bound to the view model, told apart by kind). Kind 15 is synchronize (the top bar's
 * 同步), kind 19 consumeContactDraft, kind 20 logout (退出登录); the others (dismissMMSSend 16,
 * consumeMessageDraft 17, acknowledgeCallHistory 18, dismissMessage 21, dismissCallOperation 22, acknowledgeMessageInbox 23,
 * dismissMessageSend 24) come with the view model's actions of their jobs.
 */
public final class RecoverLambda extends r9.h_2 implements app.functions.Function0, app.reflect.KFunction {
    public final int kind;

    public RecoverLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CallViewModel viewModel = (CallViewModel) this.e;
        switch (this.kind) {
            case 15:
                viewModel.synchronize();
                return kotlin.Unit.INSTANCE;
            case 19:
                viewModel.consumeContactDraft();
                return kotlin.Unit.INSTANCE;
            case 20:
                viewModel.logout();
                return kotlin.Unit.INSTANCE;
            case 16:
                viewModel.dismissMmsSend();
                return kotlin.Unit.INSTANCE;
            case 22:
                viewModel.dismissCallOperation();
                return kotlin.Unit.INSTANCE;
            case 17:
                viewModel.consumeMessageDraft();
                return kotlin.Unit.INSTANCE;
            case 21:
                viewModel.dismissMessage();
                return kotlin.Unit.INSTANCE;
            case 18:
                viewModel.acknowledgeCallHistory();
                return kotlin.Unit.INSTANCE;
            case 23:
                viewModel.acknowledgeMessageInbox();
                return kotlin.Unit.INSTANCE;
            case 24:
                viewModel.dismissMessageSend();
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("view model action " + this.name + " is not written yet");
        }
    }
}
