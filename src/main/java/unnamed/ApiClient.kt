/*
 * Builds the ApiService on OkHttp with Gson and RxJava2 adapters. Its interceptors run in the
 * order added: request, response, then body logging. getInstance reads the base URL on every call
 * and rebuilds the client whenever that URL differs from the cached one, so a service kept from an
 * earlier call still uses the old URL.
 */
package unnamed

import com.camera.scanner.app.net.ApiService
import com.camera.scanner.app.net.HttpLogger
import com.camera.scanner.app.net.NetConstants
import com.camera.scanner.app.net.RequestInterceptor
import com.camera.scanner.app.net.ResponseInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit client; the system property scanner.api.base, when set, replaces NetConstants.BASE_URL.
 */
class ApiClient private constructor(private val baseUrl: String) {

    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .addInterceptor(RequestInterceptor())
                .addInterceptor(ResponseInterceptor())
                .addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)

    companion object {
        private var instance: ApiClient? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ApiClient {
            val baseUrl = System.getProperty("scanner.api.base") ?: NetConstants.BASE_URL
            // This also covers the first call, since a null instance yields a null baseUrl that
            // differs from the URL; @Synchronized keeps concurrent callers from building two
            // clients.
            if (instance?.baseUrl != baseUrl) instance = ApiClient(baseUrl)
            return instance!!
        }
    }
}
