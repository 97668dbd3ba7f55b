// Stand-in for Compose's TextStyle under the name app.text.AvatarStore (the style
// AvatarStateHolder, Compose's TextDelegate, keeps); r2.m0_2 is the same type.
package app.text;

public class AvatarStore extends r2.m0_2 {
    public AvatarStore(long color, long fontSize, Object fontWeight) {
        super(color, fontSize, fontWeight);
    }
}
