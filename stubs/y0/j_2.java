// Stand-in for a Compose lazy-layout lookup by index under its obfuscated name y0.j_2.
package y0;

/** Stand-in for a Compose lazy-layout lookup by index under its obfuscated name y0.j_2: b(index) gives the item's value. */
public interface j_2 {
    Object b(Integer index);
}
