/*
 * Encrypts message and MMS send payloads with AES-GCM under two separate keys kept in the Android
 * keystore. Each key getter returns the stored AES key for its alias and generates one on first
 * use while holding its own lock. Each encrypt method validates the ids and the plaintext size,
 * then binds the ciphertext to the owner and request through AAD. It returns one byte array made
 * of a version byte, the IV length, the IV, and the ciphertext with its tag. A validation failure
 * goes to Logger2.failRequirement, and the method yields null if that call returns.
 */
package app.messaging;

import android.security.keystore.KeyGenParameterSpec;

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
import java.time.Duration;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.arrays.CollectionUtils;

import app.errors.Logger2;

import app.validation.CollectionBuilders;

import app.text.ByteUtils;

public final class MessageCrypto {
    /**
     * Each key has its own lock, so a lookup for one alias never waits on the other; each lock
     * guards the check-then-generate sequence of its getter.
     */
    public static final Object mmsLock = new Object();
    public static final Object messageLock = new Object();

    public static SecretKey getMmsKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException {
        SecretKey secretKey;
        synchronized (mmsLock) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded, here with a null parameter, before
            // getKey can be called.
            keyStore.load(null);
            Key key = keyStore.getKey("sim_forwarder_mms_send_v1", null);
            secretKey = key instanceof SecretKey ? (SecretKey) key : null;
            // Without the lock, two threads could both find no key here and each generate one
            // under the same alias.
            if (secretKey == null) {
                KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(
                        "sim_forwarder_mms_send_v1", 3).setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding");
                // Because randomized encryption is required, the keystore refuses an IV chosen by
                // the caller, so encrypt calls must let the cipher pick it.
                instance.init(specBuilder.setRandomizedEncryptionRequired(true).build());
                secretKey = instance.generateKey();
                secretKey.getClass();
            }
        }
        return secretKey;
    }

    public static SecretKey getMessageKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException {
        SecretKey secretKey;
        // Same lookup-or-generate steps as getMmsKey, but under messageLock and the message alias.
        synchronized (messageLock) {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            Key key = keyStore.getKey("sim_forwarder_message_send_v1", null);
            secretKey = key instanceof SecretKey ? (SecretKey) key : null;
            if (secretKey == null) {
                KeyGenerator instance = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                KeyGenParameterSpec.Builder specBuilder = new KeyGenParameterSpec.Builder(
                        "sim_forwarder_message_send_v1", 3).setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding");
                instance.init(specBuilder.setRandomizedEncryptionRequired(true).build());
                secretKey = instance.generateKey();
                secretKey.getClass();
            }
        }
        return secretKey;
    }

    public static byte[] encryptMms(String ownerUserId, String requestId, byte[] plaintext) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // getClass serves as a null check: a null requestId throws NullPointerException before any
        // validation.
        requestId.getClass();
        Duration timeout = MessageSendIntent.TIMEOUT;
        // Ids are checked with CollectionBuilders.isValidId, then the plaintext must be 2 to
        // 220000 bytes; either failure returns null once failRequirement returns.
        if (!CollectionBuilders.isValidId(ownerUserId) || !CollectionBuilders.isValidId(requestId)) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        } else if (!(2 <= plaintext.length && plaintext.length < 220001)) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        } else {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is passed, so the cipher generates one.
            cipher.init(Cipher.ENCRYPT_MODE, getMmsKey());
            // The AAD binds the ciphertext to this owner and request; decryption must supply the
            // identical string or the GCM tag check fails.
            cipher.updateAAD(ByteUtils.toUtf8Bytes(
                    "com.example.simforwarder/mms-send/v1/" + ownerUserId + "/" + requestId));
            // doFinal returns the ciphertext followed by the GCM authentication tag.
            byte[] ciphertext = cipher.doFinal(plaintext);
            // The IV must be 12 to 16 bytes, and the 220016 ceiling is the 220000-byte plaintext
            // cap plus a 16-byte tag.
            boolean sizesValid = 12 <= cipher.getIV().length && cipher.getIV().length < 17 &&
                    ciphertext.length <= 220016;
            if (!sizesValid) {
                Logger2.failRequirement("Failed requirement.");
                return null;
            }
            // layout: version byte, IV length, IV, ciphertext
            byte[] header = {1, (byte) cipher.getIV().length};
            // Example: a 12-byte IV and a 100-byte plaintext with a 16-byte tag give 2 + 12 + 116
            // = 130 bytes, starting with the bytes 1, 12.
            return CollectionUtils.concat(CollectionUtils.concat(header, cipher.getIV()), ciphertext);
        }
    }

    public static byte[] encryptMessage(String ownerUserId, String requestId, byte[] plaintext) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // A null requestId fails here with NullPointerException, as in encryptMms.
        requestId.getClass();
        Duration timeout = MessageSendIntent.TIMEOUT;
        // Same checks as encryptMms, but with a smaller plaintext range of 2 to 70000 bytes.
        boolean idsValid = CollectionBuilders.isValidId(ownerUserId) && CollectionBuilders.isValidId(requestId);
        if (!idsValid) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        } else if (!(2 <= plaintext.length && plaintext.length < 70001)) {
            Logger2.failRequirement("Failed requirement.");
            return null;
        } else {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Uses the message key rather than the MMS key, so each path encrypts under its own
            // key.
            cipher.init(Cipher.ENCRYPT_MODE, getMessageKey());
            // The AAD carries a message-send label plus the owner and request ids; decryption must
            // rebuild the same string for the tag check to pass.
            cipher.updateAAD(ByteUtils.toUtf8Bytes(
                    "com.example.simforwarder/message-send/v1/" + ownerUserId + "/" + requestId));
            byte[] ciphertext = cipher.doFinal(plaintext);
            // 70016 is the 70000-byte plaintext cap plus the 16-byte tag; the IV range matches
            // encryptMms.
            boolean sizesValid = 12 <= cipher.getIV().length
                    && cipher.getIV().length < 17 && ciphertext.length <= 70016;
            if (!sizesValid) {
                Logger2.failRequirement("Failed requirement.");
                return null;
            }
            // layout: version byte, IV length, IV, ciphertext
            byte[] header = {1, (byte) cipher.getIV().length};
            // Example: a 12-byte IV and a 2-byte plaintext give 2 + 12 + 18 = 32 bytes.
            return CollectionUtils.concat(CollectionUtils.concat(header, cipher.getIV()), ciphertext);
        }
    }
}
