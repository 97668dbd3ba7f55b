// Stand-in for Compose's legacy PlatformTextInputModifierNode request source under the renamed name k0.InputRequestSource.
package k0;

public interface InputRequestSource {
}
