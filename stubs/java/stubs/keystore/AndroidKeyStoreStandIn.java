// A stand-in for the device's Android Keystore, which the Robolectric host lacks: a JCA provider
// named "AndroidKeyStore" whose key store holds one AES key per alias, made the first time the
// alias is asked for and kept in memory for the life of the process. EncryptedSharedPreferences
// (androidx.security.crypto, through Tink) finds its master key there. It is registered through
// stubs/keystore.security (java.security.properties), so the app's code is unchanged.
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "In-memory stand-in for the Android Keystore");
        put("KeyStore.AndroidKeyStore", Spi.class.getName());
    }

    public static final class Spi extends KeyStoreSpi {
        private static final Map<String, Key> KEYS = new ConcurrentHashMap<>();
        private static final SecureRandom RANDOM = new SecureRandom();

        private static Key keyFor(String alias) {
            return KEYS.computeIfAbsent(alias, a -> {
                byte[] bytes = new byte[32];
                RANDOM.nextBytes(bytes);
                return new SecretKeySpec(bytes, "AES");
            });
        }

        @Override public Key engineGetKey(String alias, char[] password) { return keyFor(alias); }
        @Override public boolean engineContainsAlias(String alias) { keyFor(alias); return true; }
        @Override public boolean engineIsKeyEntry(String alias) { return true; }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }
}
