/*
 * Pairs a user uid with an optional AccountProfile under the Gson keys user_uid and profile, and
 * exposes only the profile.
 */
package zenroza.qustodioapp.api.network.model

import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; built that way,
 * userUid stays -1 and profile stays null.
 */
class AccountDeviceProfile (
    @SerializedName("user_uid") private val userUid : Int = -1,
    @SerializedName("profile") private val profile : AccountProfile? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountDeviceProfile) return false

        if (userUid != other.userUid) return false
        if (profile != other.profile) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userUid.hashCode()
        // A null profile adds 0, so two instances with equal uids and no profile hash and compare
        // the same.
        result = 31 * result + (profile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AccountDeviceProfile(userUid=$userUid, profile=$profile)"
    }

    fun getProfile(): AccountProfile? {
        return profile
    }
}
