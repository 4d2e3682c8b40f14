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
import com.zenroza.qustodioapp.reporter.EventQueueKt
import com.zenroza.qustodioapp.reporter.data.location.LocationAddress
import com.zenroza.qustodioapp.reporter.data.location.LocationEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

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

        // The location_type of the periodic fixes the rules ask for, and of one the server asks for.
        const val TYPE_PERIODIC = 0
        const val TYPE_REQUESTED = 2
    }

    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    @Volatile
    private var lastEvent: LocationEvent? = null
    private var tracking = false

    private val listener = LocationListener { location -> onLocation(location) }

    // The interval of the periodic fixes now requested, 0 while none are.
    private var periodicInterval = 0L
    private val periodicListener = LocationListener { location -> report(LocationEvent(location, type = TYPE_PERIODIC)) }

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

    /**
     * Follows the rules' location setting: fixes every location_update_frequency minutes while
     * location is enabled, none while it is not. Each fix is reported to the server.
     */
    @Synchronized
    fun applyRules() {
        val frequency = navigationPolicyEngine.settings.rules.rule?.location?.locationUpdateFrequency ?: -1
        val interval = if (navigationPolicyEngine.isLocationEnabled && frequency > 0) TimeUnit.MINUTES.toMillis(frequency.toLong()) else 0L
        if (interval == periodicInterval) return
        val manager = locationManager ?: return
        manager.removeUpdates(periodicListener)
        periodicInterval = 0L
        if (interval > 0 && hasPermission()) {
            manager.getProviders(true).forEach { provider ->
                manager.requestLocationUpdates(provider, interval, 0f, periodicListener, Looper.getMainLooper())
            }
            periodicInterval = interval
        }
    }

    /**
     * One fix, reported as soon as it arrives: the server asked where the device is.
     */
    @Suppress("DEPRECATION")
    fun requestLocation() {
        val manager = locationManager ?: return
        if (!hasPermission()) return
        manager.getProviders(true).firstOrNull()?.let { provider ->
            manager.requestSingleUpdate(provider, { location -> report(LocationEvent(location, type = TYPE_REQUESTED)) }, Looper.getMainLooper())
        }
    }

    private fun hasPermission() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun onLocation(location: Location) {
        val event = LocationEvent(location, type = TYPE_PANIC)
        lastEvent = event
        report(event)
    }

    /**
     * The event waits in the report queue; the address is looked up off the main thread and added
     * to it, then the queue is sent.
     */
    private fun report(event: LocationEvent) {
        val queue = EventQueueKt.getZenrozaEventQueue()
        synchronized(queue) { queue.add(event) }
        scope.launch {
            event.location_address = findAddress(event.toLocation())
            usageInfoInteractor.sendEvents()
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
