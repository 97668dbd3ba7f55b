// Stand-in for Compose's Easing and LinearEasing (androidx.compose.animation.core, served only as
// an AAR), under their real names; the file class is EasingKt as in Compose.
@file:JvmName("EasingKt")

package androidx.compose.animation.core

/** Maps an animation's elapsed fraction to its progress. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** Progress equals the elapsed fraction. */
val LinearEasing: Easing = Easing { fraction -> fraction }
