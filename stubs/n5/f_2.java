// Stand-in for okio.ByteString.Companion's encodeUtf8 under the obfuscated name n5.f_2 (R8 put it in
// this package): k(text) is the text's UTF-8 bytes as a ByteString (kb.i_2).
package n5;

import java.nio.charset.StandardCharsets;

public final class f_2 {

    private f_2() {
    }

    public static kb.i_2 k(String text) {
        return new kb.i_2(text.getBytes(StandardCharsets.UTF_8));
    }
}
