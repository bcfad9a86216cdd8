/*
 * Maps flight values to opaque ARGB color Ints and display strings through stateless functions
 * that share nothing. String inputs are uppercased before matching, so case does not matter.
 * Unknown values fall back to a neutral color or echo the input back unchanged. Colors come
 * from Gate2Colors: its fixed cabin, flight and price constants, and its themed values.
 */
package com.dalrorex.sdk.core.design

/**
 * Gate2 Design System - Main Theme
 *
 * Helpers that map flight data to colors and display text.
 */
object Gate2Theme {

    /**
     * Get color for cabin class
     */
    fun getCabinClassColor(cabinClass: String): Int {
        // The cabin colors are fixed Gate2Colors constants that no theme changes.
        return when (cabinClass.uppercase()) {
            "FIRST" -> Gate2Colors.CabinFirst
            "BUSINESS" -> Gate2Colors.CabinBusiness
            "PREMIUM_ECONOMY" -> Gate2Colors.CabinPremiumEconomy
            "ECONOMY" -> Gate2Colors.CabinEconomy
            else -> Gate2Colors.CabinEconomy // Default to economy
        }
    }

    /**
     * Get status color for flight
     */
    fun getFlightStatusColor(status: String): Int {
        // Several statuses share one color, and any unlisted status gets
        // Gate2Colors.TextSecondary.
        return when (status.uppercase()) {
            "SCHEDULED" -> Gate2Colors.FlightOnTime
            "BOARDING" -> Gate2Colors.FlightBoarding
            "DEPARTED" -> Gate2Colors.FlightBoarding
            "DELAYED" -> Gate2Colors.FlightDelayed
            "CANCELLED" -> Gate2Colors.FlightCancelled
            "LANDED" -> Gate2Colors.FlightBoarding
            "ON_TIME" -> Gate2Colors.FlightOnTime
            else -> Gate2Colors.TextSecondary
        }
    }

    /**
     * Get color for price percentage (cheapest vs most expensive)
     */
    fun getPriceColor(pricePercentage: Int): Int {
        // 39 is green, 40 to 69 yellow, and 70 or more is red, including values above 100;
        // negatives fall into green.
        return when {
            pricePercentage < 40 -> Gate2Colors.PriceLow     // Cheap - green
            pricePercentage < 70 -> Gate2Colors.PriceMedium  // Medium - yellow
            else -> Gate2Colors.PriceHigh                    // Expensive - red
        }
    }

    /**
     * Get appropriate color for success/warning/error states
     */
    fun getStatusColor(isSuccess: Boolean, isWarning: Boolean = false): Int {
        // isSuccess takes priority over isWarning, and both false means error.
        return when {
            isSuccess -> Gate2Colors.Success
            isWarning -> Gate2Colors.Warning
            else -> Gate2Colors.Error
        }
    }

    /**
     * Get appropriate color for availability
     */
    fun getAvailabilityColor(seatsLeft: Int): Int {
        // 6 seats counts as available, 1 to 5 as a warning, and 0 or negative as error;
        // getAvailabilityText uses the same bands.
        return when {
            seatsLeft > 5 -> Gate2Colors.Success
            seatsLeft > 0 -> Gate2Colors.Warning
            else -> Gate2Colors.Error
        }
    }

    /**
     * Get text for availability
     */
    fun getAvailabilityText(seatsLeft: Int): String {
        return when {
            seatsLeft > 5 -> "Available"
            seatsLeft > 0 -> "$seatsLeft seats left"
            else -> "Sold out"
        }
    }

    /**
     * Format flight duration (ISO 8601 to human readable)
     */
    fun formatDuration(isoDuration: String): String {
        // Strings without the PT prefix, such as day-based durations, are returned unchanged.
        if (!isoDuration.startsWith("PT")) return isoDuration

        val duration = isoDuration.removePrefix("PT")
        // Hours and minutes are searched independently, and a missing part counts as 0; seconds
        // are ignored. For example, "PT2H35M" yields 2 and 35.
        val hours = Regex("(\\d+)H").find(duration)?.groupValues?.get(1)?.toIntOrNull() ?: 0
        val minutes = Regex("(\\d+)M").find(duration)?.groupValues?.get(1)?.toIntOrNull() ?: 0

        // "PT2H" builds "2h " and trim removes the trailing space. Zero hours and zero minutes
        // give an empty result.
        return buildString {
            if (hours > 0) append("${hours}h ")
            if (minutes > 0) append("${minutes}m")
        }.trim()
    }

    /**
     * Format price with currency
     */
    fun formatPrice(amount: String, currency: String): String {
        // The symbol follows the amount, which is passed through untouched, so ("120.50", "EUR")
        // gives "120.50 €".
        val currencySymbol = getCurrencySymbol(currency)
        return "$amount $currencySymbol"
    }

    /**
     * Get currency symbol
     */
    fun getCurrencySymbol(currency: String): String {
        // JPY and CNY share a symbol, and unknown codes come back in their original casing.
        return when (currency.uppercase()) {
            "USD" -> "$"
            "EUR" -> "€"
            "GBP" -> "£"
            "AZN" -> "₼"
            "TRY" -> "₺"
            "RUB" -> "₽"
            "JPY" -> "¥"
            "CNY" -> "¥"
            "INR" -> "₹"
            "AED" -> "د.إ"
            else -> currency
        }
    }
}
