// Stand-in for Compose's FloatAnimationSpec under the renamed name app.core.Segment.
package app.core;

public interface Segment {
}
