/*
 * Singleton zero-argument function whose b() returns System.currentTimeMillis() as a Long;
 * AppUpdateManager uses it as the clock for spacing unforced checks.
 */
package app.update;

public final class CurrentTimeMillisFunction extends r9.h_2 implements q9.a_2 {
    public static final CurrentTimeMillisFunction INSTANCE =
            new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // q9.a_2
    public final Object b() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
