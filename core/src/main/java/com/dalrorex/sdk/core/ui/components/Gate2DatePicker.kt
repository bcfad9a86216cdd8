/*
 * The single-date and date-range picker sheets and the month calendars that their lazy list items
 * draw. Each sheet keeps its selection in remembered state, lists its months in a LazyColumn whose
 * items are DatePickerSheetMonthContent or DateRangePickerSheetMonthContent, and hands the choice
 * to the caller when Confirm is tapped. The items call SingleDateMonthCalendar and
 * DateRangeMonthCalendar in compiled form (with an explicit Composer), so those two hand on to the
 * composable month grid through its ComposableLambda. The grid shows the month title, a weekday
 * row and one cell per day; days outside the bounds are disabled, and the selection (or check-in,
 * check-out and the days between) is highlighted.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dalrorex.sdk.core.ui.theme.Gate2DesignTokens
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Bottom sheet for picking one date from a list of months.
 *
 * @param onDismiss Called when the sheet is dismissed
 * @param onDateSelected Receives the chosen date when Confirm is tapped
 * @param modifier Modifier for the sheet
 * @param initialDate The date selected when the sheet opens
 * @param minDate First selectable date, and the first month shown, unless [showPastDates]
 * @param maxDate Last selectable date, or null for none (today when [showPastDates])
 * @param showPastDates Lifts the lower bound and lists the months up to [maxDate] or today
 * @param monthCount How many months the list holds at most
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DatePickerSheet(
    onDismiss: () -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    initialDate: LocalDate? = null,
    minDate: LocalDate = LocalDate.now(),
    maxDate: LocalDate? = null,
    showPastDates: Boolean = false,
    monthCount: Int = 12,
) {
    val selectedDate = remember { mutableStateOf(initialDate) }
    val months: List<Any?> = if (showPastDates) {
        val last = YearMonth.from(maxDate ?: LocalDate.now())
        monthRange(last.minusMonths(monthCount - 1L), last, monthCount)
    } else {
        monthRange(YearMonth.from(minDate), maxDate?.let(YearMonth::from), monthCount)
    }
    PickerSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        confirmEnabled = selectedDate.value != null,
        onConfirm = { selectedDate.value?.let(onDateSelected) },
    ) {
        items(
            count = months.size,
            key = DatePickerSheetKeySelector(monthKey, months) as (Int) -> Any,
            contentType = DatePickerSheetContentTypeSelector(DatePickerSheetDefaultContentType, months),
            itemContent = DatePickerSheetMonthContent(months, showPastDates, minDate, maxDate, selectedDate)
                as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}

/**
 * Bottom sheet for picking a check-in and a check-out date from a list of months.
 *
 * @param onDismiss Called when the sheet is dismissed
 * @param onRangeSelected Receives check-in and check-out when Confirm is tapped
 * @param modifier Modifier for the sheet
 * @param initialCheckIn Check-in selected when the sheet opens
 * @param initialCheckOut Check-out selected when the sheet opens
 * @param minDate First selectable date and the first month shown
 * @param monthCount How many months the list holds
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DateRangePickerSheet(
    onDismiss: () -> Unit,
    onRangeSelected: (checkIn: LocalDate, checkOut: LocalDate) -> Unit,
    modifier: Modifier = Modifier,
    initialCheckIn: LocalDate? = null,
    initialCheckOut: LocalDate? = null,
    minDate: LocalDate = LocalDate.now(),
    monthCount: Int = 12,
) {
    val checkIn = remember { mutableStateOf(initialCheckIn) }
    val checkOut = remember { mutableStateOf(initialCheckOut) }
    val months: List<Any?> = monthRange(YearMonth.from(minDate), null, monthCount)
    PickerSheet(
        onDismiss = onDismiss,
        modifier = modifier,
        confirmEnabled = checkIn.value != null && checkOut.value != null,
        onConfirm = {
            val start = checkIn.value
            val end = checkOut.value
            if (start != null && end != null) onRangeSelected(start, end)
        },
    ) {
        items(
            count = months.size,
            key = DateRangePickerSheetKeySelector(monthKey, months) as (Int) -> Any,
            contentType = DateRangePickerSheetContentTypeSelector(DateRangePickerSheetDefaultContentType, months),
            itemContent = DateRangePickerSheetMonthContent(months, minDate, checkIn, checkOut)
                as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}

/**
 * Compiled-form month calendar of the single-date sheet, as DatePickerSheetMonthContent calls it:
 * days from [minDate] to [maxDate] are enabled and [selectedDate] is highlighted.
 */
