package network.safenetworks

import app.network.UserAgentBuilder as ClientIdentification
import com.google.gson.JsonElement
import network.http.HttpResponse
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Builds the client that probes a safe network's URL, sending the app's User-Agent.
 */
object SafeNetworksClientFactory {

    private val httpClient = OkHttpClient()

    fun createIxdeLiaApi(baseUrl: String, clientIdentification: ClientIdentification): SafeNetworksClient {
        val interceptor = Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", clientIdentification.buildUserAgent())
                    .build()
            )
        }
        val service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient.newBuilder().addInterceptor(interceptor).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SafeNetworksService::class.java)
        return SafeNetworksClient(service)
    }

    interface SafeNetworksService {
        @GET
        suspend fun probe(@Url url: String): Response<JsonElement>
    }

    class SafeNetworksClient(private val service: SafeNetworksService) {

        suspend fun probe(url: String): HttpResponse<JsonElement?> {
            val response = service.probe(url)
            return HttpResponse(response.code(), response.body())
        }
    }
}
