/*
 * Upgrade step that moves OAuth tokens from two older preference files into the "SessionToken"
 * store. The newer file is read first and the older one is the fallback. If the crypto manager
 * says an encryption key is in use, both tokens are encrypted and Base64-encoded, then decrypted
 * again to confirm the round trip. If that check fails or throws, the plain tokens are saved and
 * the key and its flag are removed. Both old files are cleared only after the commit returns.
 */
package com.zenroza.qustodioapp.upgrade.version

import android.content.Context
import android.util.Base64
import app.crypto.CryptoManager
import app.di.AppComponentHolder
import java.security.KeyStore
import javax.inject.Inject
import storage.PreferencesStore
import zenroza.qustodioapp.api.network.model.TokenKey
import app.storage.LocalDataStore

class Version1: Version {

    @Inject
    lateinit var cryptoManager: CryptoManager

    init {
        AppComponentHolder.component.inject(this)
    }

    private fun clearOldData(context: Context) {
        context.getSharedPreferences("CredentialManager", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
        context.getSharedPreferences("zenroza.qustodioapp.api", Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }

    private fun commit(context: Context, token: Token) {
        val localDataStore = LocalDataStore(
            PreferencesStore(context),
            "SessionToken",
            TokenKey::class.java)
        // Setup runs before reading the store or the encryption flag, so both reflect the prepared
        // crypto state.
        cryptoManager.setup()
        val tokenKey = localDataStore.get() as TokenKey
        if(cryptoManager.getEncryptKeyUsed()) {
            try {
                val encodedAccessToken = encrypt(token.accessToken)
                val encodedRefreshToken = encrypt(token.refreshToken)
                // A round trip that does not give back the exact text means the stored value could
                // not be read later, so plain text is kept.
                if (isEncodeSupported(
                        token.accessToken,
                        encodedAccessToken,
                        token.refreshToken,
                        encodedRefreshToken)) {
                    tokenKey.setAccessToken(encodedAccessToken)
                    tokenKey.setRefreshToken(encodedRefreshToken)
                } else {
                    tokenKey.setAccessToken(token.accessToken)
                    tokenKey.setRefreshToken(token.refreshToken)
                    // Deleting the key and clearing the flag keeps the flag in line with the plain
                    // tokens just written.
                    removeEncryptData()
                }
            } catch (e: Exception) {
                tokenKey.setAccessToken(token.accessToken)
                tokenKey.setRefreshToken(token.refreshToken)
                removeEncryptData()
            }

        } else {
            tokenKey.setAccessToken(token.accessToken)
            tokenKey.setRefreshToken(token.refreshToken)
        }

        // The access and refresh tokens are written together in one save.
        localDataStore.save()
    }

    private fun getCurrentToken(context: Context): Token? {
        val preferences =
            context.getSharedPreferences("zenroza.qustodioapp.api", Context.MODE_PRIVATE)
        val accessToken = preferences.getString("oauth.accesstoken", "")
        val refreshToken = preferences.getString("oauth.refreshtoken", "")
        // The access token must be non-empty and the refresh token non-blank; for example, a
        // refresh token of "  " makes the result null, so nothing is migrated from this file.
        return if (accessToken.isNullOrEmpty() || refreshToken.isNullOrBlank()) {
            null
        } else {
            Token(accessToken, refreshToken)
        }
    }

    private fun getOldToken(context: Context): Token? {
        val oldPreferences = context.getSharedPreferences("CredentialManager", Context.MODE_PRIVATE)
        val accessToken = oldPreferences.getString("ACCESS_TOKEN_KEY", "")
        val refreshToken = oldPreferences.getString("REFRESH_TOKEN_KEY", "")
        return if (accessToken.isNullOrEmpty() || refreshToken.isNullOrBlank()) {
            null
        } else {
            Token(accessToken, refreshToken)
        }
    }

    private fun isEncodeSupported(
        tokenText: String,
        encodeTokenText: String,
        refreshTokenText: String,
        encodeRefreshTokenText: String
    ): Boolean {
        val decodeToken = decrypt(encodeTokenText)
        val decodeRefreshToken = decrypt(encodeRefreshTokenText)
        return tokenText == decodeToken && refreshTokenText == decodeRefreshToken
    }

    private fun migrateTokenData(context: Context) {
        // The "zenroza.qustodioapp.api" file wins over the older "CredentialManager" file. Both
        // are cleared after a commit, so a rerun finds nothing and does nothing.
        val token: Token? = getCurrentToken(context) ?:
            getOldToken(context)

        token?.let {
            commit(context, it)
            // Clearing runs only after commit, so if commit throws, the old files stay in place.
            clearOldData(context)

        }
    }

    private fun removeEncryptData() {
        removeEncryptKey()
        cryptoManager.setEncryptKeyUsed(false)
    }

    private fun removeEncryptKey() {
        val keyStore = KeyStore.getInstance(ENCRYPTION_PROVIDER)
        // The Android key store must be loaded, here with no parameters, before entries can be
        // deleted.
        keyStore.load(null)
        keyStore.deleteEntry(ALIAS)
    }

    private fun decrypt(text: String): String {
        // NO_WRAP matches encrypt, so the text holds no line breaks and decodes back to the same
        // bytes.
        val encrypted = Base64.decode(text, Base64.NO_WRAP)
        val decrypted = cryptoManager.decrypt(encrypted)
        return decrypted.decodeToString()
    }

    private fun encrypt(text: String): String {
        val encrypted = cryptoManager.encrypt(text.encodeToByteArray())
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    companion object {
        const val ENCRYPTION_PROVIDER = "AndroidKeyStore"
        const val ALIAS = "com.zenroza.qustodioapp.crypto.encryptKey"
    }

    class Token(val accessToken: String, val refreshToken: String)

    override fun run(context: Context) {
        migrateTokenData(context)
    }
}
