/*
 * Persisted key-setup flags, each stored under its PreferenceKey name.
 */
package app.crypto

import serialization.PreferenceKey

data class Crypto(
    @PreferenceKey("isAlreadySetup")
    var isAlreadySetup : Boolean = false,

    @PreferenceKey("isEncryptKeyUsed")
    var isEncryptKeyUsed : Boolean = true,
)
