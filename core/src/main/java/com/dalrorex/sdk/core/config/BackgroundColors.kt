/*
 * Describes the five background colours of the SDK's screens as ARGB ints, each with a default.
 * Instances come either from the constructor with named arguments or from the Builder. The
 * Builder's setters chain, and build copies their current values into a new immutable instance.
 */
package com.dalrorex.sdk.core.config

import androidx.annotation.ColorInt

/**
 * Background colors for the SDK's screens.
 *
 * @property background screen background.
 * @property surface surface layer behind cards and content panels.
 * @property card card background.
 * @property divider divider lines.
 * @property border border color.
 */
data class BackgroundColors(
    @ColorInt val background: Int = 0xFFFFFFFF.toInt(),
    @ColorInt val surface: Int = 0xFFF8F9FA.toInt(),
    @ColorInt val card: Int = 0xFFFFFFFF.toInt(),
    @ColorInt val divider: Int = 0xFFE8EAED.toInt(),
    @ColorInt val border: Int = 0xFFDADCE0.toInt()
) {

    /**
     * Fluent builder for [BackgroundColors].
     */
    class Builder {
        /**
         * These defaults repeat the constructor's, so keep both in step, or builder().build() and
         * BackgroundColors() will differ.
         */
        private var background: Int = 0xFFFFFFFF.toInt()
        private var surface: Int = 0xFFF8F9FA.toInt()
        private var card: Int = 0xFFFFFFFF.toInt()
        private var divider: Int = 0xFFE8EAED.toInt()
        private var border: Int = 0xFFDADCE0.toInt()

        /**
         * Each setter returns the same Builder via apply, and calling one twice keeps the last
         * colour.
         */
        fun background(@ColorInt color: Int) = apply { background = color }
        fun surface(@ColorInt color: Int) = apply { surface = color }
        fun card(@ColorInt color: Int) = apply { card = color }
        fun divider(@ColorInt color: Int) = apply { divider = color }
        fun border(@ColorInt color: Int) = apply { border = color }

        fun build() = BackgroundColors(
            background = background,
            surface = surface,
            card = card,
            divider = divider,
            border = border
        )
    }

    companion object {
        /** A new [Builder] with default palette values. */
        fun builder() = Builder()
    }
}
