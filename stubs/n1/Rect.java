// Stand-in for Compose's Rect under the renamed name n1.Rect; it is n1.c_2, the obfuscated name.
package n1;

public class Rect extends c_2 {
    public Rect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
