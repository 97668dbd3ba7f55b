package app.dispatch

/**
 * NotificationRegistrar's name for app.core2.IoDispatcher, whose Firebase kind does its token work
 * (configureFirebase, fetchPushToken, deleteToken): one object passes both names.
 */
typealias IoDispatcher = app.core2.IoDispatcher
