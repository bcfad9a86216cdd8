/*
 * Holds a secondary color set as four ARGB ints, each with an opaque default, plus a Builder that
 * starts from the same defaults, so colors left unset match those the constructor uses.
 */
package com.dalrorex.sdk.core.config

import androidx.annotation.ColorInt

data class SecondaryColors(
    @param:ColorInt val main: Int = 0xFF34A853.toInt(),
    @param:ColorInt val dark: Int = 0xFF2E7D4A.toInt(),
    @param:ColorInt val light: Int = 0xFF5CBC6E.toInt(),
    @param:ColorInt val onSecondary: Int = 0xFFFFFFFF.toInt()
) {
    /**
     * Each setter returns this same Builder through apply, so calls chain; if a color is set
     * twice, the last value wins.
     */
    class Builder {
        private var main: Int = 0xFF34A853.toInt()
        private var dark: Int = 0xFF2E7D4A.toInt()
        private var light: Int = 0xFF5CBC6E.toInt()
        private var onSecondary: Int = 0xFFFFFFFF.toInt()

        fun main(@ColorInt color: Int) = apply { this.main = color }
        fun dark(@ColorInt color: Int) = apply { this.dark = color }
        fun light(@ColorInt color: Int) = apply { this.light = color }
        fun onSecondary(@ColorInt color: Int) = apply { this.onSecondary = color }

        fun build() = SecondaryColors(
            main = main,
            dark = dark,
            light = light,
            onSecondary = onSecondary
        )
    }

    companion object {
        fun builder() = Builder()
    }
}
