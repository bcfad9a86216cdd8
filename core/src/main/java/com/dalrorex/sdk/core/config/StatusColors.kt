/*
 * Bundles four ARGB color ints for success, warning, error and info states in an immutable data
 * class. It is built either directly with named arguments or through a chaining Builder, whose
 * fields build() hands to the constructor in declaration order.
 */
package com.dalrorex.sdk.core.config

import androidx.annotation.ColorInt

/**
 * Status indicator colors for the SDK.
 *
 * Use this to customize colors for status indicators (success, error, warning, info)
 * throughout the SDK UI.
 *
 * Example:
 * ```kotlin
 * val statusColors = StatusColors.builder()
 *     .success(Color.parseColor("#4CAF50"))
 *     .warning(Color.parseColor("#FF9800"))
 *     .error(Color.parseColor("#F44336"))
 *     .info(Color.parseColor("#2196F3"))
 *     .build()
 * ```
 *
 * All colors use ARGB color space (0xAARRGGBB).
 *
 * @property success Success status color (default: Green #34A853)
 * @property warning Warning status color (default: Yellow #FBBC04)
 * @property error Error status color (default: Red #EA4335)
 * @property info Info status color (default: Blue #4285F4)
 */
data class StatusColors(
    @ColorInt val success: Int = 0xFF34A853.toInt(),   // Green
    @ColorInt val warning: Int = 0xFFFBBC04.toInt(),   // Yellow
    @ColorInt val error: Int = 0xFFEA4335.toInt(),     // Red
    @ColorInt val info: Int = 0xFF4285F4.toInt()       // Blue
) {
    /**
     * Builder for easier configuration.
     */
    class Builder {
        /**
         * These hex literals exceed Int.MAX_VALUE and so are typed Long, and toInt() keeps the low
         * 32 bits, giving the negative Int Android uses for a fully opaque color. They must match
         * the constructor defaults for an untouched Builder to equal StatusColors().
         */
        private var success: Int = 0xFF34A853.toInt()
        private var warning: Int = 0xFFFBBC04.toInt()
        private var error: Int = 0xFFEA4335.toInt()
        private var info: Int = 0xFF4285F4.toInt()

        /**
         * Setters store the Int as given without checking alpha, and return this so calls chain.
         */
        fun success(@ColorInt color: Int) = apply { success = color }
        fun warning(@ColorInt color: Int) = apply { warning = color }
        fun error(@ColorInt color: Int) = apply { error = color }
        fun info(@ColorInt color: Int) = apply { info = color }

        /**
         * All four arguments are Int, so their order alone decides which color lands in which
         * property.
         */
        fun build() = StatusColors(success, warning, error, info)
    }

    companion object {
        /**
         * Creates a builder for custom configuration.
         */
        fun builder() = Builder()
    }
}
