package app.notifications

import app.calling.NotificationDevice
import app.calling.PushProvider
import app.calling.ServiceClient
import app.task.ActionLambda

// The two decoders NotificationRegistrar names as api::decodeBootstrap and
// api::decodeNotificationDevice. Their bodies are the bound function references R8 kept
// (ActionLambda cases 11 and 12, bound to the ServiceClient); here they are reached under the names
// the registrar calls.

/** GET /api/v1/mobile-bootstrap: DisabledPushProvider (NoChange) or FcmPushProvider. */
internal fun ServiceClient.decodeBootstrap(body: ByteArray): PushProvider =
    ActionLambda(1, this, ServiceClient::class.java, "decodeBootstrap",
        "decodeBootstrap([B)Lapp/calling/PushProvider;", 0, 0, 11).h(body) as PushProvider

/** PUT /api/v1/notification-device: the device as the server registered it. */
internal fun ServiceClient.decodeNotificationDevice(body: ByteArray): NotificationDevice =
    ActionLambda(1, this, ServiceClient::class.java, "decodeNotificationDevice",
        "decodeNotificationDevice([B)Lapp/calling/NotificationDevice;", 0, 0, 12).h(body) as NotificationDevice
