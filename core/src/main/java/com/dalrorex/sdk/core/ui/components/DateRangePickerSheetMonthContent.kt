/*
 * Draws one month of a lazily scrolled range calendar. The lazy list passes an item index; that
 * item is cast to YearMonth and given to DateRangeMonthCalendar along with minDate and the current
 * check-in and check-out dates. Taps go through a remembered
 * DateRangePickerSheetCheckDateSelector, which writes both states. This item reads those states,
 * so any change to the range recomposes it. minDate is passed as given and no upper bound is
 * supplied.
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
 * Lazy list item content of the date range sheet: one range calendar per month.
 */
class DateRangePickerSheetMonthContent(
    private val items: List<Any?>,
    private val minDate: LocalDate,
    private val checkInDateDelegate: MutableState<LocalDate?>,
    private val checkOutDateDelegate: MutableState<LocalDate?>,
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
        // changed.
        if (changed and 6 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 4 else 2)
        }

        if (changed and 0x30 == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }

        // When neither argument changed and skipping is allowed, the previous output is kept and
        // the body does not run.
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
            composer.startReplaceGroup(1105467596)
            sourceInformation(composer, "C*263@10031L466,258@9779L740:Gate2DatePicker.kt#h9hrd")
            // Reading both states here makes this item recompose whenever check-in or check-out
            // changes.
            val checkInDate = checkInDateDelegate.value
            val checkOutDate = checkOutDateDelegate.value

            // remember { } for the click handler
            sourceInformationMarkerStart(composer, -2042541947, "CC(remember):Gate2DatePicker.kt#9igjgp")
            // The handler is built once for this item slot and then reused, still bound to the two
            // delegates from the first composition.
            var onDateClick = composer.rememberedValue()
            if (onDateClick === Composer.Empty) {
                onDateClick = DateRangePickerSheetCheckDateSelector(checkInDateDelegate, checkOutDateDelegate)
                composer.updateRememberedValue(onDateClick)
            }
            sourceInformationMarkerEnd(composer)

            @Suppress("UNCHECKED_CAST")
            DateRangeMonthCalendar(
                month,
                minDate,
                checkInDate,
                checkOutDate,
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
