package app.database

import app.api.auth.ZenrozaApiClient
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import retrofit2.Response
import zenroza.qustodioapp.api.network.model.response.Site
import zenroza.qustodioapp.api.network.requests.SiteRequest
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback

/**
 * Site classifications by host name, asked from the backend and kept in memory for the process.
 */
class AppDao(
    database: ZenrozaRoomDatabase,
    private val apiClient: ZenrozaApiClient
) {
    private val sites = ConcurrentHashMap<String, Site>()

    /**
     * Blocks the calling thread until the backend answers; null when the request fails or cannot
     * be sent. Only answers are kept, so a failed host is asked again next time.
     */
    fun getSite(hostname: String): Site? {
        sites[hostname]?.let { return it }
        val site = runBlocking {
            suspendCoroutine<Site?> { continuation ->
                val sent = apiClient.getSite(SiteRequest(hostname), object : ZenrozaRequestCallback<Site> {
                    override fun onSuccess(response: Response<Site>) = continuation.resume(response.body())

                    override fun onError(throwable: Throwable) = continuation.resume(null)

                    override fun onFailure(code: Int) = continuation.resume(null)
                })
                if (!sent) continuation.resume(null)
            }
        }
        site?.let { sites[hostname] = it }
        return site
    }
}
