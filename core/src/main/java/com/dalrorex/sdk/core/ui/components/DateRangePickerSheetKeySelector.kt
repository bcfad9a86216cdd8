/*
 * Maps a lazy list index to a key by fetching the item at that index and passing it to the key
 * function.
 */
package com.dalrorex.sdk.core.ui.components

/**
 * Resolves the lazy list key of a month item by index.
 */
class DateRangePickerSheetKeySelector(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        key(items[index])
}
