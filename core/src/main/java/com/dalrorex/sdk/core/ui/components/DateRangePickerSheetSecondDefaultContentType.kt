/*
 * Gives null as the content type for every item in the second list, whatever the item is.
 */
package com.dalrorex.sdk.core.ui.components

/**
 * Default content type of the items in the second list of the date range sheet: none.
 */
object DateRangePickerSheetSecondDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
