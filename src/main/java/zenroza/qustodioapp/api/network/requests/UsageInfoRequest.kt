package zenroza.qustodioapp.api.network.requests

import s6.c_2

class UsageInfoRequest (
    @c_2("events")
    val mEvents: List<Any> = emptyList(),
    @c_2("screen_time")
    var mScreenTimes: ScreenTimeRequest = ScreenTimeRequest(),
    @c_2("device_timezone")
    private var mTimezone: String = ""
){
    class ScreenTimeRequest(
        @c_2("report")
        val mReportScreenTimes: List<ScreenTimeInfoRequest> = emptyList()
    )
    class ScreenTimeInfoRequest(
        val timestamp: Long,
        @c_2("seconds")
        val seconds: Long
    ) {
        /**
         * Sent as ts, in seconds whichever unit timestamp arrived in.
         */
        @c_2("ts")
        private val ts: Long = toEpochSeconds(timestamp)
    }


    companion object {

        // Values with more than ten digits are taken as milliseconds.
        fun toEpochSeconds(time : Long): Long {
            // For example, 1700000000000 (13 digits) becomes 1700000000, while 1700000000 stays
            // unchanged.
            return if (time.toString().length > 10) time / 1000 else time
        }
    }

}
