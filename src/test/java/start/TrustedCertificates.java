package start;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Date;
import java.util.Enumeration;

/**
 * Part of the host stand-in: the certificates the device trusts, which Android keeps in its
 * "AndroidCAStore" key store and Robolectric lacks. A fresh device trusts none of the app's; a run
 * or test adds one as the user does by installing it.
 */
public class TrustedCertificates extends KeyStoreSpi {

    private static KeyStore store;

    /** Installs the store for this start, empty. */
    static void install() {
        try {
            store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (Security.getProvider("AndroidCAStoreStandIn") == null) {
            Provider provider = new Provider("AndroidCAStoreStandIn", "1.0", "the device's trusted certificates") { };
            provider.put("KeyStore.AndroidCAStore", TrustedCertificates.class.getName());
            Security.addProvider(provider);
        }
    }

    /** The user installs a CA certificate. */
    public static void trust(Certificate certificate) {
        try {
            store.setCertificateEntry("user:" + store.size(), certificate);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public Key engineGetKey(String alias, char[] password) { return null; }
    @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
    @Override public Certificate engineGetCertificate(String alias) { return call(() -> store.getCertificate(alias)); }
    @Override public Date engineGetCreationDate(String alias) { return call(() -> store.getCreationDate(alias)); }
    @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
    @Override public void engineSetCertificateEntry(String alias, Certificate cert) { call(() -> { store.setCertificateEntry(alias, cert); return null; }); }
    @Override public void engineDeleteEntry(String alias) { call(() -> { store.deleteEntry(alias); return null; }); }
    @Override public Enumeration<String> engineAliases() { return call(store::aliases); }
    @Override public boolean engineContainsAlias(String alias) { return call(() -> store.containsAlias(alias)); }
    @Override public int engineSize() { return call(store::size); }
    @Override public boolean engineIsKeyEntry(String alias) { return false; }
    @Override public boolean engineIsCertificateEntry(String alias) { return call(() -> store.isCertificateEntry(alias)); }
    @Override public String engineGetCertificateAlias(Certificate cert) { return call(() -> store.getCertificateAlias(cert)); }
    @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
    @Override public void engineLoad(InputStream stream, char[] password) { }

    private interface Call<T> { T run() throws Exception; }

    private static <T> T call(Call<T> call) {
        try {
            return call.run();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
