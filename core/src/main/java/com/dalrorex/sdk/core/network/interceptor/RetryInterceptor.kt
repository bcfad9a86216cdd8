/*
 * Resends a request after an IOException or a 5xx code, with exponential backoff and jitter
 * between tries. Waits use Thread.sleep and block the thread running the call.
 */
package com.dalrorex.sdk.core.network.interceptor

import com.dalrorex.sdk.core.internal.SdkLogger
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

internal class RetryInterceptor(
    private val maxRetries: Int = 3,
    private val initialDelayMs: Long = 1000L
) : Interceptor {

    private val noRetryPatterns = listOf("/order", "/top-up", "/refund")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // No retry for POSTs to order, top-up and refund endpoints
        if (request.method == "POST" && noRetryPatterns.any { request.url.encodedPath.contains(it) }) {
            return chain.proceed(request)
        }

        var lastException: IOException? = null

        // The default maxRetries of 3 gives up to 4 attempts; codes below 500 return at once, and
        // the last attempt's response or exception passes through.
        for (attempt in 0..maxRetries) {
            if (attempt > 0) {
                val delay = calculateDelay(attempt)
                SdkLogger.w("Retry #$attempt after ${delay}ms — ${request.method} ${request.url.encodedPath}")
                Thread.sleep(delay)
            }

            try {
                val response = chain.proceed(request)

                if (response.isSuccessful || response.code < 500 || attempt == maxRetries) {
                    return response
                }
                response.close()
            } catch (e: IOException) {
                lastException = e
                if (attempt == maxRetries) {
                    throw e
                }
            }
        }

        // Reached only when maxRetries is negative and the loop never runs.
        throw lastException ?: IOException("Retry exhausted")
    }

    private fun calculateDelay(attempt: Int): Long {
        // The base doubles per attempt and jitter adds up to ±25%: with 1000 ms, attempt 3 has
        // base 4000 and waits 3000–5000 ms.
        val baseDelay = initialDelayMs * (1 shl (attempt - 1))
        val jitter = (baseDelay * 0.25 * (Math.random() * 2 - 1)).toLong()
        return baseDelay + jitter
    }
}
