// Stand-in for Compose's SpanStyle (its font fields) under the renamed name text.FontContext.
package text;

public class FontContext {
    public font.FontFamily fontFamily;
    public font.FontWeight fontWeight;
    /** fontStyle (Italic/Normal) as its value class. */
    public font.Handler2 handler;
    /** fontSynthesis as its value class. */
    public font.FontStyle fontStyle;
}
