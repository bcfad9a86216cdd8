/*
 * Adds the API key, session, user, platform, language and JSON headers to every request, then
 * reports each HTTP result to one shared onApiResponse listener. Session values are read from
 * SessionHolder on every request, so changes apply to the next request without rebuilding the
 * client.
 */
package com.dalrorex.sdk.core.network.interceptor

import com.dalrorex.sdk.core.BuildConfig
import com.dalrorex.sdk.core.internal.SessionHolder
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthInterceptor(
    private val apiKey: String
) : Interceptor {

    companion object {
        private const val HEADER_API_KEY = "X-API-Key"
        private const val HEADER_SESSION_ID = "X-Session-Id"
        private const val HEADER_USER_ID = "X-User-Id"
        private const val HEADER_SDK_VERSION = "X-SDK-Version"
        private const val HEADER_PLATFORM = "X-Platform"
        private const val HEADER_CONTENT_TYPE = "Content-Type"
        private const val HEADER_ACCEPT = "Accept"
        private const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"

        private const val PLATFORM_ANDROID = "Android"
        private const val CONTENT_TYPE_JSON = "application/json"

        /**
         * Global HTTP response callback.
         * Parameters: (httpCode, errorMessage?) — errorMessage is non-null only for non-2xx codes.
         */
        @Volatile
        var onApiResponse: ((Int, String?) -> Unit)? = null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // header() replaces any value already set under the same name; a null userId is sent as an
        // empty X-User-Id.
        val newRequest = originalRequest.newBuilder()
            .header(HEADER_API_KEY, apiKey)
            .header(HEADER_SESSION_ID, SessionHolder.sessionId)
            .header(HEADER_USER_ID, SessionHolder.userId ?: "")
            .header(HEADER_SDK_VERSION, BuildConfig.SDK_VERSION)
            .header(HEADER_PLATFORM, PLATFORM_ANDROID)
            .header(HEADER_CONTENT_TYPE, CONTENT_TYPE_JSON)
            .header(HEADER_ACCEPT, CONTENT_TYPE_JSON)
            .header(HEADER_ACCEPT_LANGUAGE, SessionHolder.language)
            .build()

        // If proceed throws, the exception propagates and the listener is not called.
        val response = chain.proceed(newRequest)

        // Always notify — success and error alike
        val callback = onApiResponse
        if (callback != null) {
            val code = response.code
            val errorMsg = if (!response.isSuccessful) {
                try {
                    // peekBody copies at most 4096 bytes without consuming the body, so callers
                    // can still read it; a body that is not a JSON object or has no string message
                    // falls back to "HTTP <code>", such as HTTP 503.
                    val body = response.peekBody(4096).string()
                    Gson().fromJson(body, JsonObject::class.java)?.get("message")?.asString
                        ?: "HTTP $code"
                } catch (_: Exception) {
                    "HTTP $code"
                }
            } else {
                null
            }
            // Listener exceptions are swallowed so they cannot fail the request.
            try { callback(code, errorMsg) } catch (_: Exception) {}
        }

        return response
    }
}
