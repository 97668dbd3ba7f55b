// Stand-in for okio.ByteString under the app name common.PingFrame, as the first-commit IDN code
// (codec.Punycode) names it. It is the same type as kb.i_2 (okio.ByteString's obfuscated name).
package common;

public class PingFrame extends kb.i_2 {
    public PingFrame(byte[] data) {
        super(data);
    }
}
