/*
 * Encrypts short call-intent payloads with an AES-GCM key held in the Android Keystore.
 * getOrCreateKey looks the key up under a fixed alias and generates it on first use. encrypt
 * fetches that key on every call, binds the session and request ids into the authenticated data,
 * and returns a blob that carries its own IV. LOCK covers only key lookup and creation, not the
 * encryption.
 */
package app.fenlavik;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import collections.CollectionUtils;

import errors.Logger2;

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

import text.ByteUtils;

import validation.Bounds;

public final class CallIntentCipher {

    /**
     * Held across the lookup and the generation so two threads cannot both find no key and each
     * generate one under the same alias.
     */
    public static final Object LOCK = new Object();

    public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    public static final String KEY_ALIAS = "sim_forwarder_call_intent_v1";

    public static SecretKey getOrCreateKey()
        throws
            IOException,
            InvalidAlgorithmParameterException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException
    {
        SecretKey secretKey;
        synchronized (LOCK) {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            secretKey = null;
            // A KeyStore must be loaded before getKey can be called; for AndroidKeyStore the null
            // parameter simply initializes it.
            keyStore.load((KeyStore.LoadStoreParameter) null);

            Key storedKey = keyStore.getKey(KEY_ALIAS, (char[]) null);

            // A missing alias gives null and a non-secret entry fails the instanceof test; either
            // way a new key is generated below.
            if (storedKey instanceof SecretKey)
                secretKey = (SecretKey) storedKey;

            if (secretKey == null) {
                KeyGenerator keyGenerator = KeyGenerator.getInstance(
                    "AES",
                    ANDROID_KEY_STORE
                );
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(true)
                    .build();
                keyGenerator.init(spec);

                secretKey = keyGenerator.generateKey();
            }
        }
        return secretKey;
    }

    public static byte[] encrypt(String sessionId, String requestId, byte[] plaintext)
        throws
            IOException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException,
            BadPaddingException,
            IllegalBlockSizeException,
            NoSuchPaddingException
    {
        // Both ids must pass Bounds.isValidId and the plaintext must be 2 to 512 bytes; each
        // failure goes to Logger2.throwIllegalArgument with the same message.
        if (Bounds.isValidId(sessionId) && Bounds.isValidId(requestId)) {
            int length = plaintext.length;
            if (2 <= length && length < 513) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");

                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    getOrCreateKey()
                );
                // The AAD is neither encrypted nor stored in the output, but GCM authenticates it,
                // so decryption succeeds only with the same session and request ids.
                cipher.updateAAD(
                    ByteUtils.encodeToBytes(
                        "com.example.simforwarder/call-intent/v1/" +
                        sessionId +
                        "/" +
                        requestId
                    )
                );

                byte[] ciphertext = cipher.doFinal(plaintext);

                int ivLength = cipher.getIV().length;
                // With a 16-byte tag, a 512-byte plaintext gives 528 bytes, within the 560 limit;
                // the IV must be 12 to 16 bytes.
                if (12 <= ivLength && ivLength < 17 && ciphertext.length <= 560) {
                    // Output layout: version byte, IV length, IV, ciphertext
                    byte[] header = {1, (byte) cipher.getIV().length};

                    byte[] iv = cipher.getIV();

                    // For example, a 12-byte IV and a 100-byte plaintext with a 16-byte tag give 2
                    // + 12 + 116 = 130 bytes: 1, 12, the IV, then the ciphertext with its tag.
                    return CollectionUtils.concat(CollectionUtils.concat(header, iv), ciphertext);
                }
                Logger2.throwIllegalArgument("Failed requirement.");
                return null;
            }
            Logger2.throwIllegalArgument("Failed requirement.");
            return null;
        }
        Logger2.throwIllegalArgument("Failed requirement.");
        return null;
    }
}
