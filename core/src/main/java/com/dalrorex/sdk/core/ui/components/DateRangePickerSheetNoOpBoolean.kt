/*
 * Accepts a Boolean and does nothing with it, for a callback that needs no handling.
 */
package com.dalrorex.sdk.core.ui.components

/**
 * Boolean callback of the date range sheet that ignores its value.
 */
internal object DateRangePickerSheetNoOpBoolean : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
