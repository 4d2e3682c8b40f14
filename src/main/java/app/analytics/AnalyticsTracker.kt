/*
 * Forwards app events to Segment and attaches the identified user, device and platform to each
 * tracked event. initialize must run first, because it installs the Segment singleton that the
 * other calls reach through Analytics.with(context). identify stores the ids that sendEvent needs,
 * and events sent before it runs are dropped. identify also turns a pending repeated-crash flag
 * from preferences into a single event.
 */
package app.analytics

import android.content.Context
import android.util.Log
import app.device.check.BuildFlags
import app.device.check.ChromeOsCheck
import com.zenroza.qustodioapp.utils.AppPreferences
import com.segment.analytics.Properties

/**
 * - Receives tracking events from local code
 * - Manages tracking libraries and providers
 */
class AnalyticsTracker(private val context: Context,
                       private val preferences: AppPreferences
) {


    /**
     * Set by identify. While this is null, sendEvent discards every event.
     */
    private var userUid: String? = null
    private var deviceUid: String? = null

    companion object {
        private val TAG = AnalyticsTracker::class.java.simpleName
    }

    fun initialize() {
        setupSegment()
    }

    private fun setupSegment() {
        val analytics = com.segment.analytics.Analytics
            .Builder(context, "YOUR_SEGMENT_WRITE_KEY")
            .build()

        // Registers the instance globally, so later Analytics.with(context) calls return it.
        com.segment.analytics.Analytics.setSingletonInstance(analytics)
    }

    private fun reportCrash() {
        trackEvent("Application Repeatedly Crashed")
        Log.d(TAG, "Reported is keeping crashing event")
        // Clears the flag so the crash event is sent once, not on every later identify.
        preferences.setKeepCrashing(false)
    }

    //-------- BEGIN - SEGMENT TRACKING INTERNAL FUNCTIONS  -----------
    private fun sendEvent(key: String, properties: Properties) {

        if(userUid != null){
            // Kindle is checked before ChromeOS, so a device that matches both reports "kindle".
            val platform = when {
                BuildFlags.isKindle() -> "kindle"
                ChromeOsCheck.isCheletsDevice() -> "chromebook"
                else -> "android"
            }

            // These keys are written into the caller's Properties, so they replace any values the
            // caller put under the same names.
            properties.putValue("actor_uid", userUid)
            properties.putValue("device_uid", deviceUid)
            properties.putValue("platform", platform)

            com.segment.analytics.Analytics.with(context).track(
                key, properties)
        }
    }

    fun identify(userUid: String, deviceUid: String?){
        this.userUid = userUid

        setDeviceUid(deviceUid)

        com.segment.analytics.Analytics.with(context).identify(userUid)

        // Runs after userUid is assigned, because reportCrash goes through sendEvent, which would
        // otherwise drop the event.
        if(preferences.isKeepCrashing())
            reportCrash()
    }

    fun setDeviceUid(deviceUid: String?){
        this.deviceUid = deviceUid
    }

    fun trackButtonClick(page: String, button: String, option: String?) {
        val properties = Properties()
        properties.putValue("page", page)
        properties.putValue("button", button)
        if (option != null) {
            // The option is nested: option "dark" gives options = {value: "dark"}. When option is
            // null, the key is left out.
            properties.putValue("options", Properties().putValue("value", option))
        }
        trackEvent("Clicked Button", properties)
    }

    fun trackOptionEvent(key: String, option: String) {
        val properties = Properties()
        properties.putValue("option", option)
        trackEvent(key, properties)
    }

    /**
     * With no properties given, a fresh empty Properties is used, so only the actor, device and
     * platform fields are sent.
     */
    fun trackEvent(key: String, properties: Properties = Properties()) = sendEvent(key, properties)
    //-------- END - SEGMENT TRACKING FUNCTIONS -----------
}
