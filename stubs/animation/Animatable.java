// Stand-in for Compose's Animatable under the renamed name animation.Animatable: nothing animates, it holds its value.
package animation;

/** Stand-in for Compose's Animatable under the renamed name animation.Animatable: nothing animates, it holds its value. */
public class Animatable {
    public Object value;

    public Animatable(Object initialValue) {
        this.value = initialValue;
    }
}
