/*
 * The events of a payment flow that PaymentFlowCollector reacts to: a payment is requested, it
 * failed with a message, or the payment dialog is reset.
 */
package crypto

import com.dalrorex.sdk.core.api.PaymentRequest

/**
 * One step of a payment flow.
 */
sealed class PaymentEvent

/**
 * A payment is requested for [request].
 */
data class PaymentRequested(val request: PaymentRequest) : PaymentEvent()

/**
 * The payment failed; [message] says why.
 */
data class PaymentFailure(val message: String) : PaymentEvent()

/**
 * The payment dialog starts over.
 */
data object PaymentReset : PaymentEvent()
