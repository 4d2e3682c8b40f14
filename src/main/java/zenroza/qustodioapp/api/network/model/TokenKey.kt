/*
 * Holds an access token and a refresh token under the Gson keys access_token and refresh_token,
 * each readable and replaceable through a getter and setter pair.
 */
package zenroza.qustodioapp.api.network.model

import com.google.gson.annotations.SerializedName

class TokenKey (
    @SerializedName("access_token") private var accessToken : String = "",
    @SerializedName("refresh_token") private var refreshToken : String = ""
) {

    fun getAccessToken(): String {
        return accessToken
    }

    /**
     * Setters change fields that equals and hashCode read, so changing a TokenKey already stored
     * as a HashMap key or in a HashSet breaks later lookups for it.
     */
    fun setAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }

    fun getRefreshToken(): String {
        return refreshToken
    }

    fun setRefreshToken(refreshToken: String) {
        this.refreshToken = refreshToken
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TokenKey) return false

        if (accessToken != other.accessToken) return false
        if (refreshToken != other.refreshToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Both tokens are non-null Strings, so no null branch is needed when hashing.
        var result = accessToken.hashCode()
        result = 31 * result + refreshToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "TokenKey(accessToken=$accessToken, refreshToken=$refreshToken)"
    }
}
