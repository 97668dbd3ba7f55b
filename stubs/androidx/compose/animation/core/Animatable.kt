// Stand-in for Compose's Animatable (and its Float factory) under its real name (Compose animation
// is served only as an AAR). Nothing animates in the plain renderer: snapTo sets the value, stop
// has nothing to stop. V stands for the animation vector type, which is not modelled here.
package androidx.compose.animation.core

class Animatable<T, V>(initialValue: T, val typeConverter: Any?) {
    var value: T = initialValue
        private set

    val isRunning: Boolean get() = false

    suspend fun snapTo(targetValue: T) {
        value = targetValue
    }

    suspend fun stop() {
    }
}

/** Animatable(initialValue) for a Float. */
fun Animatable(initialValue: Float): Animatable<Float, Any?> = Animatable(initialValue, null)
