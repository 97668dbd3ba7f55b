// Stand-in for Compose's IntrinsicMeasureScope under its obfuscated name e2.p_2.
package e2;

/** Stand-in for Compose's IntrinsicMeasureScope under its obfuscated name e2.p_2. */
public interface p_2 extends d3.c_2 {
    d3.m_2 getLayoutDirection();
}
