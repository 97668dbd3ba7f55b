package app.call2;

/**
 * What a call permission prompt is about. ui.PermissionType is the one implementation; the view
 * model hands it to CallPermissionPrompt under this name.
 */
public interface PermissionSource {
}
