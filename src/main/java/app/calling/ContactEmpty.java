package app.calling;

/**
 * The avatar download gave no bytes to use: the avatar is gone on the server (ContactUpdateJob,
 * which names it AvatarMissing), or unchanged since the cached copy (304 to AvatarFetchCoroutine).
 */
public final class ContactEmpty implements ToggleContinuation {
    public static final ContactEmpty INSTANCE = new ContactEmpty();

    private ContactEmpty() {
    }

    @Override
    public String toString() {
        return "ContactEmpty";
    }
}
