package g2;

/** Stand-in for a Compose UI scroll-job handle under the obfuscated name g2.h0_2 (k cancels it). */
public class h0_2 {
    /** cancel(). */
    public void k() {
    }
}
