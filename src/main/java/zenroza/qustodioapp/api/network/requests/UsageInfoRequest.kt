/*
 * Gson body for a usage report, holding events, screen time entries and the device timezone under
 * snake_case names. Each screen time entry works out its "ts" field in seconds from the timestamp
 * it is given.
 */
package zenroza.qustodioapp.api.network.requests

import com.google.gson.annotations.SerializedName

class UsageInfoRequest (
    @SerializedName("events")
    val mEvents: List<Any> = emptyList(),
    @SerializedName("screen_time")
    var mScreenTimes: ScreenTimeRequest = ScreenTimeRequest(),
    @SerializedName("device_timezone")
    private var mTimezone: String = ""
){
    class ScreenTimeRequest(
        @SerializedName("report")
        val mReportScreenTimes: List<ScreenTimeInfoRequest> = emptyList()
    )
    /**
     * timestamp has no SerializedName, so Gson writes it under its own name next to ts.
     */
    class ScreenTimeInfoRequest(
        val timestamp: Long,
        @SerializedName("seconds")
        val seconds: Long
    ) {
        @SerializedName("ts")
        private val ts: Long = toEpochSeconds(timestamp)
    }


    companion object {

        // Values with more than ten digits are taken as milliseconds.
        fun toEpochSeconds(time : Long): Long {
            // Counts the decimal digits, so 1700000000000 (13 digits) becomes 1700000000, while a
            // 10-digit value is returned unchanged.
            return if (time.toString().length > 10) time / 1000 else time
        }
    }

}
