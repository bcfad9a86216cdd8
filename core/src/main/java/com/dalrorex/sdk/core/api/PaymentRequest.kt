/*
 * Immutable order data handed to payment providers. Both the constructor and fromOrder are
 * internal, so only this module can create instances, while outside code can read the fields.
 * fromOrder passes each argument to the constructor unchanged, with no validation or conversion of
 * amount, currency or contact fields.
 */
package com.dalrorex.sdk.core.api

/**
 * Payment request data passed to payment providers
 *
 * @property orderId Unique order identifier
 * @property pnr Passenger Name Record booking reference
 * @property amount Payment amount
 * @property currency Currency code (e.g., "USD", "EUR")
 * @property travelers List of travelers for the order
 * @property flightDetails Summary of flight information
 * @property contactEmail Contact email
 * @property contactPhone Optional contact phone number
 */
data class PaymentRequest internal constructor(
    val orderId: String,
    val pnr: String,
    val amount: Double,
    val currency: String,
    val travelers: List<TravelerSummary>,
    val flightDetails: FlightSummary,
    val contactEmail: String,
    val contactPhone: String?
) {
    companion object {
        /**
         * Create PaymentRequest from internal order
         */
        internal fun fromOrder(
            orderId: String,
            pnr: String,
            amount: Double,
            currency: String,
            travelers: List<TravelerSummary>,
            flightDetails: FlightSummary,
            contactEmail: String,
            contactPhone: String?
        ): PaymentRequest {
            // Named arguments match parameters by name, so reordering the constructor's properties
            // cannot silently swap same-typed strings such as orderId and pnr.
            return PaymentRequest(
                orderId = orderId,
                pnr = pnr,
                amount = amount,
                currency = currency,
                travelers = travelers,
                flightDetails = flightDetails,
                contactEmail = contactEmail,
                contactPhone = contactPhone
            )
        }
    }
}
