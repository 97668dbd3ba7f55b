// Stand-in for Compose's Path() factory and its error helper under the renamed name graphics.PathSource.
package graphics;

public final class PathSource {
    private PathSource() {
    }

    public static ContentSource create() {
        return new ContentSource(new android.graphics.Path());
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
