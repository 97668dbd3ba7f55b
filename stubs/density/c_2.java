// Stand-in for Compose's Density under the obfuscated name density.c_2 (the density
// AvatarStateHolder, Compose's TextDelegate, keeps); d3.c_2 is the same type.
package density;

public interface c_2 extends d3.c_2 {
}
