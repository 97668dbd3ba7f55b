package app.contacts;

/**
 * What a contact edit does with the avatar (ContactEditorInput.avatar): keep it, replace it with an
 * upload (ReplaceUpload) or remove it. The kinds implement this interface.
 */
public interface DrawHelper {
}
