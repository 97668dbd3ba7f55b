// Stand-in for a Compose saveable-registry holder under its obfuscated name e1.j_2 (f: the androidx
// SavedStateRegistry, merged into app.core2.IoDispatcher), read by app.draw.DispatchTask case 10.
package e1;

public class j_2 {
    public app.core2.IoDispatcher f;
}
