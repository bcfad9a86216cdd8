/*
 * Moves a two-tap check-in/check-out selection forward in shared state. The first tap sets
 * check-in, a later date completes the range, and any other tap starts over.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.runtime.MutableState
import java.time.LocalDate

internal class DateRangePickerSheetCheckDateSelector(
    private val checkInDateDelegate: MutableState<LocalDate?>,
    private val checkOutDateDelegate: MutableState<LocalDate?>,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        val checkIn = checkInDateDelegate.value
        val checkOut = checkOutDateDelegate.value
        // With check-in on the 10th and no check-out, tapping the 12th sets check-out. Tapping the
        // 10th or the 8th restarts the selection with check-in on that date. Once both dates are
        // set, any tap restarts the selection.
        if (checkIn == null) {
            checkInDateDelegate.value = date
        } else if (checkOut == null && date.isAfter(checkIn)) {
            checkOutDateDelegate.value = date
        } else {
            // Reset and start a new selection
            checkInDateDelegate.value = date
            checkOutDateDelegate.value = null
        }
    }
}
