/*
 * Encrypts and decrypts contact payloads with AES-GCM under one Android keystore key, and binds
 * each blob to a source id and a destination id through associated data. Both directions get the
 * key from getOrCreateKey, which takes the shared lock and creates the key when it is missing.
 * encrypt writes a header that tells decrypt the IV length. When an id or size check fails, the
 * method calls Logger2.fail and then returns null if that call returns.
 */
package app.contacts;

import android.security.keystore.KeyGenParameterSpec;

import arrays.CollectionUtils;
import ids.Identifiers;
import logging.Logger2;
import text.ByteUtils;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class ContactCipher {
    public static final Object lock = new Object();

    // Output layout: version byte (1), IV length, IV, ciphertext.
    public static byte[] encrypt(String sourceId, String destinationId, byte[] payload) {
        try {
            // getClass() serves only as a null check on each id.
            sourceId.getClass();
            destinationId.getClass();
            if (Identifiers.isValid(sourceId)) {
                if (Identifiers.isValid(destinationId)) {
                    int length = payload.length;
                    // Plaintext must be 2 to 393216 bytes.
                    if (2 <= length && length < 393217) {
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // With no IV given, the keystore picks a fresh one on each call.
                        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
                        // The associated data joins a fixed prefix with both ids, so decrypt
                        // succeeds only with the same ids in the same order.
                        cipher.updateAAD(ByteUtils.toBytes("com.example.simforwarder/contact/v1/" + sourceId + "/" + destinationId));
                        byte[] encrypted = cipher.doFinal(payload);
                        int ivLength = cipher.getIV().length;
                        // The IV the keystore chose must be 12 to 16 bytes to fit the length
                        // header that decrypt reads.
                        if (12 <= ivLength && ivLength < 17) {
                            int encryptedLength = encrypted.length;
                            if (encryptedLength <= 393250) {
                                // Example: with a 12-byte IV and a 16-byte tag, a 2-byte payload
                                // gives 2 + 12 + 18 = 32 bytes, which is decrypt's minimum length.
                                byte[] header = {1, (byte) cipher.getIV().length};
                                byte[] iv = cipher.getIV();
                                iv.getClass();
                                return CollectionUtils.concat(CollectionUtils.concat(header, iv), encrypted);
                            }
                        }
                    }
                }
            }
            Logger2.fail("Failed requirement.");
            return null;
        } catch (Throwable th) {
            // Every throwable from the try block, checked ones included, propagates unwrapped
            // through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        SecretKey secretKey;
        // Lookup and generation happen under one lock, so concurrent first calls cannot both
        // generate a key.
        synchronized (lock) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("sim_forwarder_contacts_v1", null);
            // An absent entry, or one that is not a SecretKey, counts as missing.
            SecretKey secretKey2 = key instanceof SecretKey ? (SecretKey) key : null;
            if (secretKey2 == null) {
                KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                // Purposes 3 combine the encrypt and decrypt flags. Randomized encryption forbids
                // caller-supplied IVs when encrypting.
                instance.init(new KeyGenParameterSpec.Builder("sim_forwarder_contacts_v1", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(true).build());
                secretKey2 = instance.generateKey();
            }
            secretKey = secretKey2;
        }
        return secretKey;
    }

    public static byte[] decrypt(String sourceId, String destinationId, byte[] payload) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        sourceId.getClass();
        destinationId.getClass();
        payload.getClass();
        if (Identifiers.isValid(sourceId) && Identifiers.isValid(destinationId)) {
            int length = payload.length;
            // Accepted blobs are 32 to 393250 bytes long and start with version byte 1.
            if (32 <= length && length < 393251) {
                if (payload[0] == 1) {
                    int b = payload[1] & 255;
                    // b is read unsigned and must be 12 to 16. The length must exceed b + 18 (two
                    // header bytes, the IV and a 16-byte tag), which leaves at least one
                    // ciphertext byte.
                    if (12 <= b && b < 17 && payload.length > b + 18) {
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // The tag is 128 bits and the IV sits at bytes 2..b+1.
                        cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(), new GCMParameterSpec(128, CollectionUtils.copyRange(payload, 2, b + 2)));
                        cipher.updateAAD(ByteUtils.toBytes("com.example.simforwarder/contact/v1/" + sourceId + "/" + destinationId));
                        // A different key, altered bytes or other ids make GCM authentication fail
                        // in doFinal, which then throws instead of returning.
                        byte[] doFinal = cipher.doFinal(CollectionUtils.copyRange(payload, b + 2, payload.length));
                        int length2 = doFinal.length;
                        // The recovered plaintext is held to the same 2 to 393216 byte bound
                        // again.
                        if (2 <= length2 && length2 < 393217) {
                            return doFinal;
                        }
                    }
                }
            }
        }
        Logger2.fail("Failed requirement.");
        return null;
    }
}
