/*
 * Upgrade step that sets the isAlreadySetup flag in the stored "CryptoManager" data when the
 * crypto state looks usable. Encryption not in use counts as set up; otherwise both the private
 * key and the certificate's public key for ALIAS must exist in the Android key store. If reading
 * the key store throws, the error goes to the diagnostics crash sink. The flag is then set only
 * when the stored session has both tokens non-empty. In any other case nothing is saved.
 */
package com.zenroza.qustodioapp.upgrade.version

import android.content.Context
import app.crypto.Crypto
import app.diagnostics.Diagnostics
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import storage.PreferencesStore
import zenroza.qustodioapp.api.network.model.TokenKey
import app.storage.LocalDataStore

class Version2: Version {

    private fun getKeyStore(): KeyStore {
        val keyStore = KeyStore.getInstance(ENCRYPTION_PROVIDER)
        keyStore.load(null)
        return keyStore
    }

    override fun run(context: Context) {
        val prefStorage = PreferencesStore(context)
        val cryptoStorage = LocalDataStore(prefStorage, "CryptoManager", Crypto::class.java)
        val encryptKeyUsed = cryptoStorage.get().isEncryptKeyUsed
        try {
            if (isAlreadySetup(encryptKeyUsed)) {
                cryptoStorage.get().isAlreadySetup = true
                cryptoStorage.save()
            }
        } catch (e: Exception) {
            Diagnostics.getInstance()?.run { crashSink?.invoke(e) }
            val tokenDataStore = LocalDataStore(prefStorage, "SessionToken", TokenKey::class.java)
            // Non-empty tokens show that an earlier session was stored, which is taken here as
            // enough to treat setup as done.
            if(tokenDataStore.get().getAccessToken().isNotEmpty() && tokenDataStore.get().getRefreshToken().isNotEmpty()) {
                cryptoStorage.get().isAlreadySetup = true
                cryptoStorage.save()
            }
        }
    }

    private fun getPrivateKey(): PrivateKey? {
        return getKeyStore().getKey(
            ALIAS,
            null
        ) as PrivateKey?
    }

    private fun getPublicKey(): PublicKey? {
        return getKeyStore().getCertificate(
            ALIAS
        )?.publicKey
    }

    /**
     * Example: encryptKeyUsed false gives true without touching the key store; true with only a
     * private key and no certificate gives false.
     */
    private fun isAlreadySetup(encryptKeyUsed: Boolean) = !encryptKeyUsed ||
            (getPrivateKey() != null && getPublicKey() != null)

    companion object {
        const val ENCRYPTION_PROVIDER = "AndroidKeyStore"
        const val ALIAS = "com.zenroza.qustodioapp.crypto.encryptKey"
    }

}
