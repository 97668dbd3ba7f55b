// Stand-in for okio.Socket under its obfuscated name kb.u_2, wrapping a real okio.Socket:
// b() its source and e() its sink, buffered.
package kb;

public class u_2 {
    public final okio.Socket real;

    public u_2(okio.Socket real) {
        this.real = real;
    }

    /** source */
    public p_2 b() {
        return new p_2(okio.Okio.buffer(real.getSource()));
    }

    /** sink */
    public o_2 e() {
        return new o_2(okio.Okio.buffer(real.getSink()));
    }
}
