// Stand-in for a Compose text modifier node under the obfuscated name l0.q_2.
package l0;

/**
 * Stand-in under the obfuscated name l0.q_2: a text modifier node whose D (its substitution
 * state) is cleared before it asks for a new layout, semantics and draw (app.draw.DispatchTask case 24).
 */
public class q_2 extends h1.o_2 {
    public Object D;
}
