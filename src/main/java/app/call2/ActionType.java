package app.call2;

/**
 * What a call action button does, which picks its face (CallButtonContent kind 1): Answer shows
 * the incoming-phone icon (接听), End the phone-off icon (拒接, 挂断, 取消).
 */
public enum ActionType {
    Answer,
    End
}
