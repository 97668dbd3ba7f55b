// Stand-in for a closeable Compose foundation object under the obfuscated name e0.g_2.
package e0;

/** Stand-in under the obfuscated name e0.g_2: something that a dispose closes (app.draw.DispatchTask case 14). */
public class g_2 implements java.io.Closeable {
    public boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
