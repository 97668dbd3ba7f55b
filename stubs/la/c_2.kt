// Stand-in for kotlinx.coroutines.sync.MutexImpl under its obfuscated name la.c_2
// (e(owner) = lock, a(owner) = unlock); every Mutex member hands on to a real Mutex().
package la

import kotlinx.coroutines.sync.Mutex

class c_2(@JvmField val mutex: Mutex) : a_2, Mutex by mutex {
    constructor() : this(Mutex())

    /** lock(owner) */
    suspend fun e(owner: Any? = null) = mutex.lock(owner)

    /** unlock(owner) */
    fun a(owner: Any?) = mutex.unlock(owner)
}
