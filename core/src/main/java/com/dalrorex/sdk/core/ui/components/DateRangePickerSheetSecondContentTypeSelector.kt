/*
 * Maps an index in the second lazy list to a content type by fetching the item at that index and
 * passing it to the content type function.
 */
package com.dalrorex.sdk.core.ui.components

/**
 * Resolves the lazy list content type of an item in the second list by index.
 */
class DateRangePickerSheetSecondContentTypeSelector(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType(items[index])
}
