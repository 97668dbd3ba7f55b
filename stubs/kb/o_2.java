// Stand-in for okio.BufferedSink under its obfuscated name kb.o_2, wrapping a real
// okio.BufferedSink.
package kb;

import java.io.Closeable;
import java.io.IOException;

public class o_2 implements Closeable {
    public final okio.BufferedSink real;

    public o_2(okio.BufferedSink real) {
        this.real = real;
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
