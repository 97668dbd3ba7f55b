// Stand-in for Compose foundation's ComposeFoundationFlags (stylus handwriting switch) under the renamed name j0.Features.
package j0;

public final class Features {
    public static boolean enabled = false;

    private Features() {
    }
}
