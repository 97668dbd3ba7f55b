// Stand-in for okio's String.encodeUtf8() (ByteString.Companion.encodeUtf8) under the app name
// encoding.TextEncoder, as the first-commit IDN code (codec.Punycode) calls it.
package encoding;

import java.nio.charset.StandardCharsets;

public final class TextEncoder {
    private TextEncoder() {
    }

    public static common.PingFrame encode(String text) {
        return new common.PingFrame(text.getBytes(StandardCharsets.UTF_8));
    }
}
