package app.validation

import java.util.UUID

/**
 * Whether text is a user id as the server gives them (a canonical lowercase UUID), so contacts.db
 * is only ever written for a real owner.
 */
fun isValidOwnerId(id: String): Boolean =
    try {
        UUID.fromString(id).toString() == id
    } catch (e: IllegalArgumentException) {
        false
    }
