package app.contacts;

/**
 * The contact form's avatar choice under the name the form's Java callbacks cast it to
 * (SubmitDraftAction, SubmitAction, ChangeHandler, ClearSelection, ChatRequestFunction): the same
 * type as ContactAvatarChange (keep, replace or remove), which extends it.
 */
public interface Busy {
}
