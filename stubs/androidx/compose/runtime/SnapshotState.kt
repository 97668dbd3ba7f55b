@file:JvmName("SnapshotStateKt")

// Stand-in for Compose's mutableStateOf under its real name (androidx.compose.runtime).
package androidx.compose.runtime

/** mutableStateOf(value): the plain stand-in's state (runtime.SnapshotMutableState). */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T): MutableState<T> =
    runtime.SnapshotMutableState(value) as MutableState<T>
