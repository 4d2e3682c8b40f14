/*
 * Describes one social contact for upload: the contact and account ids, the network and
 * relationship as ints, the display name, and optional alias, picture URL, picture bitmap, email
 * and OAuth token. Gson writes each field under the snake_case key in its annotation. Equality,
 * hashing and toString use all ten fields.
 */
package zenroza.qustodioapp.api.network.model

import com.google.gson.annotations.SerializedName

/**
 * Four parameters (contactId, networkType, name, relationshipType) have no default, so each caller
 * must pass them. Kotlin therefore emits no parameterless constructor, and the six defaulted ones
 * can be left out only by using named arguments.
 */
class SocialProfile (
    @SerializedName("social_contact_id") private val contactId : String,
    @SerializedName("social_network") private val networkType : Int,
    @SerializedName("social_account_id") private val accountId : String = "",
    @SerializedName("name") private val name : String,
    @SerializedName("alias") private var alias : String = "",
    @SerializedName("picture_url") private var pictureUrl : String = "",
    @SerializedName("picture_bitmap") private var pictureBitmap : String = "",
    @SerializedName("email") private var email : String = "",
    @SerializedName("relationship_type") private val relationshipType : Int,
    @SerializedName("oauth_token") private var oauthToken : String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialProfile) return false

        // Every field must match, including the optional ones, so two profiles of the same contact
        // differing only in alias or picture are unequal.
        if (contactId != other.contactId) return false
        if (networkType != other.networkType) return false
        if (accountId != other.accountId) return false
        if (name != other.name) return false
        if (alias != other.alias) return false
        if (pictureUrl != other.pictureUrl) return false
        if (pictureBitmap != other.pictureBitmap) return false
        if (email != other.email) return false
        if (relationshipType != other.relationshipType) return false
        if (oauthToken != other.oauthToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contactId.hashCode()
        // Int.hashCode is the int itself, so networkType 3 adds exactly 3 before the next multiply
        // by 31.
        result = 31 * result + networkType.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + alias.hashCode()
        result = 31 * result + pictureUrl.hashCode()
        result = 31 * result + pictureBitmap.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + relationshipType.hashCode()
        result = 31 * result + oauthToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "SocialProfile(contactId=$contactId, networkType=$networkType, accountId=$accountId, name=$name, alias=$alias, pictureUrl=$pictureUrl, pictureBitmap=$pictureBitmap, email=$email, relationshipType=$relationshipType, oauthToken=$oauthToken)"
    }
}
