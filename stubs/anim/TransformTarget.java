// Stand-in for Compose's DrawTransform under the renamed name anim.TransformTarget (nothing is drawn,
// so the transforms do nothing).
package anim;

public class TransformTarget implements q1.e_2 {
    public void translate(float dx, float dy) {
    }

    public void scale(float sx, float sy, long pivot) {
    }
}
