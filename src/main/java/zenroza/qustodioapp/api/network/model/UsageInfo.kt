/*
 * Holds one app's usage record as Gson reads it: the exe and app_name strings, and minutes,
 * platform and type as ints. The getters only read these fields.
 */
package zenroza.qustodioapp.api.network.model

import com.google.gson.annotations.SerializedName

/**
 * namePackage and nameApp are lateinit, so any getter, equals, hashCode or toString that reads one
 * before it is assigned throws UninitializedPropertyAccessException.
 */
class UsageInfo {
    @SerializedName("exe")
    private lateinit var namePackage : String
    @SerializedName("app_name")
    private lateinit var nameApp : String
    @SerializedName("minutes")
    private var minutes : Int = 0
    @SerializedName("platform")
    private var platform : Int = 0
    @SerializedName("type")
    private var type : Int = 0

    fun getNamePackage(): String = namePackage

    fun getNameApp(): String = nameApp

    fun getMinutes(): Int = minutes

    fun getPlatform(): Int = platform

    fun getType(): Int = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageInfo) return false

        if (namePackage != other.namePackage) return false
        if (nameApp != other.nameApp) return false
        if (minutes != other.minutes) return false
        if (platform != other.platform) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = namePackage.hashCode()
        result = 31 * result + nameApp.hashCode()
        // Ints are added as their own values: with a prior result of r and 30 minutes, this step
        // gives 31 * r + 30.
        result = 31 * result + minutes
        result = 31 * result + platform
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "UsageInfo(namePackage=$namePackage, nameApp=$nameApp, minutes=$minutes, platform=$platform, type=$type)"
    }


}
