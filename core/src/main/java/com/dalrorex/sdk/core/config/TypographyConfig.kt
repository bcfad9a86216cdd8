/*
 * Holds fifteen integer text sizes for the display, headline, title, body and label roles, each in
 * a large, medium and small step. An instance comes from the constructor defaults, one of the
 * companion presets, or the mutable Builder. Each Builder setter returns the same builder so calls
 * can be chained, and build copies the current fields into a new immutable instance. No units or
 * range checks are applied, so any Int, including zero or a negative value, is kept as given.
 * Builder calls take effect in order, and a later setter or scale overwrites earlier values.
 */
package com.dalrorex.sdk.core.config

/**
 * Typography configuration.
 */
data class TypographyConfig(
    val displayLarge: Int = 57,
    val displayMedium: Int = 45,
    val displaySmall: Int = 36,
    val headlineLarge: Int = 32,
    val headlineMedium: Int = 28,
    val headlineSmall: Int = 24,
    val titleLarge: Int = 22,
    val titleMedium: Int = 16,
    val titleSmall: Int = 14,
    val bodyLarge: Int = 16,
    val bodyMedium: Int = 14,
    val bodySmall: Int = 12,
    val labelLarge: Int = 14,
    val labelMedium: Int = 12,
    val labelSmall: Int = 11,
) {
    /**
     * The builder starts from the same numbers as the constructor defaults, so calling build with
     * no setters equals Default. Changing one list without the other breaks that match.
     */
    class Builder {
        private var displayLarge: Int = 57
        private var displayMedium: Int = 45
        private var displaySmall: Int = 36
        private var headlineLarge: Int = 32
        private var headlineMedium: Int = 28
        private var headlineSmall: Int = 24
        private var titleLarge: Int = 22
        private var titleMedium: Int = 16
        private var titleSmall: Int = 14
        private var bodyLarge: Int = 16
        private var bodyMedium: Int = 14
        private var bodySmall: Int = 12
        private var labelLarge: Int = 14
        private var labelMedium: Int = 12
        private var labelSmall: Int = 11

        /**
         * Each setter assigns one field and returns this builder through apply.
         */
        fun displayLarge(size: Int) = apply { displayLarge = size }
        fun displayMedium(size: Int) = apply { displayMedium = size }
        fun displaySmall(size: Int) = apply { displaySmall = size }
        fun headlineLarge(size: Int) = apply { headlineLarge = size }
        fun headlineMedium(size: Int) = apply { headlineMedium = size }
        fun headlineSmall(size: Int) = apply { headlineSmall = size }
        fun titleLarge(size: Int) = apply { titleLarge = size }
        fun titleMedium(size: Int) = apply { titleMedium = size }
        fun titleSmall(size: Int) = apply { titleSmall = size }
        fun bodyLarge(size: Int) = apply { bodyLarge = size }
        fun bodyMedium(size: Int) = apply { bodyMedium = size }
        fun bodySmall(size: Int) = apply { bodySmall = size }
        fun labelLarge(size: Int) = apply { labelLarge = size }
        fun labelMedium(size: Int) = apply { labelMedium = size }
        fun labelSmall(size: Int) = apply { labelSmall = size }

        /**
         * Sets all sizes to the default sizes scaled by a factor.
         */
        fun scale(multiplier: Float) = apply {
            // Scaling starts from hard-coded base sizes, not the current fields, so any setter
            // called before scale is lost; call setters afterwards to override single roles. toInt
            // truncates toward zero: with 1.1, 57 becomes 62.7 and so 62, and 11 becomes 12; with
            // 0.9, 14 becomes 12.6 and so 12. A zero multiplier gives all zeros, and a negative
            // one gives negative sizes.
            displayLarge = (57 * multiplier).toInt()
            displayMedium = (45 * multiplier).toInt()
            displaySmall = (36 * multiplier).toInt()
            headlineLarge = (32 * multiplier).toInt()
            headlineMedium = (28 * multiplier).toInt()
            headlineSmall = (24 * multiplier).toInt()
            titleLarge = (22 * multiplier).toInt()
            titleMedium = (16 * multiplier).toInt()
            titleSmall = (14 * multiplier).toInt()
            bodyLarge = (16 * multiplier).toInt()
            bodyMedium = (14 * multiplier).toInt()
            bodySmall = (12 * multiplier).toInt()
            labelLarge = (14 * multiplier).toInt()
            labelMedium = (12 * multiplier).toInt()
            labelSmall = (11 * multiplier).toInt()
        }

        /**
         * Takes a snapshot of the current fields, so later builder changes do not affect instances
         * already built and the builder can be reused.
         */
        fun build(): TypographyConfig = TypographyConfig(
            displayLarge = displayLarge,
            displayMedium = displayMedium,
            displaySmall = displaySmall,
            headlineLarge = headlineLarge,
            headlineMedium = headlineMedium,
            headlineSmall = headlineSmall,
            titleLarge = titleLarge,
            titleMedium = titleMedium,
            titleSmall = titleSmall,
            bodyLarge = bodyLarge,
            bodyMedium = bodyMedium,
            bodySmall = bodySmall,
            labelLarge = labelLarge,
            labelMedium = labelMedium,
            labelSmall = labelSmall,
        )
    }

    /**
     * Compact and Large are separate fixed tables rather than scale results; for example, Compact
     * headlineLarge is 28, while 32 scaled by 0.85 truncates to 27.
     */
    companion object {
        /**
         * Returns a new Builder on each call, so builders are never shared.
         */
        fun builder(): Builder = Builder()

        /**
         * Default uses every constructor default and matches what an unmodified Builder produces.
         */
        val Default = TypographyConfig()

        /**
         * Compact typography preset.
         */
        val Compact = TypographyConfig(
            displayLarge = 48,
            displayMedium = 38,
            displaySmall = 30,
            headlineLarge = 28,
            headlineMedium = 24,
            headlineSmall = 20,
            titleLarge = 18,
            titleMedium = 14,
            titleSmall = 12,
            bodyLarge = 14,
            bodyMedium = 12,
            bodySmall = 11,
            labelLarge = 12,
            labelMedium = 11,
            labelSmall = 10,
        )

        /**
         * Large typography preset.
         */
        val Large = TypographyConfig(
            displayLarge = 64,
            displayMedium = 52,
            displaySmall = 42,
            headlineLarge = 36,
            headlineMedium = 32,
            headlineSmall = 28,
            titleLarge = 26,
            titleMedium = 18,
            titleSmall = 16,
            bodyLarge = 18,
            bodyMedium = 16,
            bodySmall = 14,
            labelLarge = 16,
            labelMedium = 14,
            labelSmall = 12,
        )
    }
}
