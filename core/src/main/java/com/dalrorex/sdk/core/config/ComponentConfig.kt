/*
 * Holds integer sizes for SDK components, such as card elevation, button and input heights, icon,
 * avatar and FAB sizes, and progress stroke, as an immutable data class in which every field has a
 * default. The companion object offers ready-made presets, each built by overriding a few
 * constructor arguments while every other field keeps its default. The nested Builder gives a
 * second way in: chained setters change private copies of the fields, and build() passes all of
 * them to the constructor. Any Int, including zero or a negative number, is passed through
 * unchanged.
 */
package com.dalrorex.sdk.core.config

/**
 * Gate2 Component Configuration
 * 
 * Configure dimensions of SDK components.
 */
data class ComponentConfig(
    // Card dimensions
    val cardElevation: Int = 2,
    val cardBorderWidth: Int = 0,
    
    // Button dimensions
    val buttonHeight: Int = 48,
    val buttonSmallHeight: Int = 36,
    val buttonLargeHeight: Int = 56,
    
    // Input dimensions
    val inputHeight: Int = 56,
    val inputCompactHeight: Int = 48,
    
    // Icon sizes
    val iconSizeSmall: Int = 16,
    val iconSizeMedium: Int = 24,
    val iconSizeLarge: Int = 32,
    val iconSizeXLarge: Int = 48,
    
    // List item
    val listItemMinHeight: Int = 56,
    val listItemPadding: Int = 16,
    
    // Dividers
    val dividerThickness: Int = 1,
    
    // Bottom sheet
    val bottomSheetPeekHeight: Int = 56,
    
    // Avatar sizes
    val avatarSizeSmall: Int = 32,
    val avatarSizeMedium: Int = 48,
    val avatarSizeLarge: Int = 64,
    
    // FAB
    val fabSize: Int = 56,
    val fabSmallSize: Int = 40,
    
    // Progress
    val progressStrokeWidth: Int = 4,
    val progressSize: Int = 48
) {
    companion object {
        /**
         * Returns a new Builder on every call, so two callers never share setter state.
         */
        fun builder(): Builder = Builder()

        /**
         * Built with no arguments, so by data class equality it equals any ComponentConfig() and
         * any build() from an untouched Builder.
         */
        val default = ComponentConfig()
        
        /**
         * Overrides only five fields, so buttonSmallHeight stays 36 and buttonLargeHeight stays 56
         * while buttonHeight drops to 44. Its dividerThickness of 1 equals the default, so the
         * flat look comes from elevation 0 paired with border width 1.
         */
        val minimal = ComponentConfig(
            cardElevation = 0,
            cardBorderWidth = 1,
            buttonHeight = 44,
            inputHeight = 48,
            dividerThickness = 1
        )
        
        /**
         * Only elevation, button height and input height differ from the defaults (4, 52, 60). The
         * border width of 0 and divider thickness of 1 match the defaults, so every other size is
         * the same as in default.
         */
        val elevated = ComponentConfig(
            cardElevation = 4,
            cardBorderWidth = 0,
            buttonHeight = 52,
            inputHeight = 60,
            dividerThickness = 1
        )
        
        /**
         * Shrinks most sizes by a fixed step, for example buttonHeight 48 to 40 and iconSizeMedium
         * 24 to 20. bottomSheetPeekHeight, the progress sizes, dividerThickness and
         * cardBorderWidth are not listed, so they keep 56, 4, 48, 1 and 0.
         */
        val compact = ComponentConfig(
            cardElevation = 1,
            buttonHeight = 40,
            buttonSmallHeight = 32,
            buttonLargeHeight = 48,
            inputHeight = 44,
            inputCompactHeight = 36,
            iconSizeSmall = 14,
            iconSizeMedium = 20,
            iconSizeLarge = 28,
            iconSizeXLarge = 40,
            listItemMinHeight = 48,
            listItemPadding = 12,
            avatarSizeSmall = 28,
            avatarSizeMedium = 40,
            avatarSizeLarge = 56,
            fabSize = 48,
            fabSmallSize = 36
        )
    }
    
    /**
     * Mutable holder. Setters may be called in any order before build(), and the same Builder can
     * build several configs.
     */
    class Builder {
        /**
         * These starting values repeat the constructor defaults. If the two drift apart, a Builder
         * with no setter calls no longer builds a config equal to default.
         */
        private var cardElevation: Int = 2
        private var cardBorderWidth: Int = 0
        private var buttonHeight: Int = 48
        private var buttonSmallHeight: Int = 36
        private var buttonLargeHeight: Int = 56
        private var inputHeight: Int = 56
        private var inputCompactHeight: Int = 48
        private var iconSizeSmall: Int = 16
        private var iconSizeMedium: Int = 24
        private var iconSizeLarge: Int = 32
        private var iconSizeXLarge: Int = 48
        private var listItemMinHeight: Int = 56
        private var listItemPadding: Int = 16
        private var dividerThickness: Int = 1
        private var bottomSheetPeekHeight: Int = 56
        private var avatarSizeSmall: Int = 32
        private var avatarSizeMedium: Int = 48
        private var avatarSizeLarge: Int = 64
        private var fabSize: Int = 56
        private var fabSmallSize: Int = 40
        private var progressStrokeWidth: Int = 4
        private var progressSize: Int = 48
        
        /**
         * Each setter returns this same Builder through apply, which makes chaining possible.
         * Setting a field twice keeps only the last value.
         */
        fun cardElevation(value: Int) = apply { cardElevation = value }
        fun cardBorderWidth(value: Int) = apply { cardBorderWidth = value }
        fun buttonHeight(value: Int) = apply { buttonHeight = value }
        fun buttonSmallHeight(value: Int) = apply { buttonSmallHeight = value }
        fun buttonLargeHeight(value: Int) = apply { buttonLargeHeight = value }
        fun inputHeight(value: Int) = apply { inputHeight = value }
        fun inputCompactHeight(value: Int) = apply { inputCompactHeight = value }
        fun iconSizeSmall(value: Int) = apply { iconSizeSmall = value }
        fun iconSizeMedium(value: Int) = apply { iconSizeMedium = value }
        fun iconSizeLarge(value: Int) = apply { iconSizeLarge = value }
        fun iconSizeXLarge(value: Int) = apply { iconSizeXLarge = value }
        fun listItemMinHeight(value: Int) = apply { listItemMinHeight = value }
        fun listItemPadding(value: Int) = apply { listItemPadding = value }
        fun dividerThickness(value: Int) = apply { dividerThickness = value }
        fun bottomSheetPeekHeight(value: Int) = apply { bottomSheetPeekHeight = value }
        fun avatarSizeSmall(value: Int) = apply { avatarSizeSmall = value }
        fun avatarSizeMedium(value: Int) = apply { avatarSizeMedium = value }
        fun avatarSizeLarge(value: Int) = apply { avatarSizeLarge = value }
        fun fabSize(value: Int) = apply { fabSize = value }
        fun fabSmallSize(value: Int) = apply { fabSmallSize = value }
        fun progressStrokeWidth(value: Int) = apply { progressStrokeWidth = value }
        fun progressSize(value: Int) = apply { progressSize = value }
        
        /**
         * Reads the fields as they are when called and returns a new instance. Setter calls made
         * after build() do not change configs that were already built.
         */
        fun build(): ComponentConfig = ComponentConfig(
            cardElevation = cardElevation,
            cardBorderWidth = cardBorderWidth,
            buttonHeight = buttonHeight,
            buttonSmallHeight = buttonSmallHeight,
            buttonLargeHeight = buttonLargeHeight,
            inputHeight = inputHeight,
            inputCompactHeight = inputCompactHeight,
            iconSizeSmall = iconSizeSmall,
            iconSizeMedium = iconSizeMedium,
            iconSizeLarge = iconSizeLarge,
            iconSizeXLarge = iconSizeXLarge,
            listItemMinHeight = listItemMinHeight,
            listItemPadding = listItemPadding,
            dividerThickness = dividerThickness,
            bottomSheetPeekHeight = bottomSheetPeekHeight,
            avatarSizeSmall = avatarSizeSmall,
            avatarSizeMedium = avatarSizeMedium,
            avatarSizeLarge = avatarSizeLarge,
            fabSize = fabSize,
            fabSmallSize = fabSmallSize,
            progressStrokeWidth = progressStrokeWidth,
            progressSize = progressSize
        )
    }
}
