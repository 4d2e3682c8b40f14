package service

import app.network.UserAgentBuilder as ClientIdentification
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds ApiService instances on one shared HTTP client. Each service gets its own header
 * interceptor; the default one adds the User-Agent and, when a token is given, the bearer
 * Authorization header.
 */
class ServiceFactory(
    private val baseUrl: String,
    private val clientIdentification: ClientIdentification
) {
    private val httpClient = OkHttpClient()

    fun createService(url: String = baseUrl, interceptor: Interceptor, authenticator: Authenticator = Authenticator.NONE): ApiService {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(httpClient.newBuilder().addInterceptor(interceptor).authenticator(authenticator).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    fun createInterceptor(accessToken: String?): Interceptor = Interceptor { chain ->
        val builder = chain.request().newBuilder()
            .header("User-Agent", clientIdentification.buildUserAgent())
        if (accessToken != null) {
            builder.header("Authorization", "Bearer $accessToken")
        }
        chain.proceed(builder.build())
    }
}
