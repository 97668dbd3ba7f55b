// Stand-in for a Compose modifier node under the obfuscated name n0.a_2.
package n0;

/** Stand-in under the obfuscated name n0.a_2: a modifier node that a callback asks to draw again (app.draw.DispatchTask case 28). */
public class a_2 extends h1.o_2 {
}
