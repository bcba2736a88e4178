/*
 * Encrypts strings with the public half of a key pair stored under one fixed alias, and decrypts
 * them with the private half. encrypt() prepares the shared cipher for encryption and returns
 * Base64 text without line breaks. It creates the key pair the first time no certificate exists.
 * Decryption takes two steps: getCipher() prepares the same cipher object with the private key,
 * and the caller passes a cipher and the Base64 text to decrypt(). One Cipher field serves both
 * modes, so whichever of encrypt() or getCipher() ran last decides its mode.
 */
package com.ralmetra.android.utilities;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class Encrypticon {
    private static final String TAG = "Encrypticon";

    private Cipher cipher;

    private KeyStore keyStore;
    private KeyPairGenerator keyPairGenerator;

    private static final String KEY_ALIAS = "CalvovioKey";

    /**
     * The generator must accept a KeyGenParameterSpec and must store its keys in this same key
     * store, because initCipher looks the new key up there by alias.
     */
    public Encrypticon(KeyStore keyStore, KeyPairGenerator keyPairGenerator, Cipher cipher) {
        this.keyStore = keyStore;
        this.keyPairGenerator = keyPairGenerator;
        this.cipher = cipher;
    }

    /**
     * The returned pair is discarded; initCipher reads the public key back from the key store's
     * certificate for the alias.
     */
    private void createKeyPair() {
        try {
            // Only decryption needs the keystore key; encryption uses an unrestricted copy of the public key
            keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_DECRYPT)
                            .setDigests("SHA-256", "SHA-512")
                            .setEncryptionPaddings("OAEPPadding")
                            .setUserAuthenticationRequired(false)
                            .build());

            keyPairGenerator.generateKeyPair();
        } catch (InvalidAlgorithmParameterException e) {
            throw new RuntimeException("Failed to generate key pair", e);
        }
    }

    /**
     * Returns false only when the key is reported as permanently invalidated; every other failure
     * is rethrown as a RuntimeException.
     */
    private boolean initCipher(int encMode) {
        try {
            // Set up Cipher
            keyStore.load(null);

            if (encMode == Cipher.ENCRYPT_MODE) {
                if (keyStore.getCertificate(KEY_ALIAS) == null) {
                    createKeyPair();
                }
                PublicKey publicKey = keyStore.getCertificate(KEY_ALIAS).getPublicKey();
                PublicKey unrestricted = KeyFactory.getInstance(publicKey.getAlgorithm()).generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));
                // OAEP uses SHA-256 as the main digest and SHA-1 for MGF1, so ciphertext made here
                // decrypts only with a cipher that uses the same pair of digests.
                OAEPParameterSpec spec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
                cipher.init(encMode, unrestricted, spec);

            } else {
                // The private key is fetched with no password.
                PrivateKey privateKey = (PrivateKey) keyStore.getKey(KEY_ALIAS, null);

                cipher.init(encMode, privateKey);
            }

        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException | InvalidKeySpecException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException("Failed to initialize Cipher", e);
        }
        return true;
    }

    public String encrypt(String plainText) {
        try {
            String encryptedBase64Encoded;
            // Initialize Cipher
            initCipher(Cipher.ENCRYPT_MODE);

            // getBytes() uses the platform default charset, as does new String() in decrypt(), so
            // a round trip on one device returns the same text.
            byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
            encryptedBase64Encoded = Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
            return encryptedBase64Encoded;
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new RuntimeException("Failed to encrypt password", e);
        }
    }

    /**
     * Expects a cipher that is already in decrypt mode, such as the one getCipher() returns.
     */
    public String decrypt(Cipher cipher, String cipherText) {
        try {
            byte[] decodedBytes = Base64.decode(cipherText, Base64.NO_WRAP);
            byte[] encryptedBytes = cipher.doFinal(decodedBytes);
            return new String(encryptedBytes);
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            throw new RuntimeException("Failed to decrypt password", e);
        }
    }

    /**
     * Re-initializes the shared cipher with the private key and returns that same object, so a
     * later encrypt() call switches it back to encryption mode.
     */
    public Cipher getCipher() {
        initCipher(Cipher.DECRYPT_MODE);
        return cipher;
    }
}
