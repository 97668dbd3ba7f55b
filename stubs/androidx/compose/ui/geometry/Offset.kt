// Stand-in for Compose's Offset and Offset.isSpecified (androidx.compose.ui.geometry, served only
// as an AAR) under their real names. Compose packs the two floats into a Long; here they are kept
// as they are, and Unspecified is the pair of NaNs as in Compose.
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float) {
    companion object {
        @JvmField
        val Unspecified: Offset = Offset(Float.NaN, Float.NaN)
    }
}

/** False only for Offset.Unspecified. */
val Offset.isSpecified: Boolean
    get() = !(x.isNaN() && y.isNaN())
