/*
 * Seals a UTF-8 contact blob under a user id and a contact id. It then checks that the same pair
 * opens it and that another contact id fails authentication. A one-byte plaintext is refused with
 * null. The key store provider is installed before each test, ahead of any ContactCipher call.
 */
package app.contacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import javax.crypto.AEADBadTagException;
import keystore.AndroidKeyStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Contact blobs are sealed to their pair of ids with a key from the device key store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContactCipherTest {
    private static final String USER = "11111111-1111-4111-8111-111111111111";
    private static final String CONTACT = "22222222-2222-4222-8222-222222222222";
    private static final String OTHER = "33333333-3333-4333-8333-333333333333";

    @Before
    public void installKeyStore() {
        AndroidKeyStoreProvider.install();
    }

    @Test
    public void sealedBlobOpensOnlyForItsIds() throws Exception {
        byte[] plain = "{\"name\":\"张三\"}".getBytes(StandardCharsets.UTF_8);
        byte[] sealed = ContactCipher.encrypt(USER, CONTACT, plain);
        // The sealed form must start with the byte 1, so this test pins that leading byte.
        assertEquals(1, sealed[0]);
        assertArrayEquals(plain, ContactCipher.decrypt(USER, CONTACT, sealed));
        try {
            // The user is the same and only the contact id differs. Opening throws
            // AEADBadTagException instead of returning other bytes, which shows the ids take part
            // in authentication.
            ContactCipher.decrypt(USER, OTHER, sealed);
            fail("another contact id must not open the blob");
        } catch (AEADBadTagException expected) {
        }
    }

    @Test
    public void tooShortPlaintextIsRefused() {
        // One byte is below the two-byte minimum: the failure is logged and nothing is sealed.
        assertNull(ContactCipher.encrypt(USER, CONTACT, new byte[1]));
    }
}
