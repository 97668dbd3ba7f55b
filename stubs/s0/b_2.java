// Stand-in for Compose's MutableVector (an array with a size) under its obfuscated name s0.b_2.
package s0;

/** Stand-in for Compose's MutableVector under its obfuscated name s0.b_2: d is the content array, f the size. */
public class b_2 {
    public Object[] d = new Object[16];
    public int f;
}
