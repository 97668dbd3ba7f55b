// Stand-in for a Compose UI pointer-input value under its obfuscated name b2.d_2, as
// SessionSetupLambda kind 2 hands it to its first job (s3.o_2 kind 5). No pointer events run here.
package b2;

public class d_2 {
}
