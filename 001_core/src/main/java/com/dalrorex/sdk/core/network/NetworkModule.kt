/*
 * Declares a private logging-interceptor extension that masks four credential and identity headers
 * in logged HTTP traffic.
 */
package com.dalrorex.sdk.core.network

import okhttp3.logging.HttpLoggingInterceptor

// Extension function to redact sensitive headers from logs (credentials, API keys, session IDs)
@Suppress("SuspiciousEqualsCombination", "EmptyFunctionBlock")
private fun HttpLoggingInterceptor.redactCredentials() {
    redactHeader("X-API-Key")
    redactHeader("Authorization")
    redactHeader("X-Session-Id")
    redactHeader("X-User-Id")
}
