/*
 * The flight display helpers of design.Gate2Theme: durations, prices, currency symbols, and the
 * cabin, status, price and availability colours and texts.
 */
package com.dalrorex.sdk.core.design

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Each assertion pins one case of the helpers, so moving a band edge or a fallback makes exactly
 * one line here fail.
 */
class Gate2ThemeTest {
    @Test
    fun formatsDurationsAndPrices() {
        // Hours and minutes come out as "2h 35m", and a part that is zero is dropped, as "PT2H"
        // becomes just "2h".
        assertEquals("2h 35m", Gate2Theme.formatDuration("PT2H35M"))
        assertEquals("2h", Gate2Theme.formatDuration("PT2H"))
        // Seconds are dropped rather than rounded, so "PT45M30S" reads "45m", and a zero-minute
        // duration gives an empty string.
        assertEquals("45m", Gate2Theme.formatDuration("PT45M30S"))
        assertEquals("", Gate2Theme.formatDuration("PT0M"))
        // A duration with a day part is not converted and comes back exactly as passed.
        assertEquals("P1DT2H", Gate2Theme.formatDuration("P1DT2H"))
        // The amount is kept as given, without padding or rounding ("9" stays "9"), followed by a
        // space and the symbol; the currency code is matched regardless of case.
        assertEquals("120.50 €", Gate2Theme.formatPrice("120.50", "eur"))
        assertEquals("9 ₼", Gate2Theme.formatPrice("9", "AZN"))
        assertEquals("¥", Gate2Theme.getCurrencySymbol("CNY"))
        // A code with no symbol is returned as passed, keeping its lower case.
        assertEquals("chf", Gate2Theme.getCurrencySymbol("chf"))
    }

    @Test
    fun coloursAndTextsFollowTheirBands() {
        assertEquals(Gate2Colors.CabinBusiness, Gate2Theme.getCabinClassColor("business"))
        // Unknown cabin classes fall back to the economy colour, while an unknown flight status
        // gets TextSecondary.
        assertEquals(Gate2Colors.CabinEconomy, Gate2Theme.getCabinClassColor("unknown"))
        assertEquals(Gate2Colors.FlightDelayed, Gate2Theme.getFlightStatusColor("delayed"))
        assertEquals(Gate2Colors.TextSecondary, Gate2Theme.getFlightStatusColor("diverted"))
        // Prices below 40 are low, 40 through 69 are medium and 70 or more are high.
        assertEquals(
            listOf(Gate2Colors.PriceLow, Gate2Colors.PriceMedium, Gate2Colors.PriceMedium, Gate2Colors.PriceHigh),
            listOf(39, 40, 69, 70).map(Gate2Theme::getPriceColor)
        )
        // Success wins over warning, and isWarning may be left out, in which case an unsuccessful
        // status is an error.
        assertEquals(Gate2Colors.Success, Gate2Theme.getStatusColor(isSuccess = true, isWarning = true))
        assertEquals(Gate2Colors.Warning, Gate2Theme.getStatusColor(isSuccess = false, isWarning = true))
        assertEquals(Gate2Colors.Error, Gate2Theme.getStatusColor(isSuccess = false))
        // Six seats read "Available", five show the count and zero is "Sold out", so the text
        // cutoff lies between 5 and 6.
        assertEquals(listOf("Available", "5 seats left", "Sold out"), listOf(6, 5, 0).map(Gate2Theme::getAvailabilityText))
        // Six seats are coloured as success, one as warning and zero as error.
        assertEquals(
            listOf(Gate2Colors.Success, Gate2Colors.Warning, Gate2Colors.Error),
            listOf(6, 1, 0).map(Gate2Theme::getAvailabilityColor)
        )
    }
}
