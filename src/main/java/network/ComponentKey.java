package network;

/**
 * The app's connection factory under the name MediaDownloader imports; it is the same class as
 * app.components.ComponentKey, so one factory object passes every client.
 */
public class ComponentKey extends app.components.ComponentKey {
    public ComponentKey(int kind) {
        super(kind);
    }
}
