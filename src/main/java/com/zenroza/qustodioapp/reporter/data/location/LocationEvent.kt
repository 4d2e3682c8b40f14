/*
 * Location report with event type 400, whose id is also passed on as the Event timestamp, and both
 * default to TrustedTime.getTimeSeconds(). The secondary constructor copies coordinates and
 * accuracy from an Android Location and picks the fix time in seconds. toLocation rebuilds a
 * Location from the stored fields.
 */
package com.zenroza.qustodioapp.reporter.data.location

import android.location.Location
import com.zenroza.qustodioapp.reporter.data.Event
import com.zenroza.qustodioapp.utils.TrustedTime
import java.util.concurrent.TimeUnit

class LocationEvent(
    val id: Long = TrustedTime.getTimeSeconds(),
    val location_latitude: Double = -1.0,
    val location_longitude: Double = -1.0,
    val location_accuracy: Float = 0f,
    var location_address: LocationAddress? = null,
    val location_type: Int,
    val location_time: Long = TrustedTime.getTimeSeconds()
) : Event(id, 400) {

    /**
     * Passes no id, so the id and timestamp come from TrustedTime.getTimeSeconds() at
     * construction, not from the fix.
     */
    constructor(
        location: Location,
        address: LocationAddress? = null,
        type: Int,
        useCurrentTime: Boolean = false
    ) : this(
        location_latitude = location.latitude,
        location_longitude = location.longitude,
        location_accuracy = location.accuracy,
        location_address = address,
        location_type = type,
        location_time = if (useCurrentTime) {
            // The result of toLocalMillis on elapsedRealtimeNanos is treated as milliseconds and
            // truncated to whole seconds.
            TimeUnit.MILLISECONDS.toSeconds(TrustedTime.toLocalMillis(location.elapsedRealtimeNanos))
        } else {
            // Location.time is in milliseconds, so 1234567 ms becomes 1234 s, with the remainder
            // dropped.
            TimeUnit.MILLISECONDS.toSeconds(location.time)
        }
    )

    fun toLocation(): Location {
        // Only latitude, longitude and accuracy are restored; time, address and type are not
        // copied back.
        val location = Location("flp")
        location.latitude = location_latitude
        location.longitude = location_longitude
        location.accuracy = location_accuracy
        return location
    }

    override fun toString(): String {
        return "LocationEvent " +
                "id=$id, " +
                "location_latitude=$location_latitude, "  +
                "location_longitude=$location_longitude, " +
                "location_accuracy=$location_accuracy, " +
                "location_address=$location_address, " +
                "location_type=$location_type, " +
                "location_time=$location_time" +
                ")"
    }
}
