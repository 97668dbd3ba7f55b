package app.queue

import java.security.SecureRandom
import java.util.UUID

/**
 * Hands out the ids of contacts the app creates: UUIDv7 (the creation time in the first 48 bits,
 * then random bits), the form the server and ContactApi require of a contact_id. The id is chosen
 * before the create is queued, so a retried create keeps its id and the server sees a repeat.
 */
class PendingQueueStore {
    private val random = SecureRandom()

    fun nextId(): String {
        val millis = System.currentTimeMillis()
        val randA = random.nextInt(1 shl 12).toLong()
        val most = (millis shl 16) or (0x7L shl 12) or randA
        val randB = random.nextLong() and 0x3FFFFFFFFFFFFFFFL
        val least = randB or Long.MIN_VALUE
        return UUID(most, least).toString()
    }
}
