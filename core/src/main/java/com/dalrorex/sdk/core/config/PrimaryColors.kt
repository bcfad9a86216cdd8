/*
 * Holds the four color ints the SDK uses for its primary theme. The nested Builder starts from the
 * same defaults as the constructor and lets callers override any subset through chained setters.
 * build() then copies the current values into a new immutable instance.
 */
package com.dalrorex.sdk.core.config

import androidx.annotation.ColorInt
import com.dalrorex.sdk.core.brand.BrandColors

/**
 * Color configuration for the SDK's primary theme color.
 */
data class PrimaryColors(
    /** Primary color used for buttons, links, and interactive elements */
    @ColorInt val main: Int = BrandColors.PRIMARY,
    
    /** Darker variant for buttons */
    @ColorInt val dark: Int = 0xFF1557B0.toInt(),
    
    /** Lighter variant for backgrounds */
    @ColorInt val light: Int = 0xFF4A90D9.toInt(),
    
    /** Text color for buttons with main background */
    @ColorInt val onPrimary: Int = 0xFFFFFFFF.toInt()
) {
    /**
     * Builder for creating PrimaryColors configurations.
     */
    class Builder {
        private var main: Int = BrandColors.PRIMARY
        private var dark: Int = 0xFF1557B0.toInt()
        private var light: Int = 0xFF4A90D9.toInt()
        private var onPrimary: Int = 0xFFFFFFFF.toInt()
        
        /**
         * apply returns this same Builder, so setters chain; no color value is checked.
         */
        fun main(@ColorInt color: Int) = apply { this.main = color }
        fun dark(@ColorInt color: Int) = apply { this.dark = color }
        fun light(@ColorInt color: Int) = apply { this.light = color }
        fun onPrimary(@ColorInt color: Int) = apply { this.onPrimary = color }
        
        fun build() = PrimaryColors(
            main = main,
            dark = dark,
            light = light,
            onPrimary = onPrimary
        )
    }
    
    companion object {
        /** Create a new builder */
        fun builder() = Builder()
    }
}
