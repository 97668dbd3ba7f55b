// Stand-in for Compose's LayoutDirection under the name density.AvatarKey (the key
// AvatarStateHolder, Compose's TextDelegate, lays out for); d3.m_2 implements it.
package density;

public interface AvatarKey {
}
