package com.dalrorex.sdk.core.api

/**
 * Flight summary for payment request
 *
 * Minimal flight details for payment processing.
 */
data class FlightSummary(
    val origin: String,
    val destination: String,
    val departureDate: String,
    val returnDate: String?,
    val airlineCode: String,
    val flightNumber: String
)
