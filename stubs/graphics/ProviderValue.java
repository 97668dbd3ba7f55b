// Stand-in for Compose's SolidColor under the renamed name graphics.ProviderValue.
package graphics;

public class ProviderValue extends PaintSource {
    public final long color;

    public ProviderValue(long color) {
        this.color = color;
    }
}
