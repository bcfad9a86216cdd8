/*
 * Models every SDK failure as one sealed hierarchy, so callers can handle each case with an
 * exhaustive when and no casts. Each case carries a message, and some also carry a cause, a status
 * code or extra fields. HttpError turns its raw status code into classification flags. The two
 * getUserMessage functions use those flags and the case type to pick display text: one returns
 * fixed English strings, and the other reads Android string resources. Because both are exhaustive
 * over the sealed class, adding a new case forces both to be updated.
 */
package com.dalrorex.sdk.core.error

import android.content.Context
import com.dalrorex.sdk.core.R

/**
 * Sealed class representing all possible SDK errors.
 * Provides type-safe error handling throughout the SDK.
 */
sealed class SdkError(open val message: String, open val cause: Throwable? = null) {

    /**
     * Network connectivity or request failure errors.
     */
    data class NetworkError(
        override val message: String = "Network error occurred",
        override val cause: Throwable? = null
    ) : SdkError(message, cause)

    /**
     * HTTP response errors with status codes.
     */
    data class HttpError(
        val code: Int,
        override val message: String
    ) : SdkError(message) {
        /**
         * Flags are computed on each read from code. For example, 404 gives isClientError and
         * isNotFound, and 503 gives isServerError. A code outside 400..599, such as 302, is
         * neither a client nor a server error.
         */
        val isClientError: Boolean get() = code in 400..499
        val isServerError: Boolean get() = code in 500..599
        /**
         * These exact-match flags overlap the client range, so 401, 403, 404 and 429 are also
         * client errors.
         */
        val isUnauthorized: Boolean get() = code == 401
        val isForbidden: Boolean get() = code == 403
        val isNotFound: Boolean get() = code == 404
        val isRateLimited: Boolean get() = code == 429
    }

    /**
     * Response parsing or serialization errors.
     */
    data class ParseError(
        override val message: String = "Failed to parse response",
        override val cause: Throwable? = null
    ) : SdkError(message, cause)

    /**
     * SDK not initialized before use.
     */
    data object NotInitialized : SdkError(
        message = "SDK not initialized. Call Gate2TravelSdk.initialize() first."
    )

    /**
     * Module access denied.
     */
    data class ModuleAccessDenied(
        val moduleId: String,
        override val message: String = "Access denied for module: $moduleId"
    ) : SdkError(message)

    /**
     * Validation errors for request parameters.
     */
    data class ValidationError(
        override val message: String,
        val field: String? = null
    ) : SdkError(message)

    /**
     * Payment processing errors.
     */
    data class PaymentError(
        override val message: String,
        val errorCode: String? = null,
        val canRetry: Boolean = true
    ) : SdkError(message)

    /**
     * API-specific errors from the backend.
     */
    data class ApiError(
        override val message: String,
        val errorCode: String? = null
    ) : SdkError(message)

    /**
     * Generic or unexpected errors.
     */
    data class Unknown(
        override val message: String = "An unexpected error occurred",
        override val cause: Throwable? = null
    ) : SdkError(message, cause)

    /**
     * Returns a user-friendly error message (without context).
     * Uses English fallback strings.
     */
    fun getUserMessage(): String = when (this) {
        is NetworkError -> "Please check your internet connection and try again."
        is HttpError -> when {
            // The first matching branch wins. Codes without their own flag, such as 400 or 422,
            // get no specific message and fall through to the generic else text.
            isUnauthorized -> "Authentication failed. Please check your API key."
            isForbidden -> "Access denied. You don't have permission for this operation."
            isNotFound -> "The requested resource was not found."
            isRateLimited -> "Too many requests. Please try again later."
            // Every code from 500 to 599 shares this message. Anything not matched above,
            // including 302 or 400, reaches else.
            isServerError -> "Server error. Please try again later."
            else -> "Request failed. Please try again."
        }
        is ParseError -> "Failed to process the response. Please try again."
        is NotInitialized -> message
        is ModuleAccessDenied -> "This feature is not available with your current subscription."
        is ValidationError -> message
        is PaymentError -> message
        is ApiError -> message
        is Unknown -> "Something went wrong. Please try again."
    }

    /**
     * Returns a user-friendly error message based on the error type and localization.
     *
     * @param context Android Context for localized strings
     * @return User-friendly error message
     */
    fun getUserMessage(context: Context): String = when (this) {
        is NetworkError -> context.getString(R.string.esim_error_network)
        is HttpError -> when {
            // Branch order mirrors the English variant, so a given code maps to the same kind of
            // message in both. Keep the two in step when adding cases. NotInitialized,
            // ValidationError, PaymentError and ApiError are not localized here and return their
            // own message.
            isUnauthorized -> context.getString(R.string.esim_error_unauthorized)
            isForbidden -> context.getString(R.string.esim_error_forbidden)
            isNotFound -> context.getString(R.string.esim_error_not_found)
            isRateLimited -> context.getString(R.string.esim_error_rate_limited)
            isServerError -> context.getString(R.string.esim_error_server)
            else -> context.getString(R.string.esim_error_request_failed)
        }
        is ParseError -> context.getString(R.string.esim_error_parse)
        is NotInitialized -> message
        is ModuleAccessDenied -> context.getString(R.string.esim_error_module_access_denied)
        is ValidationError -> message
        is PaymentError -> message
        is ApiError -> message
        is Unknown -> context.getString(R.string.esim_error_unknown)
    }
}
