package app.ui.focus;

import app.call2.CallViewModel;

/**
 * The view model's two-argument actions as the function references ScreenContent2 remembers
 * (bound to the view model, told apart by kind as the decompiled references are). Kind 4 is
 * login(username, password); the other kinds (sendMessage 11, composeMessageFromLine 5,
 * deleteCallRecord 6, dial 7, answer 8, sendDtmf 9, selectAudioRoute 10) come with the view
 * model's actions of their jobs.
 */
public final class ActionDispatcher extends r9.h_2 implements app.functions.Function2, app.reflect.KFunction {
    public final int kind;

    public ActionDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        CallViewModel viewModel = (CallViewModel) this.e;
        switch (this.kind) {
            case 4:
                viewModel.login((String) first, (String) second);
                return kotlin.Unit.INSTANCE;
            case 7:
                viewModel.dial((String) first, (Boolean) second);
                return kotlin.Unit.INSTANCE;
            case 8:
                viewModel.answer((String) first, (Boolean) second);
                return kotlin.Unit.INSTANCE;
            case 9:
                return viewModel.sendDtmf((String) first, (String) second);
            case 10:
                viewModel.selectAudioRoute((app.call.AudioDevice) first, (Boolean) second);
                return kotlin.Unit.INSTANCE;
            case 5:
                // composeMessageFromLine(number, line): the message form for the number, on that line.
                viewModel.composeMessageFromLine((String) first, (String) second);
                return kotlin.Unit.INSTANCE;
            case 11:
                viewModel.sendMessage((String) first, (String) second);
                return kotlin.Unit.INSTANCE;
            case 6:
                viewModel.deleteCallRecord((String) first, (String) second);
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("view model action " + this.name + " is not written yet");
        }
    }
}
