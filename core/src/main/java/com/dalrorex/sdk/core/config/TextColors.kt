/*
 * Groups five ARGB text color ints in an immutable data class, where link alone defaults to
 * BrandColors.PRIMARY rather than a literal. A chaining Builder collects overrides and passes them
 * to the constructor in declaration order in build().
 */
package com.dalrorex.sdk.core.config

import androidx.annotation.ColorInt
import com.dalrorex.sdk.core.brand.BrandColors

/**
 * Text color scheme for the SDK.
 *
 * Use this to customize text colors throughout the SDK UI.
 *
 * By default, [link] inherits from [BrandColors.PRIMARY] if not explicitly set.
 *
 * Example:
 * ```kotlin
 * val textColors = TextColors.builder()
 *     .primary(Color.parseColor("#141212"))
 *     .secondary(Color.parseColor("#5F5E58"))
 *     .build()
 * ```
 *
 * All colors use ARGB color space (0xAARRGGBB).
 *
 * @property primary Primary text color (default: Dark gray #202124)
 * @property secondary Secondary/body text color (default: Gray #5F6368)
 * @property hint Hint/placeholder text color (default: Light gray #9AA0A6)
 * @property disabled Disabled text color (default: #BDC1C6)
 * @property link Link/clickable text color (default: [BrandColors.PRIMARY])
 */
data class TextColors(
    @ColorInt val primary: Int = 0xFF202124.toInt(),   // Dark gray
    @ColorInt val secondary: Int = 0xFF5F6368.toInt(), // Gray
    @ColorInt val hint: Int = 0xFF9AA0A6.toInt(),      // Light gray
    @ColorInt val disabled: Int = 0xFFBDC1C6.toInt(),  // Very light gray
    @ColorInt val link: Int = BrandColors.PRIMARY      // Links use primary brand color
) {
    /**
     * Builder for easier configuration.
     */
    class Builder {
        /**
         * Starting values mirror the constructor defaults, including link, which is read from
         * BrandColors.PRIMARY when the Builder is created. Overriding primary does not change
         * link, since the two are independent fields.
         */
        private var primary: Int = 0xFF202124.toInt()
        private var secondary: Int = 0xFF5F6368.toInt()
        private var hint: Int = 0xFF9AA0A6.toInt()
        private var disabled: Int = 0xFFBDC1C6.toInt()
        private var link: Int = BrandColors.PRIMARY

        /**
         * No setter checks its argument, so any Int, including one with zero alpha, is stored as
         * given, and each returns this for chaining.
         */
        fun primary(@ColorInt color: Int) = apply { primary = color }
        fun secondary(@ColorInt color: Int) = apply { secondary = color }
        fun hint(@ColorInt color: Int) = apply { hint = color }
        fun disabled(@ColorInt color: Int) = apply { disabled = color }
        fun link(@ColorInt color: Int) = apply { link = color }

        /**
         * All five arguments are Int, so their order here decides which color lands in which
         * property.
         */
        fun build() = TextColors(primary, secondary, hint, disabled, link)
    }

    companion object {
        /**
         * Creates a builder for custom configuration.
         */
        fun builder() = Builder()
    }
}
