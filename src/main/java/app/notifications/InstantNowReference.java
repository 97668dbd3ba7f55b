/*
 * Wraps Instant.now() as a zero-argument callable: b returns the current instant on each call. The
 * superclass receives the reference's arity, owner class, name and signature.
 */
package app.notifications;

import java.time.Instant;

public final class InstantNowReference extends r9.h_2 implements q9.a_2 {
    public static final int ARITY;

    static {
        ARITY = 0;
        new InstantNowReference(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);
    }

    public InstantNowReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object b() {
        return Instant.now();
    }
}
