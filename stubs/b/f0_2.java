// Stand-in for an androidx.activity owner under its obfuscated name b.f0_2, from which a lazy builds a b.d0_2.
package b;

/**
 * Stand-in under the obfuscated name b.f0_2: app.draw.DispatchTask case 3 makes a b.d0_2 from one.
 * No caller reads a member of it.
 */
public class f0_2 {
}
