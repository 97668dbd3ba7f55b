// Stand-in for kotlinx.coroutines.Job's companion (the context key) under its obfuscated name ca.v_2 (e = Job.Key).
package ca;

public final class v_2 {
    public static final kotlinx.coroutines.Job.Key e = kotlinx.coroutines.Job.Key;

    private v_2() {
    }
}
