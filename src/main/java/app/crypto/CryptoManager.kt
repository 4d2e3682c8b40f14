/*
 * Creates and uses an RSA key pair held in the Android Keystore under a fixed alias. It also
 * persists whether setup has run and whether the key proved usable. setup generates the pair,
 * checks it with an encrypt/decrypt round trip, and records the result in the Crypto flags kept in
 * a LocalDataStore. If setup fails, the error is reported and the key deleted. encrypt and decrypt
 * load the keystore on every call and use RSA with PKCS#1 padding, so callers should check
 * getEncryptKeyUsed before relying on them.
 */
package app.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.View
import app.diagnostics.Diagnostics
import app.storage.LocalDataStore
import storage.PreferencesStore
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.util.Calendar
import java.util.Locale
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

class CryptoManager(private val context: Context, repository: PreferencesStore) {

    companion object {
        internal const val CERT_KEY_ALIAS = "com.zenroza.qustodioapp.crypto.encryptKey"
        private const val CERT_SUBJECT = "CN=$CERT_KEY_ALIAS"
        private const val CERT_SERIAL = 10L
        private const val CERT_VALIDITY_YEARS = 100
        private val CERT_SIGNATURE_ALGORITHMS = arrayOf(
            KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512
        )
    }

    private val store = LocalDataStore(repository,
        "CryptoManager", Crypto::class.java)

    /**
     * Cached at construction. The setters keep these fields in step with the store, so the getters
     * never read the store.
     */
    private var alreadySetup = store.get().isAlreadySetup
    private var encryptKeyUsed = store.get().isEncryptKeyUsed

    private fun generateKeyPair(): KeyPair {

        // Key generation may fail under a right-to-left locale; it is retried with English
        // and the default locale is restored afterwards.

        val defaultLocale = Locale.getDefault()

        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // The certificate is valid from now until the same instant 100 years later.
        end.add(Calendar.YEAR, CERT_VALIDITY_YEARS)

        val serial = BigInteger.valueOf(CERT_SERIAL)
        val subject = X500Principal(CERT_SUBJECT)

        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
        val parameterSpec: KeyGenParameterSpec = KeyGenParameterSpec.Builder(
            CERT_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).run {
            setCertificateSerialNumber(serial)
            setCertificateSubject(subject)
            setDigests(*CERT_SIGNATURE_ALGORITHMS)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            setCertificateNotBefore(start.time)
            setCertificateNotAfter(end.time)
            build()
        }

        kpg.initialize(parameterSpec)

        // The outer finally restores the saved default locale whether generation succeeds, is
        // retried or throws.
        return try {
            try {
                kpg.genKeyPair()
            } catch (e: Exception) {
                val configuration = context.resources.configuration
                val isRTL : Boolean = (configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL)

                // Only right-to-left layouts qualify for the retry; any other failure is rethrown
                // unchanged.
                if(!isRTL) throw e

                // Matches an IllegalArgumentException thrown directly or as the immediate cause.
                // Deeper causes are rethrown.
                val isException:Boolean = e is IllegalArgumentException ||
                        (e.cause is IllegalArgumentException)
                if(!isException) throw e

                // Retries once with English as the default locale; a second failure propagates.
                Locale.setDefault(Locale.ENGLISH)
                kpg.genKeyPair()
            }
        } finally {
            Locale.setDefault(defaultLocale)
        }

    }

    /**
     * load(null) initialises the AndroidKeyStore, which has no stream to read.
     */
    private fun loadKeyStore(): KeyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }

    private fun isKeyWorking():Boolean{
        val plain = "fdsklhfoishiofhsdoihviofsdhoifh"

        // A fixed string is encrypted with the public key and decrypted with the private key.
        // Equal text shows the two halves match.
        val encrypted: ByteArray = encrypt(plain.encodeToByteArray())
        val decrypted: ByteArray = decrypt(encrypted)

        return plain == decrypted.decodeToString()
    }

    private fun deleteKey(){
        try {
            loadKeyStore().deleteEntry(CERT_KEY_ALIAS)
        } catch (e: Exception) {
            // Errors while deleting the key are ignored
        }
    }

    //~~~ Public Interface ~~~

    fun getAlreadySetup() : Boolean = alreadySetup
    fun getEncryptKeyUsed() : Boolean = encryptKeyUsed

    //~~~ Public Functions ~~~

    fun decrypt(dataEncoded: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").also {
            it.init(Cipher.DECRYPT_MODE, getPrivateKey())
        }
        return cipher.doFinal(dataEncoded)
    }

    fun encrypt(data: ByteArray): ByteArray{
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").also {
            it.init(Cipher.ENCRYPT_MODE, getPublicKey())
        }
        return cipher.doFinal(data)
    }

    fun reset() {
        // The flag is cleared before deletion, and deleteKey swallows its own errors, so the flag
        // is persisted as false either way.
        setEncryptKeyUsed(false)
        deleteKey()
    }

    fun setAlreadySetup(value: Boolean) {
        // Writes to the stored Crypto and commits, then updates the cached field so
        // getAlreadySetup reflects it.
        store.get().isAlreadySetup = value
        store.commit()
        alreadySetup = value
    }

    fun setEncryptKeyUsed(value: Boolean) {
        store.get().isEncryptKeyUsed = value
        store.commit()
        encryptKeyUsed = value
    }

    fun setup() {
        try {
            generateKeyPair()
            // Stores the round-trip result. A mismatch records false but keeps the key.
            setEncryptKeyUsed(isKeyWorking())
        }
        catch (e: Exception) {
            // Any failure in generation or in the round trip goes to the crash sink when
            // Diagnostics provides one, and then the key is reset.
            Diagnostics.getInstance()
                ?.crashSink
                ?.invoke(e, )
            reset()
        }
        finally {
            // Set in finally, so alreadySetup becomes true whether the key works or not.
            setAlreadySetup(true)
        }
    }

    //~~~ Private Interface ~~~

    private fun getPrivateKey(): PrivateKey? {
        // Keystore private keys take no password, hence null.
        return loadKeyStore().getKey(CERT_KEY_ALIAS, null) as PrivateKey?
    }

    private fun getPublicKey(): PublicKey? {
        val certificate = loadKeyStore().getCertificate(CERT_KEY_ALIAS)
        // Null when no certificate exists under the alias.
        return certificate?.publicKey
    }

}
