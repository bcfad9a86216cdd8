/*
 * Times each call, maps its URL path to a short alias from an ordered regex table and writes one
 * summary line through SdkLogger, returning the response untouched. SdkLogger.enabled is read on
 * every call, so logging can be switched on or off without rebuilding the client.
 */
package com.dalrorex.sdk.core.network.interceptor

import com.dalrorex.sdk.core.internal.SdkLogger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that logs a compact one-line summary of every API response.
 *
 * Format: `API <alias> <METHOD> <OK|FAIL> <code> (<ms>ms)`
 *
 * Only logs when [SdkLogger.enabled] is true.
 * URL paths are mapped to short aliases.
 */
internal class ApiResponseLoggingInterceptor : Interceptor {

    /**
     * The first full match wins, so order matters: a path ending in /order/confirm must hit cnfr
     * before the broader /order/[^/]+ entry, which would also match it and give rdr.
     */
    private val endpointAliases = listOf(
        Regex(""".*/e-sim/products/[^/]+$""")                       to "prdt",
        Regex(""".*/e-sim/products$""")                             to "prds",
        Regex(""".*/e-sim/regions$""")                              to "rgns",
        Regex(""".*/e-sim/countries$""")                            to "cntry",
        Regex(""".*/e-sim/top-up$""")                               to "topup",
        Regex(""".*/e-sim/orders/[^/]+/refund$""")                  to "rfnd",
        Regex(""".*/e-sim/[^/]+/orders$""")                         to "msms",
        Regex(""".*/e-sim/[^/]+/order$""")                          to "msmdt",
        Regex(""".*/merchant/tc/[^/]+/accept$""")                   to "tcacc",
        Regex(""".*/merchant/tc$""")                                to "tc",
        Regex(""".*/merchant/faq$""")                               to "fq",
        Regex(""".*/order/confirm$""")                              to "cnfr",
        Regex(""".*/order/[^/]+$""")                                to "rdr",
        Regex(""".*/order$""")                                      to "crdr",
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        // When logging is off, the request is forwarded with no timing or path matching.
        if (!SdkLogger.enabled) return chain.proceed(chain.request())

        val request = chain.request()
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request)
        // The time covers only chain.proceed; the response body is not read here.
        val elapsed = System.currentTimeMillis() - startTime

        val path = request.url.encodedPath
        // encodedPath leaves out the query string, so parameters never affect the match; a path
        // matching no entry is logged as unknown.
        val alias = endpointAliases.firstOrNull { (regex, _) -> regex.matches(path) }
            ?.second ?: "unknown"

        // isSuccessful means a 2xx code, so a 304 is logged as FAIL 304.
        val status = if (response.isSuccessful) "OK" else "FAIL"
        SdkLogger.i("API $alias ${request.method} $status ${response.code} (${elapsed}ms)")

        return response
    }
}
