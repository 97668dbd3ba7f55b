// Stand-in for Compose's FontScaleConverter under the renamed name fontscale.SpConverter.
package fontscale;

/** Stand-in for Compose's FontScaleConverter (androidx.compose.ui.unit.fontscaling). */
public interface SpConverter {
    float toPx(float valueInSp);

    float toSp(float valueInPx);
}
