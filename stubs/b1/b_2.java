package b1;

/** Stand-in for a Compose runtime signal object under the obfuscated name b1.b_2 (b() signals it). */
public class b_2 {
    private volatile boolean signalled;

    public void b() {
        signalled = true;
    }

    public boolean isSignalled() {
        return signalled;
    }
}
