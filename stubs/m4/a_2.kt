// Stand-in for Room's ExclusiveLock under its obfuscated name m4.a_2: a is the in-process lock of the database
// file, b the cross-process lock (none here: the app runs in one process).
package m4

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

class a_2(name: String, processLockEnabled: Boolean) {
    /** One lock per database file name, shared by every opener in the process. */
    @JvmField
    val a: ReentrantLock = LOCKS.getOrPut(name) { ReentrantLock() }

    /** The cross-process file lock; one process here, so there is none to take. */
    @JvmField
    val b: Nothing? = null

    companion object {
        private val LOCKS = ConcurrentHashMap<String, ReentrantLock>()
    }
}
