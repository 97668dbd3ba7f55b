// Stand-in for Compose's Slide (slideOffset, animationSpec) under the renamed name app.anim.SlideSpec.
package app.anim;

/** Stand-in for Compose's Slide (slideOffset, animationSpec) under the renamed name app.anim.SlideSpec. */
public class SlideSpec {
    public final Object slideOffset;
    public final Object animationSpec;

    public SlideSpec(Object slideOffset, Object animationSpec) {
        this.slideOffset = slideOffset;
        this.animationSpec = animationSpec;
    }
}
