// Stand-in for Tink's FIPS-compatibility setting (read before a prefixed signature is checked)
// under the renamed name crypto.SignatureConfig.
package crypto;

public final class SignatureConfig {
    /** The algorithm's FIPS compatibility level; 0: no restriction (Tink's ALGORITHM_NOT_FIPS). */
    public static final int level = 0;

    private SignatureConfig() {
    }
}
