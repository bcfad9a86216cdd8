/*
 * Gives null as the content type for every month item, whatever the item is.
 */
package com.dalrorex.sdk.core.ui.components

/**
 * Default content type of the month items in the date picker sheet: none.
 */
object DatePickerSheetDefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
