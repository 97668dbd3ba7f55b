package foreground;

/**
 * The first thing standing between the app and working notifications, as
 * MainActivity.notificationAccess finds it, in that order: the runtime permission, notifications
 * of the app, the incoming-call channel (loud, with sound), the ongoing-call channel, full-screen
 * calls, the message channel. The account tab's notification notice offers it as its action.
 */
public enum NotificationAction {
    RequestRuntimePermission,
    OpenAppNotifications,
    OpenIncomingCallChannel,
    OpenOngoingCallChannel,
    OpenFullScreenCalls,
    OpenMessageChannel
}
