// Stand-in for Compose's Offset (boxed, one packed long) under the renamed name app.task.PackedVector2.
package app.task;

/** The boxed Offset SuspendTask3 case 1 hands to the menu's onStart; the same as geometry.PackedVector2. */
public class PackedVector2 extends geometry.PackedVector2 {
    public PackedVector2(long packed) {
        super(packed);
    }
}
