/*
 * Stores whichever date is tapped as the single selected date in shared state, replacing any
 * earlier choice; no bounds checks happen here.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.runtime.MutableState
import java.time.LocalDate

/**
 * Click handler of the single-date sheet: stores the tapped date as the selection.
 */
internal class DatePickerSheetDateSelector(
    private val selectedDateDelegate: MutableState<LocalDate?>,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        selectedDateDelegate.value = date
    }
}
