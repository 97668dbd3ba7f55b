// Stand-in for a Compose text modifier node under the obfuscated name l0.u_2.
package l0;

/**
 * Stand-in under the obfuscated name l0.u_2: a text modifier node whose B (its substitution
 * state) is cleared before it asks for a new layout, semantics and draw (app.draw.DispatchTask case 25).
 */
public class u_2 extends h1.o_2 {
    public Object B;
}
