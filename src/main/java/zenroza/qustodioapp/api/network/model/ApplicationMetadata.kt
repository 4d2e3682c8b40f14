/*
 * Carries one installed application's package name, version, description and icon, serialized by
 * Gson under package_name, version, file_description and file_icon. Equality, hashing and toString
 * all use these four fields.
 */
package zenroza.qustodioapp.api.network.model

import com.google.gson.annotations.SerializedName

class ApplicationMetadata (
    @SerializedName("package_name") private val package_name : String,
    @SerializedName("version") private val version : String,
    @SerializedName("file_description") private val description : String,
    @SerializedName("file_icon") private val icon : String
) {

    /**
     * All four strings must match; since none is nullable, each comparison is a plain String
     * equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationMetadata) return false

        if (package_name != other.package_name) return false
        if (version != other.version) return false
        if (description != other.description) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // Field order here matches equals, and every field that equals reads is also hashed.
        var result = package_name.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApplicationMetadata(package_name=$package_name, version=$version, description=$description, icon=$icon)"
    }
}