internal fun SingleDateMonthCalendar(
    month: YearMonth,
    minDate: LocalDate,
    maxDate: LocalDate,
    selectedDate: LocalDate?,
    onDateClick: (LocalDate) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int,
) = showMonthGrid(MonthGridArgs(month, minDate, maxDate, selectedDate, null, onDateClick, modifier ?: Modifier), composer)

/**
 * Compiled-form month calendar of the range sheet, as DateRangePickerSheetMonthContent calls it:
 * days from [minDate] on are enabled, and check-in, check-out and the days between are highlighted.
 */
internal fun DateRangeMonthCalendar(
    month: YearMonth,
    minDate: LocalDate,
    checkIn: LocalDate?,
    checkOut: LocalDate?,
    onDateClick: (LocalDate) -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    default: Int,
) = showMonthGrid(MonthGridArgs(month, minDate, LocalDate.MAX, checkIn, checkOut, onDateClick, modifier ?: Modifier), composer)

/** Lazy list key of a month item: its "yyyy-MM" text, which a Bundle can save. */
private val monthKey: (Any?) -> Any? = { it.toString() }

/** Up to [count] months from [first], stopping after [last] when one is given. */
private fun monthRange(first: YearMonth, last: YearMonth?, count: Int): List<Any?> =
    generateSequence(first) { it.plusMonths(1) }.take(count).takeWhile { last == null || !it.isAfter(last) }.toList()

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PickerSheet(
    onDismiss: () -> Unit,
    modifier: Modifier,
    confirmEnabled: Boolean,
    onConfirm: () -> Unit,
    months: LazyListScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        LazyColumn(modifier = Modifier.weight(1f, fill = false), content = months)
        Button(
            onClick = onConfirm,
            enabled = confirmEnabled,
            modifier = Modifier.fillMaxWidth().padding(Gate2DesignTokens.spacingMd.dp),
        ) {
            Text("Confirm")
        }
    }
}

/** What one month grid shows; [start] and [end] are the highlighted days (end only in a range). */
private data class MonthGridArgs(
    val month: YearMonth,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val start: LocalDate?,
    val end: LocalDate?,
    val onDateClick: (LocalDate) -> Unit,
    val modifier: Modifier,
)

/** The month grid as a composable lambda, which compiled-form callers invoke with their composer. */
private val monthGrid: @Composable (MonthGridArgs) -> Unit = { args -> MonthGrid(args) }

private fun showMonthGrid(args: MonthGridArgs, composer: Composer) {
    (monthGrid as ComposableLambda).invoke(args, composer, 0)
}

@Composable
private fun MonthGrid(args: MonthGridArgs) {
    val lead = args.month.atDay(1).dayOfWeek.value - 1
    val days = args.month.lengthOfMonth()
    Column(
        args.modifier.fillMaxWidth().padding(
            horizontal = Gate2DesignTokens.spacingMd.dp,
            vertical = Gate2DesignTokens.spacingSm.dp,
        )
    ) {
        Text(
            text = args.month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())),
            style = MaterialTheme.typography.titleMedium,
        )
        Row {
            DayOfWeek.entries.forEach {
                Text(
                    text = it.getDisplayName(java.time.format.TextStyle.NARROW, Locale.getDefault()),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        for (week in 0 until (lead + days + 6) / 7) {
            Row {
                for (column in 0 until 7) {
                    val day = week * 7 + column - lead + 1
                    Box(Modifier.weight(1f).aspectRatio(1f)) {
                        if (day in 1..days) DayCell(args.month.atDay(day), args)
                    }
                }
            }
        }
    }
}

@Composable
private fun DayCell(date: LocalDate, args: MonthGridArgs) {
    val enabled = !date.isBefore(args.minDate) && !date.isAfter(args.maxDate)
    val selected = date == args.start || date == args.end
    val between = args.start != null && args.end != null && date.isAfter(args.start) && date.isBefore(args.end)
    val colors = MaterialTheme.colorScheme
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(2.dp)
            .clip(CircleShape)
            .background(if (selected) colors.primary else if (between) colors.primaryContainer else Color.Transparent)
            .selectable(selected = selected, enabled = enabled) { args.onDateClick(date) }
            .semantics { contentDescription = date.toString() },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = date.dayOfMonth.toString(),
            color = when {
                selected -> colors.onPrimary
                !enabled -> colors.onSurface.copy(alpha = 0.38f)
                between -> colors.onPrimaryContainer
                else -> colors.onSurface
            },
        )
    }
}
