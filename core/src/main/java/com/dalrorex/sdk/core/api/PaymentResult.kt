/*
 * Models every outcome of a payment attempt as one of four closed cases, so a `when` over a
 * PaymentResult can cover them all without an else branch.
 */
package com.dalrorex.sdk.core.api

/**
 * The final result of a payment attempt.
 */
sealed class PaymentResult {
    /** Payment was successful */
    data class Success(
        val transactionId: String,
        val authorizationCode: String? = null,
    ) : PaymentResult()

    /** Payment failed with an error */
    data class Failure(
        val errorCode: String? = null,
        val message: String,
        val canRetry: Boolean = true,
    ) : PaymentResult()

    /** Payment was cancelled */
    data object Cancelled : PaymentResult()

    /** Payment requires additional action */
    data class RequiresAction(
        val actionType: String,
        val actionData: Map<String, String> = emptyMap(),
    ) : PaymentResult()

    /**
     * Null for every case except Failure, where it returns that failure's required message.
     */
    val errorMessage: String? get() = (this as? Failure)?.message
}
