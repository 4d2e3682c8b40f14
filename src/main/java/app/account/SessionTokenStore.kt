/*
 * Keeps the access and refresh tokens in memory and persists them through a preferences-backed
 * store. The tokens are encrypted when the crypto manager reports that an encryption key is in
 * use. The init block loads both tokens once at construction, and later reads come only from the
 * in-memory fields. Saving updates memory first, then encrypts and checks the round trip. If the
 * check fails, it falls back to plaintext and resets the crypto manager.
 */
package app.account

import android.util.Base64
import app.api.auth.TokenStorage
import app.crypto.CryptoManager
import app.diagnostics.Diagnostics
import app.storage.LocalDataStore
import zenroza.qustodioapp.api.network.model.TokenKey
import storage.PreferencesStore

class SessionTokenStore(
    repository: PreferencesStore,
    private val clientId: String,
    private val clientSecret: String,
    private val cryptoManager: CryptoManager
) : TokenStorage {
    
    private var accessToken: String? = null
    private var refreshToken: String? = null
    private val tokenStorage = LocalDataStore(repository, "SessionToken", TokenKey::class.java)

    init {
        // An empty stored string means there is no token and gives null. A decryption failure is
        // reported and also gives null instead of being thrown from the constructor.
        accessToken = if (tokenStorage.get().getAccessToken().length > 0) {
            if (!cryptoManager.getEncryptKeyUsed()) {
                tokenStorage.get().getAccessToken()
            } else {
                try {
                    decrypt(tokenStorage.get().getAccessToken())
                } catch (e: Exception) {
                    Diagnostics.getInstance()?.crashSink?.invoke(e)
                    null
                }
            }
        } else null

        refreshToken = if (tokenStorage.get().getRefreshToken().length > 0) {
            if (cryptoManager.getEncryptKeyUsed()) {
                try {
                    decrypt(tokenStorage.get().getRefreshToken())
                } catch (e: Exception) {
                    Diagnostics.getInstance()?.crashSink?.invoke(e)
                    null
                }
            } else {
                tokenStorage.get().getRefreshToken()
            }
        } else null
    }

    override fun clear() {
        accessToken = null
        refreshToken = null
        tokenStorage.clear()
    }

    override fun getAccessToken(): String? = accessToken

    override fun getRefreshToken(): String? = refreshToken

    override fun getUserUid(): String? = clientSecret

    override fun getDeviceId(): String? = clientId

    override fun saveTokenKey(tokenKey: TokenKey) {
        // The in-memory values are set before anything is persisted, so the getters return the new
        // tokens even when the stored form falls back to plaintext.
        accessToken = tokenKey.getAccessToken()
        refreshToken = tokenKey.getRefreshToken()

        val vault = tokenStorage.get()
        if (!cryptoManager.getEncryptKeyUsed()) {
            vault.setAccessToken(tokenKey.getAccessToken())
            vault.setRefreshToken(tokenKey.getRefreshToken())
        } else {
            val accessEncrypted = encrypt(tokenKey.getAccessToken())
            val refreshEncrypted = encrypt(tokenKey.getRefreshToken())

            // Decrypting the fresh ciphertexts and comparing them with the originals confirms the
            // key works before ciphertext is stored. On a mismatch or error, the plaintext is kept
            // and the crypto manager is reset.
            if (tokensMatch(tokenKey.getAccessToken(), accessEncrypted, tokenKey.getRefreshToken(), refreshEncrypted)) {
                vault.setAccessToken(accessEncrypted)
                vault.setRefreshToken(refreshEncrypted)
            } else {
                vault.setAccessToken(tokenKey.getAccessToken())
                vault.setRefreshToken(tokenKey.getRefreshToken())
                cryptoManager.reset()
            }
        }
        // Runs after the setters in every branch, so the new vault contents are always written
        // out.
        tokenStorage.save()
    }

    private fun decrypt(encrypted: String): String {
        // Stored ciphertext is Base64 with no line breaks, matching encrypt. Bytes go back to a
        // String with Kotlin's default UTF-8, the same charset toByteArray uses.
        val decoded = Base64.decode(encrypted, Base64.NO_WRAP)
        val decrypted = cryptoManager.decrypt(decoded)
        return String(decrypted)
    }

    private fun encrypt(raw: String): String {
        val encrypted = cryptoManager.encrypt(raw.toByteArray())
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    private fun tokensMatch(
        plainAccess: String,
        encryptedAccess: String,
        plainRefresh: String,
        encryptedRefresh: String
    ): Boolean {
        return try {
            val decryptedAccess = decrypt(encryptedAccess)
            val decryptedRefresh = decrypt(encryptedRefresh)
            plainAccess == decryptedAccess &&
                plainRefresh == decryptedRefresh
        } catch (e: Exception) {
            Diagnostics.getInstance()?.crashSink?.invoke(e)
            false
        }
    }
}
