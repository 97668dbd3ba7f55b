package app.update;

import static org.junit.Assert.fail;

import java.security.GeneralSecurityException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import server.Model;
import server.SimServer;

/**
 * An offered update passes only with a signature by the key built into the app: what the server
 * stand-in offers (it has no key) is refused, whatever its manifest says.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppUpdateVerifierTest {

    private static Model.UpdateRelease offered() throws Exception {
        SimServer server = SimServer.start();
        try {
            server.offerUnsignedUpdate(99, "9.9.9", new byte[]{1, 2, 3}, "notes");
            return server.offeredUpdate();
        } finally {
            server.close();
        }
    }

    @Test
    public void unsignedUpdateIsRefused() throws Exception {
        Model.UpdateRelease release = offered();
        try {
            new AppUpdateVerifier().verifyAndParse(release.manifest, release.signature, 1, "com.tallemex.simforwarder", 34, "universal");
            fail("a signature of zeros must not verify");
        } catch (Exception refused) {
            // The verifier rethrows the signature failure unchecked, as the decompiled code does.
            if (!(refused instanceof GeneralSecurityException)) {
                throw refused;
            }
        }
    }
}
