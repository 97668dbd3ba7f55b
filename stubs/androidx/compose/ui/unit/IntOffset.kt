// Stand-in for Compose's IntOffset under its real name (Compose UI is served only as an AAR): x in
// the high 32 bits and y in the low 32 bits of one long, as density.IntOffset packs it.
package androidx.compose.ui.unit

class IntOffset(val packedValue: Long) {
    val x: Int get() = (packedValue shr 32).toInt()
    val y: Int get() = packedValue.toInt()

    override fun equals(other: Any?): Boolean = other is IntOffset && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = "($x, $y)"

    companion object {
        @JvmField
        val Zero = IntOffset(0L)
    }
}
