/*
 * Passes a message query to ca.b0_2.I. It packs the client, the before-cursor pair and the device
 * id into an AvatarFetchCoroutine, run with the caller's continuation.
 */
package app.calling;

import app.task.AvatarFetchCoroutine;

public interface MessageQueries {
  public static Object queryMessages(final ContactApiClient receiver, final String deviceId, final String beforeReceivedAt, final String beforeMmsId, final i9.i_2 continuation) {
    final ja.e_2 dispatcher = ca.m0_2.a;
    // The argument order differs from the method's own: both cursor values come before deviceId.
    AvatarFetchCoroutine arg = new AvatarFetchCoroutine(receiver, beforeReceivedAt, beforeMmsId, deviceId, null, 1);
    return ca.b0_2.I(ja.d_2.f, arg, continuation);
  }
}
