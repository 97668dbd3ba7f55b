package app.calling;

/**
 * What the mobile bootstrap (GET /api/v1/mobile-bootstrap, ActionLambda case 11) says about push:
 * FcmPushProvider with the Firebase configuration to register with, or DisabledPushProvider when
 * the server sends "notification": null.
 */
public interface PushProvider {
}
