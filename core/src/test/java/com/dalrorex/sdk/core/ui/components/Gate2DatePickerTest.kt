/*
 * The single-date and date-range picker sheets: their month lists, the days that can be chosen,
 * the moving highlight and the dates handed to the caller on Confirm.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dalrorex.sdk.core.ui.theme.Gate2TravelTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Gate2DatePickerTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Day cells are found by their content description, the ISO text of the date (for example
     * "2026-03-10"), so every lookup here is a day in March 2026.
     */
    private fun day(day: Int) = rule.onNodeWithContentDescription(LocalDate.of(2026, 3, day).toString())

    private fun confirm() = rule.onNodeWithText("Confirm")

    /**
     * The single-date sheet shows one month and allows only 15 to 28 March; onDate receives the
     * date that is confirmed.
     */
    private fun showSingle(showPastDates: Boolean, onDate: (LocalDate) -> Unit = {}) = rule.setContent {
        Gate2TravelTheme(darkTheme = false) {
            DatePickerSheet(
                onDismiss = {},
                onDateSelected = onDate,
                minDate = LocalDate.of(2026, 3, 15),
                maxDate = LocalDate.of(2026, 3, 28),
                showPastDates = showPastDates,
                monthCount = 1,
            )
        }
    }

    @Test
    fun singleSheetSelectsAnAllowedDayAndConfirmsIt() {
        var chosen: LocalDate? = null
        showSingle(showPastDates = false) { chosen = it }
        // Confirm stays disabled until a day is selected.
        confirm().assertIsNotEnabled()

        // The 10th lies before minDate and the 30th after maxDate, so both cells are disabled, and
        // a click on the 10th selects nothing.
        day(10).assertIsNotEnabled().performClick().assertIsNotSelected()
        day(30).assertIsNotEnabled()
        // Picking another day moves the single highlight, so choosing the 25th clears the 20th.
        day(20).performClick().assertIsSelected()
        day(25).performClick().assertIsSelected()
        day(20).assertIsNotSelected()
        confirm().performClick()

        // Confirm hands over the last selected day, not the first.
        assertEquals(LocalDate.of(2026, 3, 25), chosen)
    }

    @Test
    fun pastDaysCanBeChosenWhenShown() {
        showSingle(showPastDates = true)
        // With showPastDates the 10th becomes selectable even though it lies before the 15 March
        // minDate.
        day(10).assertIsEnabled().performClick().assertIsSelected()
    }

    @Test
    fun rangeSheetSetsCheckInThenCheckOutAndStartsOver() {
        var range: Pair<LocalDate, LocalDate>? = null
        rule.setContent {
            Gate2TravelTheme(darkTheme = false) {
                // No maxDate is given, so every day from 1 March on can be picked.
                DateRangePickerSheet(
                    onDismiss = {},
                    onRangeSelected = { checkIn, checkOut -> range = checkIn to checkOut },
                    minDate = LocalDate.of(2026, 3, 1),
                    monthCount = 2,
                )
            }
        }
        // The first tap sets check-in, and Confirm waits until check-out is set as well.
        day(10).performClick()
        confirm().assertIsNotEnabled()
        day(14).performClick()
        // Once check-out is set, both ends of the range are highlighted.
        day(10).assertIsSelected()
        day(14).assertIsSelected()
        confirm().performClick()
        // Confirm passes check-in and check-out together to onRangeSelected.
        assertEquals(LocalDate.of(2026, 3, 10) to LocalDate.of(2026, 3, 14), range)

        // Any tap once both are set starts over, and so does a day before check-in.
        range = null
        // With both ends set, the 12th starts a new range as check-in; the 8th lies before it, so
        // it starts over again as check-in, which clears the 10th, 12th and 14th.
        day(12).performClick()
        day(8).performClick()
        day(8).assertIsSelected()
        listOf(10, 12, 14).forEach { day(it).assertIsNotSelected() }
        // The 9th comes after the 8th, so it becomes check-out, giving a one-night range.
        day(9).performClick()
        confirm().performClick()
        assertEquals(LocalDate.of(2026, 3, 8) to LocalDate.of(2026, 3, 9), range)
    }
}
