package start

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.factory.RequestResult
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.utils.TrustedTime
import com.sun.jna.Library
import com.sun.jna.Native
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUsageStatsManager
import zenroza.qustodioapp.api.network.model.ProfileCreatePost
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile

/** The server stand-in that .ci/run starts on the port the app's config names, as the tests reach it. */
object StandIn {

    /** Runs a call off the main thread while the main looper delivers the client's callbacks. */
    @OptIn(DelicateCoroutinesApi::class)
    fun <T> onServer(call: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { call() }
        until("the server's answer") { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** Idles the main looper until the check holds (20 s at most, unless told). */
    fun until(what: String, seconds: Long = 20, check: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("never happened: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Idles the main looper until the coroutines that owner launched in its scope (its field
     * scope) have all ended, as the protection's checks run off the main thread.
     */
    fun ended(what: String, owner: Any) {
        val scope = owner.javaClass.getDeclaredField("scope").apply { isAccessible = true }.get(owner) as CoroutineScope
        until(what) { scope.coroutineContext.job.children.none() }
    }

    /**
     * The trusted time as if the time server had answered at (null: no answer, the device's wall
     * clock): from then on it runs on Android's clock, which the tests move on.
     */
    fun trustedTime(at: Date?) {
        TrustedTime::class.java.getDeclaredMethod("setSyncTime", Date::class.java).apply { isAccessible = true }.invoke(null, at)
    }

    /** vpn: what a run asks of the native proxy's stand-in (stubs/native/vpn-lib.c). */
    interface ProxyStandIn : Library {
        fun qproxy_feed(url: String, headers: String, out: ByteArray, size: Int): Int
    }

    /**
     * A browser's request for url through the running VPN: the proxy's stand-in hands it to the
     * VPN service's callbacks and answers "blocked BLOCK_URL" or "allowed URL_SENT_ON".
     */
    fun vpn(url: String): String {
        val out = ByteArray(8192)
        Native.load("vpn-lib", ProxyStandIn::class.java).qproxy_feed(url,
            "Accept: text/html\r\nUser-Agent: Mozilla/5.0 (Linux; Android 15) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0.0.0 Mobile Safari/537.36\r\n", out, out.size)
        return Native.toString(out)
    }

    /**
     * As the onboarding does: a new parent signs up, registers this device and links it to a new
     * kid, Kim, whose profile it answers.
     */
    fun linkNewDevice(): AccountProfile {
        val app = ZenrozaApp.getInstance()
        val setup = app.profileProvider.get()
        onServer { app.eventRepositoryProvider.get().signUp("Ana", "parent${System.nanoTime()}@example.com", "secret123") }
        onServer { setup.registerDevice("Kid phone") }
        val kid = onServer { setup.createProfile(ProfileCreatePost().apply { name = "Kim" }) }
        val profile = AccountProfile((kid as RequestResult.Success).value.id, "Kim")
        onServer { setup.fetchProfileDevices(profile) }
        setup.selectProfile(profile)
        return profile
    }

    /** Merges JSON into the stand-in's state and answers the whole state. */
    fun state(merge: String? = null): JSONObject {
        val connection = URL("http://localhost:8080/admin/state").openConnection() as HttpURLConnection
        if (merge != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(merge.toByteArray()) }
        }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** The user opens the app: the system records it in the usage events. */
    fun foreground(packageName: String) {
        shadowOf(ZenrozaApp.getInstance().getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName)
                .setTimeStamp(System.currentTimeMillis() - 1).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build()
        )
    }

    /** The texts a view shows, its own and its children's, in drawing order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
