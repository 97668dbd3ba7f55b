// Stand-in for Compose's MeasureResult under its obfuscated name e2.q0_2.
package e2;

/** Stand-in for Compose's MeasureResult under its obfuscated name e2.q0_2. */
public interface q0_2 {
}
