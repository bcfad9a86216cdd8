/*
 * The navigation icon choices of the Gate2 top app bars: none, back, close, or a custom vector with
 * its own content description.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Which icon a Gate2 top app bar shows in its navigation slot.
 */
sealed class Gate2NavigationIcon {
    /** No navigation icon. */
    data object None : Gate2NavigationIcon()

    /** A back arrow described as "Back". */
    data object Back : Gate2NavigationIcon()

    /** A close cross described as "Close". */
    data object Close : Gate2NavigationIcon()

    /**
     * A caller-supplied icon.
     *
     * @property icon The vector to draw
     * @property contentDescription What accessibility services announce for the button
     */
    data class Custom(
        val icon: ImageVector,
        val contentDescription: String?
    ) : Gate2NavigationIcon()
}
