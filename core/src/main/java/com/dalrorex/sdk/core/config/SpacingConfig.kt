/*
 * Holds eight dp spacing sizes, from xxs to xxxl, in an immutable data class. A config can come
 * from the constructor or copy() with named arguments, from the ready-made presets in the
 * companion, or from a mutable Builder. The Builder's setters and scale() fill its fields, and
 * build() passes them to the constructor in declaration order. No value is range-checked, so zero
 * or negative sizes pass through unchanged.
 */
package com.dalrorex.sdk.core.config

/**
 * Custom spacing values for the SDK.
 *
 * Use this to customize spacing throughout the SDK UI.
 *
 * The default values follow an 8dp grid system.
 *
 * Example:
 * ```kotlin
 * val spacing = SpacingConfig.builder()
 *     .md(20)  // Customize just medium spacing
 *     .lg(28)  // Customize just large spacing
 *     .build()
 * ```
 *
 * All values are in dp (density-independent pixels).
 *
 * @property xxs Extra extra small spacing (default: 2dp) - very tight spacing
 * @property xs Extra small spacing (default: 4dp) - tight spacing
 * @property sm Small spacing (default: 8dp) - compact spacing
 * @property md Medium spacing (default: 16dp) - standard spacing, most common
 * @property lg Large spacing (default: 24dp) - generous spacing
 * @property xl Extra large spacing (default: 32dp) - section separation
 * @property xxl Extra extra large spacing (default: 48dp) - major sections
 * @property xxxl Extra extra extra large spacing (default: 64dp) - screen margins
 */
data class SpacingConfig(
    val xxs: Int = 2,           // 2dp - very tight spacing
    val xs: Int = 4,            // 4dp - tight spacing
    val sm: Int = 8,            // 8dp - compact spacing
    val md: Int = 16,           // 16dp - standard spacing (most common)
    val lg: Int = 24,           // 24dp - generous spacing
    val xl: Int = 32,           // 32dp - section separation
    val xxl: Int = 48,          // 48dp - major sections
    val xxxl: Int = 64          // 64dp - screen margins
) {
    /**
     * Builder for easier configuration.
     */
    class Builder {
        /**
         * Builder fields start at the constructor defaults, so build() with no setter calls equals
         * SpacingConfig.default only while both sets of numbers match.
         */
        private var xxs: Int = 2
        private var xs: Int = 4
        private var sm: Int = 8
        private var md: Int = 16
        private var lg: Int = 24
        private var xl: Int = 32
        private var xxl: Int = 48
        private var xxxl: Int = 64

        /**
         * Each setter returns this via apply, so calls chain, and a later call for the same size
         * replaces an earlier one.
         */
        fun xxs(value: Int) = apply { xxs = value }
        fun xs(value: Int) = apply { xs = value }
        fun sm(value: Int) = apply { sm = value }
        fun md(value: Int) = apply { md = value }
        fun lg(value: Int) = apply { lg = value }
        fun xl(value: Int) = apply { xl = value }
        fun xxl(value: Int) = apply { xxl = value }
        fun xxxl(value: Int) = apply { xxxl = value }

        /**
         * Scale all default spacing values by a factor.
         * Useful for creating compact or spacious layouts.
         *
         * @param multiplier Scaling factor (e.g., 0.75f for compact, 1.25f for spacious)
         */
        fun scale(multiplier: Float): Builder {
            // scale() rewrites all eight fields from the fixed base numbers, not from the current
            // values, so it discards any earlier setter call and must come first when the two are
            // combined. toInt() truncates toward zero, so 0.75f gives 1, 3, 6, 12, 18, 24, 36, 48,
            // and any multiplier below 0.5f turns xxs into 0.
            xxs = (2 * multiplier).toInt()
            xs = (4 * multiplier).toInt()
            sm = (8 * multiplier).toInt()
            md = (16 * multiplier).toInt()
            lg = (24 * multiplier).toInt()
            xl = (32 * multiplier).toInt()
            xxl = (48 * multiplier).toInt()
            xxxl = (64 * multiplier).toInt()
            return this
        }

        /**
         * Arguments are positional and must follow the constructor's declaration order, since all
         * eight are Int and a swap would still compile.
         */
        fun build() = SpacingConfig(xxs, xs, sm, md, lg, xl, xxl, xxxl)
    }

    /**
     * The presets are created once with the companion and shared. Because the class is immutable,
     * copy() is the way to derive a variant, and scale(0.5f) on a fresh Builder yields values
     * equal to compact.
     */
    companion object {
        /**
         * Default spacing configuration following 8dp grid system.
         */
        val default = SpacingConfig()

        /**
         * Compact spacing for dense UIs.
         */
        val compact = SpacingConfig(
            xxs = 1,
            xs = 2,
            sm = 4,
            md = 8,
            lg = 12,
            xl = 16,
            xxl = 24,
            xxxl = 32
        )

        /**
         * Relaxed spacing for spacious UIs.
         */
        val relaxed = SpacingConfig(
            xxs = 4,
            xs = 8,
            sm = 12,
            md = 20,
            lg = 32,
            xl = 48,
            xxl = 64,
            xxxl = 96
        )

        /**
         * Creates a builder for custom configuration.
         */
        fun builder() = Builder()
    }
}
