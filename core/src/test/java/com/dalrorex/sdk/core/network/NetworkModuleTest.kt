/*
 * The client that NetworkModule builds for feature modules, pointed at a MockWebServer on this
 * machine: headers, the response listener, retries, the call summary log, redaction, timeouts and
 * the client certificate, and the SdkConfig rules they rest on.
 */
package com.dalrorex.sdk.core.network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalrorex.sdk.core.Gate2TravelSdk
import com.dalrorex.sdk.core.config.Gate2SdkConfig
import com.dalrorex.sdk.core.config.SdkConfig
import com.dalrorex.sdk.core.config.SdkLogLevel
import com.dalrorex.sdk.core.internal.SdkInitializer
import com.dalrorex.sdk.core.internal.SessionHolder
import com.dalrorex.sdk.core.network.interceptor.AuthInterceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.KeyStore
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * Robolectric provides the Application context that SdkConfig requires; the last test shows that a
 * build without one is refused.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The server starts when the test instance is created, so each test gets a fresh queue and
     * request count, and tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }

    /**
     * Context and API key are the two values a config must have; tests chain further options onto
     * this builder before build.
     */
    private fun config() = SdkConfig.builder().context(app).apiKey("key-1")

    /**
     * NetworkModule caches the client it builds, so this returns the cached one whatever config is
     * passed until NetworkModule.reset() is called, as the timeout test shows.
     */
    private fun client(config: SdkConfig = config().build()) =
        NetworkModule.getRetrofit(config).callFactory() as OkHttpClient

    /**
     * Runs a blocking GET against the mock server and returns only the status code; use closes the
     * response so its connection is released.
     */
    private fun OkHttpClient.get(path: String) =
        newCall(Request.Builder().url(server.url(path)).build()).execute().use { it.code }

    /**
     * The listener, session, SDK and network cache are process-wide, so each must be reset here or
     * a value set by one test would leak into the next.
     */
    @After
    fun tearDown() {
        server.shutdown()
        AuthInterceptor.onApiResponse = null
        SessionHolder.clear()
        Gate2TravelSdk.reset()
        NetworkModule.reset()
    }

    @Test
    fun requestsCarryKeySessionAndPlatformHeaders() {
        // One queued response per request; an empty MockResponse answers 200.
        repeat(2) { server.enqueue(MockResponse()) }
        SessionHolder.setSession("session-9", "user-4")
        SessionHolder.language = "de"

        client().get("/e-sim/regions")
        val first = server.takeRequest()
        assertEquals("key-1", first.getHeader("X-API-Key"))
        assertEquals("session-9", first.getHeader("X-Session-Id"))
        assertEquals("user-4", first.getHeader("X-User-Id"))
        // The version is compared as a literal, so it has to match the version the module sends.
        assertEquals("1.1.4", first.getHeader("X-SDK-Version"))
        assertEquals("Android", first.getHeader("X-Platform"))
        // Accept-Language is taken from SessionHolder.language.
        assertEquals("de", first.getHeader("Accept-Language"))

        // clear restores the defaults, and the next request follows them.
        SessionHolder.clear()
        client().get("/e-sim/regions")
        val second = server.takeRequest()
        // After clear the session and user headers are still sent but empty, and the language
        // falls back to "en".
        assertEquals(listOf("", "", "en"), listOf("X-Session-Id", "X-User-Id", "Accept-Language").map { second.getHeader(it) })
    }

    @Test
    fun onApiResponseHearsEveryCodeWithTheBodyMessage() {
        val heard = mutableListOf<Pair<Int, String?>>()
        // The listener is a static hook on AuthInterceptor, which is why tearDown sets it back to
        // null.
        AuthInterceptor.onApiResponse = { code, message -> heard += code to message }
        server.enqueue(MockResponse())
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"message":"No such product"}"""))
        server.enqueue(MockResponse().setResponseCode(409).setBody("conflict"))

        repeat(3) { client().get("/e-sim/products/p1") }

        // A 200 reports no message, an error with a JSON body reports its "message" field, and a
        // body that is not JSON gives "HTTP" plus the code.
        assertEquals(listOf(200 to null, 404 to "No such product", 409 to "HTTP 409"), heard)
    }

    @Test
    fun serverErrorsAreRetriedButOrderPostsAreNot() {
        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse())
        // The 503 is retried once and the queued 200 comes back, so the server sees two requests.
        assertEquals(200, client().get("/e-sim/products"))
        assertEquals(2, server.requestCount)

        // A read timeout after the request went out is an I/O failure that OkHttp leaves to us.
        NetworkModule.reset()
        // NO_RESPONSE keeps the socket open without answering, so the read times out after one
        // second and the retry gets the next 200, taking the count from 2 to 4.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        server.enqueue(MockResponse())
        // Timeouts are given in seconds; the timeout test shows 5 turning into 5000 ms.
        assertEquals(200, client(config().readTimeout(1).build()).get("/e-sim/countries"))
        assertEquals(4, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(503))
        server.enqueue(MockResponse())
        val post = Request.Builder().url(server.url("/order")).post("{}".toRequestBody("application/json".toMediaType())).build()
        // The 503 to this POST on /order comes back as is after a single request (count 5), and
        // the queued 200 is left unused.
        assertEquals(503, client().newCall(post).execute().use { it.code })
        assertEquals(5, server.requestCount)
    }

    @Test
    fun callSummaryIsLoggedOnlyWhenLoggingIsOn() {
        val lines = mutableListOf<String>()
        // The builder is kept so the same onLog callback can be reused with a different log level
        // further down.
        val sdkConfig = Gate2SdkConfig.builder().context(app).apiKey("key-1").onLog { lines += it.message }
        Gate2TravelSdk.initialize(sdkConfig.logLevel(SdkLogLevel.INFO).build())
        // Three responses cover the two calls under INFO and the one under NONE.
        repeat(3) { server.enqueue(MockResponse()) }

        // networkConfig is filled in by initialize, so the !! throws if the SDK is not
        // initialized.
        client(SdkInitializer.networkConfig!!).get("/order/confirm")
        client(SdkInitializer.networkConfig!!).get("/order/A-77")
        // The summary names the call by a short tag instead of the path, followed by method,
        // outcome, status and elapsed milliseconds.
        assertTrue(lines[0], lines[0].matches(Regex("""API cnfr GET OK 200 \(\d+ms\)""")))
        assertTrue(lines[1], lines[1].startsWith("API rdr GET OK 200"))

        Gate2TravelSdk.reset()
        lines.clear()
        Gate2TravelSdk.initialize(sdkConfig.logLevel(SdkLogLevel.NONE).build())
        client(SdkInitializer.networkConfig!!).get("/order/confirm")
        // With NONE nothing reaches onLog, even though the request still goes out.
        assertEquals(emptyList<String>(), lines)
    }

    @Test
    fun credentialsAreRedactedInHttpLogs() {
        // The client holds exactly one HttpLoggingInterceptor, and it starts at level NONE.
        val logging = client().interceptors.filterIsInstance<HttpLoggingInterceptor>().single()
        assertEquals(HttpLoggingInterceptor.Level.NONE, logging.level)
        val logged = StringBuilder()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.appendLine(record.message) }
            override fun flush() = Unit
            override fun close() = Unit
        }
        // The handler is attached to the java.util.logging logger named after OkHttpClient, where
        // the interceptor's lines are expected to arrive.
        val logger = Logger.getLogger(OkHttpClient::class.java.name).apply { addHandler(handler) }
        SessionHolder.setSession("session-9", "user-4")
        server.enqueue(MockResponse())

        // The level is raised on the interceptor inside the cached client, so the next client()
        // call logs headers.
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        client().get("/merchant/faq")
        // The handler is removed before the assertions, so it cannot stay on the shared logger
        // when one of them fails.
        logger.removeHandler(handler)

        // Key and session headers are logged with their values masked, and none of the raw key,
        // session or user values appears anywhere in the output.
        assertTrue(logged.toString(), logged.contains("X-API-Key: ██") && logged.contains("X-Session-Id: ██"))
        assertTrue(listOf("key-1", "session-9", "user-4").none { logged.contains(it) })
    }

    @Test
    fun timeoutsAndClientCertificateComeFromTheConfig() {
        val timed = client(config().connectTimeout(5).readTimeout(6).writeTimeout(7).build())
        // Seconds in the config become milliseconds on the client.
        assertEquals(listOf(5000, 6000, 7000), listOf(timed.connectTimeoutMillis, timed.readTimeoutMillis, timed.writeTimeoutMillis))
        // A call with the default config still returns the cached client with the 5, 6 and 7
        // second timeouts; only a reset forces a new build.
        assertSame(timed, client())
        NetworkModule.reset()
        assertNotSame(timed, client())

        // HeldCertificate generates a key pair and a self-signed certificate for it.
        val held = HeldCertificate.Builder().commonName("host-app").build()
        // Key and certificate are written to a PKCS12 store protected by "secret"; load(null,
        // null) initialises the empty store, which KeyStore requires before any entry is set.
        val pkcs12 = ByteArrayOutputStream().also { out ->
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setKeyEntry("client", held.keyPair.private, "secret".toCharArray(), arrayOf(held.certificate))
            }.store(out, "secret".toCharArray())
        }.toByteArray()
        NetworkModule.reset()
        val mutual = client(config().clientCertificateData(pkcs12).clientCertificatePassword("secret".toCharArray()).build())
        // Supplying the certificate gives the client its own SSL socket factory, different from
        // the one used without it.
        assertNotSame(timed.sslSocketFactory, mutual.sslSocketFactory)
        NetworkModule.reset()
        // With the wrong password, building the client already fails with an IOException, before
        // any request is made.
        assertThrows(IOException::class.java) {
            client(config().clientCertificateData(pkcs12).clientCertificatePassword("wrong".toCharArray()).build())
        }
    }

    @Test
    fun sdkConfigRefusesMissingOrInvalidValues() {
        // A missing context, a missing API key, a blank key and a zero timeout are each rejected
        // when build is called.
        assertThrows(IllegalArgumentException::class.java) { SdkConfig.builder().apiKey("k").build() }
        assertThrows(IllegalArgumentException::class.java) { SdkConfig.builder().context(app).build() }
        assertThrows(IllegalArgumentException::class.java) { config().apiKey(" ").build() }
        assertThrows(IllegalArgumentException::class.java) { config().readTimeout(0).build() }
    }
}
