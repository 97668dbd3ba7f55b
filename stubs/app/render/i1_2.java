// Stand-in for a Compose modifier node whose d() asks for a redraw, under the obfuscated name app.render.i1_2.
package app.render;

/** Stand-in for a Compose draw node under the obfuscated name app.render.i1_2: d() invalidates its drawing, which does nothing here. */
public class i1_2 {
    /** invalidateDraw(). */
    public void d() {
    }
}
