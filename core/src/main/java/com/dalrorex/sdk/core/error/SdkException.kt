package com.dalrorex.sdk.core.error

/**
 * Exception wrapper for SdkError.
 *
 * Wraps an SdkError instance so it can be thrown as a Java Exception,
 * keeping the error available for catch-block inspection.
 *
 * @property error The underlying SdkError that triggered this exception.
 */
class SdkException(val error: SdkError) : Exception(error.message, error.cause)
