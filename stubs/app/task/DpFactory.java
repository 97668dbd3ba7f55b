// Stand-in for Compose animation-core's spring() and the suspend animate(initial, target, velocity, spec, block) under the renamed holder app.task.DpFactory.
package app.task;

/**
 * spring$default and animate under the renamed holder app.task.DpFactory. Nothing animates in the
 * plain tree: animate gives the block the target value at once.
 */
public final class DpFactory {
    private DpFactory() {
    }

    /** spring$default(dampingRatio, stiffness, visibilityThreshold, mask): a spring spec. */
    public static app.core.SmoothValueProvider spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new app.core.SmoothValueProvider();
    }

    /** animate(initialValue, targetValue, initialVelocity, animationSpec, block): block(target, 0) once. */
    public static Object animate(float initialValue, float targetValue, float initialVelocity, Object animationSpec,
            kotlin.jvm.functions.Function2<Object, Object, Object> block) {
        block.invoke(targetValue, 0.0f);
        return c9.a0_2.a;
    }
}
