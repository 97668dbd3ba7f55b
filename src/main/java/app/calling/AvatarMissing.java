package app.calling;

/** The contact's avatar is gone on the server (404 on GET /api/v1/contacts/{id}/avatar). */
public final class AvatarMissing implements ToggleContinuation {
    public static final AvatarMissing INSTANCE = new AvatarMissing();

    private AvatarMissing() {
    }

    @Override
    public String toString() {
        return "AvatarMissing";
    }
}
