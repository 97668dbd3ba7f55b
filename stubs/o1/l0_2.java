// Stand-in for Compose's ShaderBrush under its obfuscated name o1.l0_2.
package o1;

/** Stand-in for Compose's ShaderBrush under its obfuscated name o1.l0_2. */
public abstract class l0_2 extends p_2 {
    /** createShader(size). */
    public abstract android.graphics.Shader b(long size);
}
