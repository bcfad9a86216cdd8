/*
 * The user-facing text of each SdkError, in English and from the library's string resources.
 */
package com.dalrorex.sdk.core.error

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies an Application whose resources hold the library's strings, which the
 * context overload of getUserMessage reads.
 */
@RunWith(RobolectricTestRunner::class)
class SdkErrorTest {
    /**
     * Each error is paired with its expected text: HTTP codes 401, 403, 404 and 429 have their own
     * messages, 503 gets the server error text, and 400 and 302 share the generic "Request failed"
     * text; validation, payment and API errors pass their own message through unchanged, and
     * ModuleAccessDenied gives the same text whatever module it names.
     */
    private val cases = listOf(
        SdkError.NetworkError() to "Please check your internet connection and try again.",
        SdkError.HttpError(401, "x") to "Authentication failed. Please check your API key.",
        SdkError.HttpError(403, "x") to "Access denied. You don't have permission for this operation.",
        SdkError.HttpError(404, "x") to "The requested resource was not found.",
        SdkError.HttpError(429, "x") to "Too many requests. Please try again later.",
        SdkError.HttpError(503, "x") to "Server error. Please try again later.",
        SdkError.HttpError(400, "x") to "Request failed. Please try again.",
        SdkError.HttpError(302, "x") to "Request failed. Please try again.",
        SdkError.ParseError() to "Failed to process the response. Please try again.",
        SdkError.NotInitialized to "SDK not initialized. Call Gate2TravelSdk.initialize() first.",
        SdkError.ModuleAccessDenied("esim") to "This feature is not available with your current subscription.",
        SdkError.ValidationError("Email is invalid", "email") to "Email is invalid",
        SdkError.PaymentError("Card declined") to "Card declined",
        SdkError.ApiError("Quota used") to "Quota used",
        SdkError.Unknown() to "Something went wrong. Please try again.",
    )

    @Test
    fun userMessagesInEnglishAndFromResources() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Both overloads must give the same text for every case, so the English strings in code
        // and the string resources have to be kept in step; error.toString() names the failing
        // case in the assertion message.
        cases.forEach { (error, text) ->
            assertEquals(error.toString(), text, error.getUserMessage())
            assertEquals(error.toString(), text, error.getUserMessage(context))
        }
    }
}
