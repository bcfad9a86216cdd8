/*
 * Draws one month of a lazily scrolled single-date calendar. The lazy list calls invoke with an
 * item index; that item is cast to YearMonth and passed to SingleDateMonthCalendar with date
 * bounds and the current selection. The bounds depend on showPastDates, so minDate and maxDate do
 * not always apply as given. Taps go through a remembered DatePickerSheetDateSelector that writes
 * into selectedDateDelegate. This item reads the same state, so each tap recomposes it and the
 * highlight moves.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.time.LocalDate
import java.time.YearMonth

/**
 * Lazy list item content of the date picker sheet: one single-date calendar per month.
 */
class DatePickerSheetMonthContent(
    private val items: List<Any?>,
    private val showPastDates: Boolean,
    private val minDate: LocalDate,
    private val maxDate: LocalDate?,
    private val selectedDateDelegate: MutableState<LocalDate?>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C178@8826L22:LazyDsl.kt#428nma")
        var dirty: Int = changed
        // The composer compares scope only when the caller has not already reported whether it
        // changed, and the result is recorded in dirty.
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }

        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // When neither argument changed and the composer allows skipping, the whole body is
        // skipped and the previous output is kept.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }

            // Throws ClassCastException if the item at this index is not a YearMonth.
            val month = items[index] as YearMonth
            composer.startReplaceGroup(-1141892523)
            sourceInformation(composer, "C*137@5524L83,132@5184L445:Gate2DatePicker.kt#h9hrd")
            // If showPastDates is true, minDate is ignored and there is no lower bound. With
            // showPastDates true and maxDate null, dates up to today are allowed. With
            // showPastDates false and maxDate null, dates from minDate onward are allowed with no
            // upper limit.
            val monthMinDate = if (showPastDates) LocalDate.MIN else minDate
            val monthMaxDate = maxDate ?: if (showPastDates) LocalDate.now() else LocalDate.MAX
            // Reading the state here makes this item recompose whenever the selection changes.
            val selectedDate = selectedDateDelegate.value

            // remember { } for the click handler
            sourceInformationMarkerStart(composer, 794459268, "CC(remember):Gate2DatePicker.kt#9igjgp")
            // The handler is created once for this item slot and then reused. Later recompositions
            // pass the same instance, still bound to the delegate from the first composition.
            var onDateClick = composer.rememberedValue()
            if (onDateClick === Composer.Empty) {
                onDateClick = DatePickerSheetDateSelector(selectedDateDelegate)
                composer.updateRememberedValue(onDateClick)
            }
            sourceInformationMarkerEnd(composer)

            @Suppress("UNCHECKED_CAST")
            SingleDateMonthCalendar(
                month,
                monthMinDate,
                monthMaxDate,
                selectedDate,
                onDateClick as (LocalDate) -> Unit,
                null,
                composer,
                24576,
                32,
            )
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
