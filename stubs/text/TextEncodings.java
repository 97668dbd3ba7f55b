// Stand-in for kotlin.text.Charsets under the renamed name text.TextEncodings.
package text;

import java.nio.charset.Charset;

/** The default charset of Kotlin's text functions (UTF-8). */
public final class TextEncodings {
    public static final Charset DEFAULT_CHARSET = kotlin.text.Charsets.UTF_8;

    private TextEncodings() {
    }
}
