/*
 * Models one application rule: an exe string, integer platform and action codes, and seven per-day
 * *Quota integers, each defaulting to -1. Equality compares all ten properties. hashCode adds the
 * integers without transforming them.
 */
package zenroza.qustodioapp.api.network.model.rules

import com.google.gson.annotations.SerializedName

class ApplicationRules(
    @SerializedName("exe") val exe: String = "",
    @SerializedName("platform") val platform: Int = -1,
    @SerializedName("action") val action: Int = -1,
    @SerializedName("mon_quota") val monQuota: Int = -1,
    @SerializedName("tue_quota") val tueQuota: Int = -1,
    @SerializedName("wed_quota") val wedQuota: Int = -1,
    @SerializedName("thr_quota") val thrQuota: Int = -1,
    @SerializedName("fri_quota") val friQuota: Int = -1,
    @SerializedName("sat_quota") val satQuota: Int = -1,
    @SerializedName("sun_quota") val sunQuota: Int = -1,
) {

    /**
     * Requires all ten properties to match. A rule differing only in one quota is a separate rule,
     * for example in a Set or in List equality inside ApplicationRulesList.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationRules) return false

        if (exe != other.exe) return false
        if (platform != other.platform) return false
        if (action != other.action) return false
        if (monQuota != other.monQuota) return false
        if (tueQuota != other.tueQuota) return false
        if (wedQuota != other.wedQuota) return false
        if (thrQuota != other.thrQuota) return false
        if (friQuota != other.friQuota) return false
        if (satQuota != other.satQuota) return false
        if (sunQuota != other.sunQuota) return false

        return true
    }

    /**
     * Adds each integer directly after multiplying the running total by 31. Int overflow just
     * wraps. Example: two rules that differ only in sunQuota, say 60 against 61, get hashes that
     * differ by exactly 1, because sunQuota is added last with no further multiplier.
     */
    override fun hashCode(): Int {
        var result = exe.hashCode()
        result = 31 * result + platform
        result = 31 * result + action
        result = 31 * result + monQuota
        result = 31 * result + tueQuota
        result = 31 * result + wedQuota
        result = 31 * result + thrQuota
        result = 31 * result + friQuota
        result = 31 * result + satQuota
        result = 31 * result + sunQuota
        return result
    }

    override fun toString(): String {
        return "ApplicationRules(exe=$exe, platform=$platform, action=$action, monQuota=$monQuota, tueQuota=$tueQuota, wedQuota=$wedQuota, thrQuota=$thrQuota, friQuota=$friQuota, satQuota=$satQuota, sunQuota=$sunQuota)"
    }
}
