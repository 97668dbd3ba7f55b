package app.calling;

/**
 * What downloading a contact's avatar gives (GET /api/v1/contacts/{id}/avatar): Downloaded with the
 * bytes, media type and digest, or the avatar being gone. ContactUpdateJob re-sends a kept avatar
 * with these bytes. Kotlin names it AvatarDownload; sealed, so a `when` over Downloaded and
 * ContactEmpty (AvatarMissing) is exhaustive.
 */
public sealed interface ToggleContinuation permits Downloaded, ContactEmpty {
}
