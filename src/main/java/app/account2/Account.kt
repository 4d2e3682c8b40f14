/*
 * Holds the signed-in account record, with each field tied to a stored preference key by
 * annotation, and builds it from an AccountMe response plus the time of authentication. Two
 * derived getters pick the identifier callers should use: the master account's, when one is set
 * and the build flag allows it; otherwise the account's own; otherwise null.
 */
package app.account2

import zenroza.qustodioapp.api.network.model.AccountMe
import app.device.check.BuildFlags
import serialization.PreferenceKey

class Account(
    @PreferenceKey("id")
    var accountId: Int = 0,
    @PreferenceKey("uid")
    var uid: String = "0",
    @PreferenceKey("masterId")
    var masterAccountId: Int = 0,
    @PreferenceKey("masterUid")
    var masterUid: String? = null,
    @PreferenceKey("name")
    var accountName: String = "",
    @PreferenceKey("email")
    var accountEmail: String = "",
    @PreferenceKey("passwordHash")
    var passwordHash: String = "",
    @PreferenceKey("locale")
    var locale: String = "",
    @PreferenceKey("timezone")
    var timezone: String = "",
    @PreferenceKey("created")
    var created: String = "",
    @PreferenceKey("tokenKey")
    var tokenKey: String = "",
    @PreferenceKey("tokenInitVector")
    var tokenInitVector: String = "",
    @PreferenceKey("authTimestamp")
    var authTimestamp: Long = 0
) {
    /**
     * passwordHash is not taken from the response, so it keeps its empty default.
     */
    constructor(authAccount: AccountMe, authTime: Long) : this(
        accountId = authAccount.id,
        uid = authAccount.uid,
        masterAccountId = authAccount.masterAccountId,
        masterUid = authAccount.masterAccountUid,
        accountName = authAccount.name,
        accountEmail = authAccount.email,
        locale = authAccount.locale,
        timezone = authAccount.timezone,
        created = authAccount.created,
        tokenKey = authAccount.tokenKey.key,
        tokenInitVector = authAccount.tokenKey.initVector,
        authTimestamp = authTime
    )

    /**
     * Zero counts as unset. Example: masterAccountId 0 and accountId 42 give "42"; both 0 give
     * null.
     */
    val effectiveId: String? get() {
        return when {
            masterAccountId != 0 && BuildFlags.isMasterAccountEnabled() -> masterAccountId.toString()
            accountId != 0 -> accountId.toString()
            else -> null
        }
    }

    /**
     * A uid of "0" counts as unset, matching its default.
     */
    val effectiveUid: String? get() {
        return when {
            masterUid != null && BuildFlags.isMasterAccountEnabled() -> masterUid
            uid != "0" -> uid
            else -> null
        }
    }
}
