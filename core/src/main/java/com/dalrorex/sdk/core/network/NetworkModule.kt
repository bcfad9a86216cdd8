/*
 * Builds the one Retrofit client that feature modules share: the SDK's base URL, a Gson converter
 * and an OkHttp client whose interceptors add the auth and session headers, retry failed calls,
 * log a one-line summary per call and, when HTTP logging is on, log the traffic with credentials
 * masked. Timeouts come from the config, and a client certificate in it turns on mutual TLS. The
 * client is built on the first getRetrofit call and reused until reset.
 */
package com.dalrorex.sdk.core.network

import com.dalrorex.sdk.core.BuildConfig
import com.dalrorex.sdk.core.config.SdkConfig
import com.dalrorex.sdk.core.network.interceptor.ApiResponseLoggingInterceptor
import com.dalrorex.sdk.core.network.interceptor.AuthInterceptor
import com.dalrorex.sdk.core.network.interceptor.RetryInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Gives feature modules the SDK's network client.
 */
object NetworkModule {
    @Volatile
    private var retrofit: Retrofit? = null

    /**
     * Returns the shared Retrofit, building it from [config] on the first call after start or
     * [reset]; later calls return the same instance.
     *
     * @param config Network settings: API key, timeouts and the optional client certificate
     */
    @Synchronized
    fun getRetrofit(config: SdkConfig): Retrofit = retrofit ?: Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(buildClient(config))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .also { retrofit = it }

    /**
     * Drops the client that [getRetrofit] built, so the next call builds a new one.
     */
    @Synchronized
    fun reset() {
        retrofit = null
    }

    private fun buildClient(config: SdkConfig): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            .readTimeout(config.readTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeoutSeconds.toLong(), TimeUnit.SECONDS)
            .addInterceptor(AuthInterceptor(config.apiKey))
            .addInterceptor(RetryInterceptor())
            .addInterceptor(ApiResponseLoggingInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply {
                redactCredentials()
                level = if (BuildConfig.HTTP_LOGGING) {
                    HttpLoggingInterceptor.Level.BODY
                } else {
                    HttpLoggingInterceptor.Level.NONE
                }
            })
        config.clientCertificateData?.let { data ->
            // Mutual TLS: the PKCS#12 supplies the client key and chain, and the platform's
            // default trust store still checks the server.
            val password = config.clientCertificatePassword
            val keyStore = KeyStore.getInstance("PKCS12").apply { load(data.inputStream(), password) }
            val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(keyStore, password) }.keyManagers
            val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()
            val sslContext = SSLContext.getInstance("TLS").apply { init(keyManagers, arrayOf(trustManager), null) }
            builder.sslSocketFactory(sslContext.socketFactory, trustManager)
        }
        return builder.build()
    }
}

// Extension function to redact sensitive headers from logs (credentials, API keys, session IDs)
@Suppress("SuspiciousEqualsCombination", "EmptyFunctionBlock")
private fun HttpLoggingInterceptor.redactCredentials() {
    redactHeader("X-API-Key")
    redactHeader("Authorization")
    redactHeader("X-Session-Id")
    redactHeader("X-User-Id")
}
