// Stand-in for a Compose foundation modifier node under the obfuscated name h0.j_2.
package h0;

/**
 * Stand-in under the obfuscated name h0.j_2: a modifier node (h1.o_2) whose lazy value is read
 * through h0.h_2.b while attached and a default (e0.c_2.b) otherwise (app.draw.DispatchTask case 17).
 */
public class j_2 extends h1.o_2 {
}
