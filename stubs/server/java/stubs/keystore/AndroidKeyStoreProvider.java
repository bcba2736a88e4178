// Stand-in for Android's "AndroidKeyStore" security provider, which the JVM under Robolectric does
// not have, for the tests and the start command: keys generated into it are kept in memory for the
// life of the JVM. Only what the app's encrypted shared preferences use: AES key generation from a
// KeyGenParameterSpec (through MasterKeys) and the key store's load, containsAlias and getKey
// (through the encryption library's keystore client). Call install() before the application starts.
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

public final class AndroidKeyStoreProvider extends Provider {
    private static final String NAME = "AndroidKeyStore";
    /**
     * Unlike Android's key store, nothing here outlives the process.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStoreProvider() {
        super(NAME, "1.0", "In-memory stand-in for the Android key store");
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", AesGenerator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new AesGenerator();
            }
        });
    }

    /** Registers the provider once for the JVM. */
    public static synchronized void install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(new AndroidKeyStoreProvider());
    }

    static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * This ignores both arguments, whereas Android's key store rejects a non-null stream.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        @Override public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android key store is not written to a stream");
        }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are only generated into the Android key store");
        }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are only generated into the Android key store");
        }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("no certificates in this stand-in");
        }
    }

    /** Generates the AES key a KeyGenParameterSpec names, under its keystore alias. */
    static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        /**
         * The default is 256 bits when the spec gives no size; Android's AES generator defaults to
         * 128.
         */
        private int size = 256;

        @Override
        protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) throws InvalidAlgorithmParameterException {
            // Only the alias and key size are read. The spec's purposes, block modes and paddings
            // are ignored, so the key is not restricted to them as it is on Android.
            try {
                // android.security.keystore.KeyGenParameterSpec, read by name: it is an Android class
                alias = (String) spec.getClass().getMethod("getKeystoreAlias").invoke(spec);
                int keySize = (Integer) spec.getClass().getMethod("getKeySize").invoke(spec);
                if (keySize > 0) size = keySize;
            } catch (ReflectiveOperationException e) {
                throw new InvalidAlgorithmParameterException("expected a KeyGenParameterSpec, got " + spec, e);
            }
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new IllegalStateException("the Android key store needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new IllegalStateException("the Android key store needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (alias == null) throw new IllegalStateException("not initialized with a KeyGenParameterSpec");
            try {
                KeyGenerator aes = KeyGenerator.getInstance("AES");
                aes.init(size);
                // This is an ordinary JCE key whose getEncoded gives the raw bytes, whereas
                // Android key store keys cannot be exported and give null.
                SecretKey key = aes.generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
