package start

import android.os.Looper
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** The server stand-in that .ci/run starts on the port the app's config names, as the tests reach it. */
object StandIn {

    /** Runs a call off the main thread while the main looper delivers the client's callbacks. */
    @OptIn(DelicateCoroutinesApi::class)
    fun <T> onServer(call: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { call() }
        until("the server's answer") { result.isCompleted }
        return runBlocking { result.await() }
    }

    /** Idles the main looper until the check holds (20 s at most). */
    fun until(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            if (System.currentTimeMillis() > end) throw AssertionError("never happened: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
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
}
