// Stand-in for the container coordinates a Compose selection layout is built against, under the renamed
// name textlayout.TextLayoutResult (nothing is laid out here).
package textlayout;

/** Stand-in under the renamed name textlayout.TextLayoutResult (an opaque layout reference). */
public interface TextLayoutResult {
}
