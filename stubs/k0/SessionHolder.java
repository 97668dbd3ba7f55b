// Stand-in for Compose's LegacyPlatformTextInputServiceAdapter (holds the current input node) under the renamed name k0.SessionHolder.
package k0;

public class SessionHolder {
    public TextInputNode current;
}
