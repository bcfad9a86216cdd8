/*
 * Gate2Theme bundles ten independent style groups (colors, spacing, shapes, typography and
 * component settings) into one immutable value. Every constructor parameter has a default, so a
 * theme only names the groups it changes, and the rest come from each group's no-argument
 * constructor. The companion offers ready-made presets and a two-color shortcut, while Builder
 * collects groups through chained setters and makes a theme only when build() is called. Setting
 * the same group twice keeps the last value.
 */
package com.dalrorex.sdk.core.config

import androidx.annotation.ColorInt

/**
 * Gate2 theme configuration with semantic color coding.
 * Provides consistent theming across all Gate2 SDK components.
 */
data class Gate2Theme(
    val primaryColors: PrimaryColors = PrimaryColors(),
    val secondaryColors: SecondaryColors = SecondaryColors(),
    val backgroundColors: BackgroundColors = BackgroundColors(),
    val textColors: TextColors = TextColors(),
    val statusColors: StatusColors = StatusColors(),
    val surfaceColors: SurfaceColors = SurfaceColors(),
    val spacing: SpacingConfig = SpacingConfig(),
    val shapes: ShapeConfig = ShapeConfig(),
    val typography: TypographyConfig = TypographyConfig(),
    val components: ComponentConfig = ComponentConfig()
) {
    /**
     * Presets are companion properties, so each one is created once and the same instance is
     * returned on every access; use copy() to derive variants from them.
     */
    companion object {
        /**
         * Dark mode theme
         */
        val darkMode = Gate2Theme(
            surfaceColors = SurfaceColors.dark,
            shapes = ShapeConfig.default,
            spacing = SpacingConfig.default,
            components = ComponentConfig.builder()
                .cardElevation(4)
                .build()
        )

        /**
         * Rounded theme with softer edges
         */
        val rounded = Gate2Theme(
            shapes = ShapeConfig.rounded,
            spacing = SpacingConfig.default,
            components = ComponentConfig.default
        )

        /**
         * Minimal theme with subtle styling
         */
        val minimal = Gate2Theme(
            shapes = ShapeConfig.builder()
                .cardRadius(8)
                .buttonRadius(4)
                .inputRadius(4)
                .build(),
            components = ComponentConfig.minimal
        )

        /**
         * Clean white theme
         */
        val cleanWhite = Gate2Theme(
            surfaceColors = SurfaceColors.cleanWhite,
            shapes = ShapeConfig.default,
            spacing = SpacingConfig.default,
            components = ComponentConfig.default
        )

        /**
         * Create a custom theme from a primary and a secondary color
         */
        fun simple(
            @ColorInt primaryColor: Int,
            @ColorInt secondaryColor: Int
        ): Gate2Theme {
            // Only the two color groups are replaced, so simple(a, b) keeps the same spacing,
            // shapes and other groups as Gate2Theme().
            return Gate2Theme(
                primaryColors = PrimaryColors(primaryColor),
                secondaryColors = SecondaryColors(secondaryColor)
            )
        }

        /**
         * Builder for Gate2Theme
         */
        fun builder(): Builder = Builder()
    }

    /**
     * Each field starts from the same no-argument default the constructor uses, so an untouched
     * builder builds a theme with the same groups as Gate2Theme().
     */
    class Builder {
        private var primaryColors: PrimaryColors = PrimaryColors()
        private var secondaryColors: SecondaryColors = SecondaryColors()
        private var backgroundColors: BackgroundColors = BackgroundColors()
        private var textColors: TextColors = TextColors()
        private var statusColors: StatusColors = StatusColors()
        private var surfaceColors: SurfaceColors = SurfaceColors()
        private var spacing: SpacingConfig = SpacingConfig()
        private var shapes: ShapeConfig = ShapeConfig()
        private var typography: TypographyConfig = TypographyConfig()
        private var components: ComponentConfig = ComponentConfig()

        /**
         * Each setter swaps in a whole group and returns this builder through apply, which allows
         * chains such as builder().spacing(s).shapes(c).build().
         */
        fun primaryColors(colors: PrimaryColors) = apply { this.primaryColors = colors }
        fun secondaryColors(colors: SecondaryColors) = apply { this.secondaryColors = colors }
        fun backgroundColors(colors: BackgroundColors) = apply { this.backgroundColors = colors }
        fun textColors(colors: TextColors) = apply { this.textColors = colors }
        fun statusColors(colors: StatusColors) = apply { this.statusColors = colors }
        fun surfaceColors(colors: SurfaceColors) = apply { this.surfaceColors = colors }
        fun spacing(config: SpacingConfig) = apply { this.spacing = config }
        fun shapes(config: ShapeConfig) = apply { this.shapes = config }
        fun typography(config: TypographyConfig) = apply { this.typography = config }
        fun components(config: ComponentConfig) = apply { this.components = config }

        // Convenience methods for common color customizations
        fun primaryColor(@ColorInt color: Int) = apply { 
            // This replaces the entire primary group, so it discards an earlier primaryColors(...)
            // call, and a later primaryColors(...) call overrides it in turn.
            this.primaryColors = PrimaryColors(color)
        }
        
        /**
         * The same last-call-wins rule as primaryColor applies here to the secondary group.
         */
        fun secondaryColor(@ColorInt color: Int) = apply { 
            this.secondaryColors = SecondaryColors(color)
        }

        /**
         * The fields are read without being reset, so the builder can be changed and built again
         * while earlier themes keep their groups.
         */
        fun build(): Gate2Theme {
            return Gate2Theme(
                primaryColors = primaryColors,
                secondaryColors = secondaryColors,
                backgroundColors = backgroundColors,
                textColors = textColors,
                statusColors = statusColors,
                surfaceColors = surfaceColors,
                spacing = spacing,
                shapes = shapes,
                typography = typography,
                components = components
            )
        }
    }
}
