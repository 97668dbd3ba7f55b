// Stand-in for okio.ByteString under its obfuscated name kb.i_2. It is a real okio.ByteString
// (so it goes straight to okhttp3 and okio), and keeps the public field d for its bytes, which
// the decompiled code reads.
package kb;

public class i_2 extends okio.ByteString {
    /** data */
    public final byte[] d;

    public i_2(byte[] data) {
        super(data);
        this.d = data;
    }
}
