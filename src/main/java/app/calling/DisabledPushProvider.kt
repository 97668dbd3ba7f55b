package app.calling

/**
 * The bootstrap's answer when the server has push turned off ("notification": null): the
 * registrar clears its stored registration instead of registering (NotificationRegistrar reads it
 * as NoChange).
 */
object DisabledPushProvider : PushProvider {
    override fun toString(): String = "Disabled"
}

/** The name NotificationRegistrar matches the disabled bootstrap by. */
typealias NoChange = DisabledPushProvider
