/*
 * Groups corner radii for seven kinds of UI element into one immutable value, made either by the
 * constructor with named defaults or by a chaining Builder that mirrors those defaults. The
 * companion object holds four ready presets. The radii are plain ints with no unit or range check
 * here.
 */
package com.dalrorex.sdk.core.config

data class ShapeConfig(
    val cardRadius: Int = 32,
    val buttonRadius: Int = 32,
    val inputRadius: Int = 8,
    val chipRadius: Int = 16,
    val bottomSheetRadius: Int = 16,
    val dialogRadius: Int = 16,
    val imageRadius: Int = 8
) {
    class Builder {
        private var cardRadius: Int = 32
        private var buttonRadius: Int = 32
        private var inputRadius: Int = 8
        private var chipRadius: Int = 16
        private var bottomSheetRadius: Int = 16
        private var dialogRadius: Int = 16
        private var imageRadius: Int = 8

        fun cardRadius(value: Int) = apply { this.cardRadius = value }
        fun buttonRadius(value: Int) = apply { this.buttonRadius = value }
        fun inputRadius(value: Int) = apply { this.inputRadius = value }
        fun chipRadius(value: Int) = apply { this.chipRadius = value }
        fun bottomSheetRadius(value: Int) = apply { this.bottomSheetRadius = value }
        fun dialogRadius(value: Int) = apply { this.dialogRadius = value }
        fun imageRadius(value: Int) = apply { this.imageRadius = value }

        /**
         * Sets all seven radii at once, and setters apply in call order: uniform(8) then
         * chipRadius(16) gives chips 16 and everything else 8, while the reverse order leaves
         * chips at 8.
         */
        fun uniform(radius: Int) = apply {
            this.cardRadius = radius
            this.buttonRadius = radius
            this.inputRadius = radius
            this.chipRadius = radius
            this.bottomSheetRadius = radius
            this.dialogRadius = radius
            this.imageRadius = radius
        }

        /**
         * Reads the current fields at call time, so one Builder can produce several configs, and
         * later setter calls leave configs already built unchanged.
         */
        fun build() = ShapeConfig(
            cardRadius = cardRadius,
            buttonRadius = buttonRadius,
            inputRadius = inputRadius,
            chipRadius = chipRadius,
            bottomSheetRadius = bottomSheetRadius,
            dialogRadius = dialogRadius,
            imageRadius = imageRadius
        )
    }

    companion object {
        fun builder() = Builder()

        /**
         * The presets are created once, on first use of the companion. As data class instances
         * they can be varied with copy, for example pill.copy(cardRadius = 0).
         */
        val default = ShapeConfig()
        val sharp = ShapeConfig(
            cardRadius = 4,
            buttonRadius = 4,
            inputRadius = 4,
            chipRadius = 4,
            bottomSheetRadius = 8,
            dialogRadius = 8,
            imageRadius = 4
        )
        val rounded = ShapeConfig(
            cardRadius = 24,
            buttonRadius = 24,
            inputRadius = 12,
            chipRadius = 999,
            bottomSheetRadius = 24,
            dialogRadius = 24,
            imageRadius = 16
        )
        val pill = ShapeConfig(
            cardRadius = 16,
            buttonRadius = 999,
            inputRadius = 999,
            chipRadius = 999,
            bottomSheetRadius = 24,
            dialogRadius = 24,
            imageRadius = 12
        )
    }
}
