package app.storage

import android.content.Context
import android.content.SharedPreferences
import java.time.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The session kept as one JSON entry in the app's private preferences (file "session"), written
 * with commit so a save has reached the disk when it returns: SessionManager stores a refresh's
 * request_id before the request goes out and relies on it being there after a crash.
 * A stored entry that does not parse throws from load; SessionManager then clears it.
 */
class SessionStoreImpl(private val preferences: SharedPreferences) : SessionStore {

    constructor(context: Context) : this(context.getSharedPreferences(FILE, Context.MODE_PRIVATE))

    override fun load(): PersistedSession? {
        val text = preferences.getString(KEY, null) ?: return null
        val root = Json.parseToJsonElement(text).jsonObject
        val user = root.getValue("user").jsonObject
        return PersistedSession(
            refreshToken = root.string("refresh_token")!!,
            refreshExpiresAt = Instant.parse(root.string("refresh_expires_at")!!),
            // The most derived user name, so the loaded user passes every caller as a fresh one does.
            user = account.ConnectionInfo(
                user.string("user_id")!!,
                user.string("username")!!,
                user.string("display_name")!!,
                user.string("role")!!,
                user.getValue("must_change_password").jsonPrimitive.boolean,
            ),
            pendingRequestId = root.string("pending_request_id"),
        )
    }

    override fun save(session: PersistedSession) {
        val text = buildJsonObject {
            put("refresh_token", session.refreshToken)
            put("refresh_expires_at", session.refreshExpiresAt.toString())
            put("user", buildJsonObject {
                put("user_id", session.user.id)
                put("username", session.user.username)
                put("display_name", session.user.displayName)
                put("role", session.user.role)
                put("must_change_password", session.user.passwordChangeRequired)
            })
            put("pending_request_id", session.pendingRequestId)
        }.toString()
        if (!preferences.edit().putString(KEY, text).commit()) {
            throw java.io.IOException("session not stored")
        }
    }

    override fun clear() {
        if (!preferences.edit().remove(KEY).commit()) {
            throw java.io.IOException("session not cleared")
        }
    }

    private fun JsonObject.string(key: String): String? {
        val value = get(key) ?: return null
        return if (value is JsonNull) null else value.jsonPrimitive.content
    }

    companion object {
        const val FILE = "session"
        const val KEY = "session"
    }
}
