package app.notifications;

/**
 * The failed RegistrationResult kinds (FailedWithReason) under the name they were decompiled with.
 */
public interface ResultState extends RegistrationResult {
}
