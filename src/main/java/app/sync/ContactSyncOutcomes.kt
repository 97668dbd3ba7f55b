package app.sync

import app.api.ApiError

/**
 * ContactSyncJob applied its 30 pages for this run and the server has more; the next run goes on
 * from the stored cursor.
 */
object SyncLimitReached : ApiError("SyncLimitReached")

/** A kept avatar could not be sent again: the server no longer has its bytes (404 on the avatar). */
object AvatarNotFound : ApiError("AvatarNotFound")
