package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import app.device.DeviceControl
import app.device.getStackTraceString
import app.policy.PolicyEvaluator
import app.status.UsageInfoInteractor
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.reporter.data.location.LocationAddress
import com.zenroza.qustodioapp.reporter.data.location.LocationEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Follows the device's location while panic mode is on and keeps the last fix, with its address,
 * for the panic screens. Fixes come from the system's location providers; without the location
 * permission none arrive and the last event stays as it was.
 */
class LocationTracker(
    private val context: Context,
    private val navigationPolicyEngine: PolicyEvaluator,
    private val service: DeviceControl,
    private val usageInfoInteractor: UsageInfoInteractor,
    private val database: ZenrozaRoomDatabase,
    ioDispatcher: CoroutineDispatcher
) {

    companion object {
        private val TAG = LocationTracker::class.java.simpleName

        // Panic mode asks for a fix this often.
        private const val PANIC_INTERVAL_MS = 60_000L

        // The location_type this tracker gives to the events it records during panic mode.
        const val TYPE_PANIC = 1
    }

    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    @Volatile
    private var lastEvent: LocationEvent? = null
    private var tracking = false

    private val listener = LocationListener { location -> onLocation(location) }

    /**
     * The last fix recorded, or null while none has arrived.
     */
    fun getLastEvent(): LocationEvent? = lastEvent

    @Synchronized
    fun startPanicTracking() {
        if (tracking) return
        val manager = locationManager ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            Log.w(TAG, "No location permission, panic location not tracked")
            return
        }
        try {
            manager.getProviders(true).forEach { provider ->
                manager.getLastKnownLocation(provider)?.let { if (lastEvent == null) onLocation(it) }
                manager.requestLocationUpdates(provider, PANIC_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
            }
            tracking = true
        } catch (e: SecurityException) {
            Log.e(TAG, e.getStackTraceString())
        }
    }

    @Synchronized
    fun exitPanicMode() {
        if (!tracking) return
        locationManager?.removeUpdates(listener)
        tracking = false
    }

    private fun onLocation(location: Location) {
        val event = LocationEvent(location, type = TYPE_PANIC)
        lastEvent = event
        // The address is looked up off the main thread and added to the event once found.
        scope.launch {
            event.location_address = findAddress(location)
        }
    }

    @Suppress("DEPRECATION")
    private fun findAddress(location: Location): LocationAddress? {
        if (!Geocoder.isPresent()) return null
        return try {
            Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()
                ?.let { LocationAddress(it) }
        } catch (e: Exception) {
            Log.e(TAG, e.getStackTraceString())
            null
        }
    }
}
