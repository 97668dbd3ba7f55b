// Stand-in for okio.BufferedSource under its obfuscated name kb.p_2, wrapping a real
// okio.BufferedSource.
package kb;

import java.io.Closeable;
import java.io.IOException;

public class p_2 implements Closeable {
    public final okio.BufferedSource real;

    public p_2(okio.BufferedSource real) {
        this.real = real;
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
