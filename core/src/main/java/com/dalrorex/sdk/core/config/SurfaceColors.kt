/*
 * Holds one complete palette of 39 semantic ARGB color roles and offers three ways to get one: the
 * data class constructor with its defaults, a mutable Builder whose build() passes every field to
 * that constructor by name, and five preset instances on the companion object. Each role is a
 * plain Int marked @ColorInt. Literals are written as 0xFF....toInt() because hex values above
 * Int.MAX_VALUE are Long literals, and toInt() keeps the low 32 bits: 0xFFFFFFFF.toInt() is -1 and
 * 0xFF000000.toInt() is -16777216. An instance never changes after construction, so callers get a
 * variant through copy(...) or the Builder. Most roles come in sets of a fill, an on-color for
 * content drawn over it, a container and an on-container, and every such value is a separate field
 * with no link between them.
 */
package com.dalrorex.sdk.core.config

import androidx.annotation.ColorInt
import com.dalrorex.sdk.core.brand.BrandColors

/**
 * Surface color configuration for Gate2 SDK components.
 *
 * Provides a color system with semantic color roles.
 *
 * Color categories:
 * - **Background & surface** — page background, card surfaces
 * - **Text** — on-background, on-surface, on-surface-variant
 * - **Primary** — on-primary, primary container, on-primary-container
 * - **Semantic** — success, warning, error, info with container/on-container variants
 * - **Secondary & tertiary** — secondary and tertiary container/on-container colors
 * - **Inverse** — inverse surface, inverse on-surface and inverse primary
 */
data class SurfaceColors(
    // --- Background & Surface ---
    @ColorInt val background: Int              = 0xFFFAFAFA.toInt(),
    @ColorInt val surface: Int                 = 0xFFFFFFFF.toInt(),
    @ColorInt val surfaceVariant: Int          = 0xFFF5F5F5.toInt(),
    @ColorInt val surfaceTint: Int             = BrandColors.PRIMARY,
    @ColorInt val inverseSurface: Int          = 0xFF303030.toInt(),

    // --- Text ---
    @ColorInt val onBackground: Int            = 0xFF1C1B1F.toInt(),
    @ColorInt val onSurface: Int               = 0xFF1C1B1F.toInt(),
    @ColorInt val onSurfaceVariant: Int        = 0xFF49454F.toInt(),

    // --- Borders ---
    @ColorInt val outline: Int                 = 0xFF79747E.toInt(),
    @ColorInt val outlineVariant: Int          = 0xFFCAC4D0.toInt(),

    // --- Overlay ---
    @ColorInt val scrim: Int                   = 0xFF000000.toInt(),

    // --- Primary ---
    @ColorInt val onPrimary: Int               = 0xFFFFFFFF.toInt(),
    @ColorInt val primaryContainer: Int        = 0xFFD3E4FF.toInt(),
    @ColorInt val onPrimaryContainer: Int      = 0xFF001C38.toInt(),

    // --- Secondary ---
    @ColorInt val onSecondary: Int             = 0xFFFFFFFF.toInt(),
    @ColorInt val secondaryContainer: Int      = 0xFFD7E8D6.toInt(),
    @ColorInt val onSecondaryContainer: Int    = 0xFF0F1F10.toInt(),

    // --- Tertiary ---
    @ColorInt val tertiary: Int                = 0xFFFBBC04.toInt(),
    @ColorInt val onTertiary: Int              = 0xFF000000.toInt(),
    @ColorInt val tertiaryContainer: Int       = 0xFFFFE08C.toInt(),
    @ColorInt val onTertiaryContainer: Int     = 0xFF221B00.toInt(),

    // --- Success ---
    @ColorInt val success: Int                 = 0xFF34A853.toInt(),
    @ColorInt val onSuccess: Int               = 0xFFFFFFFF.toInt(),
    @ColorInt val successContainer: Int        = 0xFFC8E6C9.toInt(),
    @ColorInt val onSuccessContainer: Int      = 0xFF0D3913.toInt(),

    // --- Warning ---
    @ColorInt val warning: Int                 = 0xFFFBBC04.toInt(),
    @ColorInt val onWarning: Int               = 0xFF000000.toInt(),
    @ColorInt val warningContainer: Int        = 0xFFFFF9C4.toInt(),
    @ColorInt val onWarningContainer: Int      = 0xFF221B00.toInt(),

    // --- Error ---
    @ColorInt val error: Int                   = 0xFFEA4335.toInt(),
    @ColorInt val onError: Int                 = 0xFFFFFFFF.toInt(),
    @ColorInt val errorContainer: Int          = 0xFFFFDAD6.toInt(),
    @ColorInt val onErrorContainer: Int        = 0xFF410002.toInt(),

    // --- Info ---
    @ColorInt val info: Int                    = 0xFF4285F4.toInt(),
    @ColorInt val onInfo: Int                  = 0xFFFFFFFF.toInt(),
    @ColorInt val infoContainer: Int           = 0xFFD3E4FF.toInt(),
    @ColorInt val onInfoContainer: Int         = 0xFF001C38.toInt(),

    // --- Inverse ---
    @ColorInt val inverseOnSurface: Int        = 0xFFFFFFFF.toInt(),
    @ColorInt val inversePrimary: Int          = 0xFFA8C8FF.toInt(),
) {
    /**
     * Builder for constructing a customized [SurfaceColors] instance.
     *
     * Usage:
     * ```kotlin
     * val colors = SurfaceColors.builder()
     *     .surfaceTint(0xFF6C5CE7.toInt())
     *     .error(0xFFFF3B30.toInt())
     *     .build()
     * ```
     */
    class Builder {
        /**
         * These Builder defaults repeat the constructor defaults field for field, so
         * builder().build() equals SurfaceColors() under data class equality. Changing a default
         * in only one of the two places makes the two ways of building disagree without any error.
         * The same defaults also equal the cleanWhite preset in every role except outline and
         * outlineVariant.
         */
        private var background: Int              = 0xFFFAFAFA.toInt()
        private var surface: Int                 = 0xFFFFFFFF.toInt()
        private var surfaceVariant: Int          = 0xFFF5F5F5.toInt()
        /**
         * This is the only Builder default that is not a literal. It takes whatever
         * BrandColors.PRIMARY holds when each Builder is created, which matches the constructor
         * default for the same role.
         */
        private var surfaceTint: Int             = BrandColors.PRIMARY
        private var inverseSurface: Int          = 0xFF303030.toInt()
        private var onBackground: Int            = 0xFF1C1B1F.toInt()
        private var onSurface: Int               = 0xFF1C1B1F.toInt()
        private var onSurfaceVariant: Int        = 0xFF49454F.toInt()
        /**
         * The outline pair here is the constructor default pair. Every preset on the companion
         * object supplies its own two outline values instead of these.
         */
        private var outline: Int                 = 0xFF79747E.toInt()
        private var outlineVariant: Int          = 0xFFCAC4D0.toInt()
        private var scrim: Int                   = 0xFF000000.toInt()
        private var onPrimary: Int               = 0xFFFFFFFF.toInt()
        /**
         * primaryContainer and infoContainer start with the same value, and so do
         * onPrimaryContainer and onInfoContainer. They are still independent fields, so setting
         * one leaves the other unchanged. The warmLight preset shows this by changing only the
         * primary pair.
         */
        private var primaryContainer: Int        = 0xFFD3E4FF.toInt()
        private var onPrimaryContainer: Int      = 0xFF001C38.toInt()
        private var onSecondary: Int             = 0xFFFFFFFF.toInt()
        private var secondaryContainer: Int      = 0xFFD7E8D6.toInt()
        private var onSecondaryContainer: Int    = 0xFF0F1F10.toInt()
        /**
         * tertiary and warning start with the same value, and so do onTertiary and onWarning,
         * while their container values differ. Restyling both roles takes two setter calls,
         * because neither one follows the other.
         */
        private var tertiary: Int                = 0xFFFBBC04.toInt()
        private var onTertiary: Int              = 0xFF000000.toInt()
        private var tertiaryContainer: Int       = 0xFFFFE08C.toInt()
        private var onTertiaryContainer: Int     = 0xFF221B00.toInt()
        /**
         * Each status group (success, warning, error, info) has a fill, an on-fill, a container
         * and an on-container. Overriding the fill alone leaves its three partners at these
         * defaults.
         */
        private var success: Int                 = 0xFF34A853.toInt()
        private var onSuccess: Int               = 0xFFFFFFFF.toInt()
        private var successContainer: Int        = 0xFFC8E6C9.toInt()
        private var onSuccessContainer: Int      = 0xFF0D3913.toInt()
        private var warning: Int                 = 0xFFFBBC04.toInt()
        private var onWarning: Int               = 0xFF000000.toInt()
        private var warningContainer: Int        = 0xFFFFF9C4.toInt()
        private var onWarningContainer: Int      = 0xFF221B00.toInt()
        private var error: Int                   = 0xFFEA4335.toInt()
        private var onError: Int                 = 0xFFFFFFFF.toInt()
        private var errorContainer: Int          = 0xFFFFDAD6.toInt()
        private var onErrorContainer: Int        = 0xFF410002.toInt()
        private var info: Int                    = 0xFF4285F4.toInt()
        private var onInfo: Int                  = 0xFFFFFFFF.toInt()
        private var infoContainer: Int           = 0xFFD3E4FF.toInt()
        private var onInfoContainer: Int         = 0xFF001C38.toInt()
        /**
         * inverseOnSurface is paired with inverseSurface above. Both are plain fields, so
         * overriding one does not recompute the other.
         */
        private var inverseOnSurface: Int        = 0xFFFFFFFF.toInt()
        private var inversePrimary: Int          = 0xFFA8C8FF.toInt()

        /**
         * Every setter has the same shape. It assigns one field inside apply and returns this same
         * Builder, which is what lets the calls chain. No value is checked: any Int, including one
         * whose alpha byte is zero, is stored as given. If a setter is called twice, the later
         * value is the one build() uses.
         */
        fun background(@ColorInt color: Int): Builder = apply { background = color }
        fun surface(@ColorInt color: Int): Builder = apply { surface = color }
        fun surfaceVariant(@ColorInt color: Int): Builder = apply { surfaceVariant = color }
        /**
         * Overriding surfaceTint, as in the class usage example, changes only this role. Roles
         * whose default value happens to match it are not touched.
         */
        fun surfaceTint(@ColorInt color: Int): Builder = apply { surfaceTint = color }
        fun inverseSurface(@ColorInt color: Int): Builder = apply { inverseSurface = color }
        fun onBackground(@ColorInt color: Int): Builder = apply { onBackground = color }
        fun onSurface(@ColorInt color: Int): Builder = apply { onSurface = color }
        fun onSurfaceVariant(@ColorInt color: Int): Builder = apply { onSurfaceVariant = color }
        fun outline(@ColorInt color: Int): Builder = apply { outline = color }
        fun outlineVariant(@ColorInt color: Int): Builder = apply { outlineVariant = color }
        /**
         * scrim is passed through unchanged like every other role. The Builder neither composes
         * nor checks alpha values.
         */
        fun scrim(@ColorInt color: Int): Builder = apply { scrim = color }
        fun onPrimary(@ColorInt color: Int): Builder = apply { onPrimary = color }
        fun primaryContainer(@ColorInt color: Int): Builder = apply { primaryContainer = color }
        fun onPrimaryContainer(@ColorInt color: Int): Builder = apply { onPrimaryContainer = color }
        fun onSecondary(@ColorInt color: Int): Builder = apply { onSecondary = color }
        fun secondaryContainer(@ColorInt color: Int): Builder = apply { secondaryContainer = color }
        fun onSecondaryContainer(@ColorInt color: Int): Builder = apply { onSecondaryContainer = color }
        fun tertiary(@ColorInt color: Int): Builder = apply { tertiary = color }
        fun onTertiary(@ColorInt color: Int): Builder = apply { onTertiary = color }
        fun tertiaryContainer(@ColorInt color: Int): Builder = apply { tertiaryContainer = color }
        fun onTertiaryContainer(@ColorInt color: Int): Builder = apply { onTertiaryContainer = color }
        fun success(@ColorInt color: Int): Builder = apply { success = color }
        fun onSuccess(@ColorInt color: Int): Builder = apply { onSuccess = color }
        fun successContainer(@ColorInt color: Int): Builder = apply { successContainer = color }
        fun onSuccessContainer(@ColorInt color: Int): Builder = apply { onSuccessContainer = color }
        fun warning(@ColorInt color: Int): Builder = apply { warning = color }
        fun onWarning(@ColorInt color: Int): Builder = apply { onWarning = color }
        fun warningContainer(@ColorInt color: Int): Builder = apply { warningContainer = color }
        fun onWarningContainer(@ColorInt color: Int): Builder = apply { onWarningContainer = color }
        /**
         * In the class usage example, .error(0xFFFF3B30.toInt()) changes only the error fill.
         * onError, errorContainer and onErrorContainer keep their defaults unless their own
         * setters are called too.
         */
        fun error(@ColorInt color: Int): Builder = apply { error = color }
        fun onError(@ColorInt color: Int): Builder = apply { onError = color }
        fun errorContainer(@ColorInt color: Int): Builder = apply { errorContainer = color }
        fun onErrorContainer(@ColorInt color: Int): Builder = apply { onErrorContainer = color }
        /**
         * info is separate from the primary roles even though its container defaults equal the
         * primary container defaults.
         */
        fun info(@ColorInt color: Int): Builder = apply { info = color }
        fun onInfo(@ColorInt color: Int): Builder = apply { onInfo = color }
        fun infoContainer(@ColorInt color: Int): Builder = apply { infoContainer = color }
        fun onInfoContainer(@ColorInt color: Int): Builder = apply { onInfoContainer = color }
        fun inverseOnSurface(@ColorInt color: Int): Builder = apply { inverseOnSurface = color }
        /**
         * This is the last setter. Every field declared in the Builder has exactly one matching
         * setter.
         */
        fun inversePrimary(@ColorInt color: Int): Builder = apply { inversePrimary = color }

        /**
         * Every call creates a new SurfaceColors from the current field values, and the Builder is
         * not reset afterwards. One Builder can therefore be reused, and later setter calls do not
         * affect instances already built, because Int values are copied into the new object.
         * Arguments are named, so their order here does not matter. A role added to the data class
         * also needs a Builder field, a setter and an argument here, or build() quietly leaves
         * that role at the constructor default.
         */
        fun build(): SurfaceColors = SurfaceColors(
            background              = background,
            surface                 = surface,
            surfaceVariant          = surfaceVariant,
            surfaceTint             = surfaceTint,
            inverseSurface          = inverseSurface,
            onBackground            = onBackground,
            onSurface               = onSurface,
            onSurfaceVariant        = onSurfaceVariant,
            outline                 = outline,
            outlineVariant           = outlineVariant,
            scrim                   = scrim,
            onPrimary               = onPrimary,
            primaryContainer        = primaryContainer,
            onPrimaryContainer      = onPrimaryContainer,
            onSecondary             = onSecondary,
            secondaryContainer      = secondaryContainer,
            onSecondaryContainer    = onSecondaryContainer,
            tertiary                = tertiary,
            onTertiary              = onTertiary,
            tertiaryContainer       = tertiaryContainer,
            onTertiaryContainer     = onTertiaryContainer,
            success                 = success,
            onSuccess               = onSuccess,
            successContainer        = successContainer,
            onSuccessContainer      = onSuccessContainer,
            warning                 = warning,
            onWarning               = onWarning,
            warningContainer        = warningContainer,
            onWarningContainer      = onWarningContainer,
            error                   = error,
            onError                 = onError,
            errorContainer          = errorContainer,
            onErrorContainer        = onErrorContainer,
            info                    = info,
            onInfo                  = onInfo,
            infoContainer           = infoContainer,
            onInfoContainer         = onInfoContainer,
            inverseOnSurface        = inverseOnSurface,
            inversePrimary          = inversePrimary,
        )
    }

    // builder() returns a fresh Builder each time, so two callers never share mutable state. The
    // presets are vals set once when the companion object is initialized, and every reader shares
    // the same instance. Any that read BrandColors.PRIMARY keep the value it had at that moment.
    // To derive a variant, call copy: for example, SurfaceColors.dark.copy(error = x) keeps the
    // other 38 roles of dark. cleanWhite, the preset just below, equals the constructor defaults
    // except that it supplies its own outline and outlineVariant.
    companion object {
        /** Creates a new [Builder] with default values. */
        fun builder(): Builder = Builder()

        // --- Preset Colors ---

        val cleanWhite: SurfaceColors = SurfaceColors(
            background              = 0xFFFAFAFA.toInt(),
            surface                 = 0xFFFFFFFF.toInt(),
            surfaceVariant          = 0xFFF5F5F5.toInt(),
            surfaceTint             = BrandColors.PRIMARY,
            inverseSurface          = 0xFF303030.toInt(),
            onBackground            = 0xFF1C1B1F.toInt(),
            onSurface               = 0xFF1C1B1F.toInt(),
            onSurfaceVariant        = 0xFF49454F.toInt(),
            outline                 = 0xFFE0E0E0.toInt(),
            outlineVariant          = 0xFFF0F0F0.toInt(),
            scrim                   = 0xFF000000.toInt(),
            onPrimary               = 0xFFFFFFFF.toInt(),
            primaryContainer        = 0xFFD3E4FF.toInt(),
            onPrimaryContainer      = 0xFF001C38.toInt(),
            onSecondary             = 0xFFFFFFFF.toInt(),
            secondaryContainer      = 0xFFD7E8D6.toInt(),
            onSecondaryContainer    = 0xFF0F1F10.toInt(),
            tertiary                = 0xFFFBBC04.toInt(),
            onTertiary              = 0xFF000000.toInt(),
            tertiaryContainer       = 0xFFFFE08C.toInt(),
            onTertiaryContainer     = 0xFF221B00.toInt(),
            success                 = 0xFF34A853.toInt(),
            onSuccess               = 0xFFFFFFFF.toInt(),
            successContainer        = 0xFFC8E6C9.toInt(),
            onSuccessContainer      = 0xFF0D3913.toInt(),
            warning                 = 0xFFFBBC04.toInt(),
            onWarning               = 0xFF000000.toInt(),
            warningContainer        = 0xFFFFF9C4.toInt(),
            onWarningContainer      = 0xFF221B00.toInt(),
            error                   = 0xFFEA4335.toInt(),
            onError                 = 0xFFFFFFFF.toInt(),
            errorContainer          = 0xFFFFDAD6.toInt(),
            onErrorContainer        = 0xFF410002.toInt(),
            info                    = 0xFF4285F4.toInt(),
            onInfo                  = 0xFFFFFFFF.toInt(),
            infoContainer           = 0xFFD3E4FF.toInt(),
            onInfoContainer         = 0xFF001C38.toInt(),
            inverseOnSurface        = 0xFFFFFFFF.toInt(),
            inversePrimary          = 0xFFA8C8FF.toInt(),
        )

        /**
         * Compared with the constructor defaults, this preset changes only background,
         * surfaceVariant, the three text roles, outline and outlineVariant. Every primary,
         * secondary, tertiary, status and inverse role is identical to the defaults. Unlike the
         * other light presets, background and surface hold the same value here.
         */
        val pureWhite: SurfaceColors = SurfaceColors(
            background              = 0xFFFFFFFF.toInt(),
            surface                 = 0xFFFFFFFF.toInt(),
            surfaceVariant          = 0xFFFAFAFA.toInt(),
            surfaceTint             = BrandColors.PRIMARY,
            inverseSurface          = 0xFF303030.toInt(),
            onBackground            = 0xFF202124.toInt(),
            onSurface               = 0xFF202124.toInt(),
            onSurfaceVariant        = 0xFF5F6368.toInt(),
            outline                 = 0xFFDADCE0.toInt(),
            outlineVariant          = 0xFFE8EAED.toInt(),
            scrim                   = 0xFF000000.toInt(),
            onPrimary               = 0xFFFFFFFF.toInt(),
            primaryContainer        = 0xFFD3E4FF.toInt(),
            onPrimaryContainer      = 0xFF001C38.toInt(),
            onSecondary             = 0xFFFFFFFF.toInt(),
            secondaryContainer      = 0xFFD7E8D6.toInt(),
            onSecondaryContainer    = 0xFF0F1F10.toInt(),
            tertiary                = 0xFFFBBC04.toInt(),
            onTertiary              = 0xFF000000.toInt(),
            tertiaryContainer       = 0xFFFFE08C.toInt(),
            onTertiaryContainer     = 0xFF221B00.toInt(),
            success                 = 0xFF34A853.toInt(),
            onSuccess               = 0xFFFFFFFF.toInt(),
            successContainer        = 0xFFC8E6C9.toInt(),
            onSuccessContainer      = 0xFF0D3913.toInt(),
            warning                 = 0xFFFBBC04.toInt(),
            onWarning               = 0xFF000000.toInt(),
            warningContainer        = 0xFFFFF9C4.toInt(),
            onWarningContainer      = 0xFF221B00.toInt(),
            error                   = 0xFFEA4335.toInt(),
            onError                 = 0xFFFFFFFF.toInt(),
            errorContainer          = 0xFFFFDAD6.toInt(),
            onErrorContainer        = 0xFF410002.toInt(),
            info                    = 0xFF4285F4.toInt(),
            onInfo                  = 0xFFFFFFFF.toInt(),
            infoContainer           = 0xFFD3E4FF.toInt(),
            onInfoContainer         = 0xFF001C38.toInt(),
            inverseOnSurface        = 0xFFFFFFFF.toInt(),
            inversePrimary          = 0xFFA8C8FF.toInt(),
        )

        /**
         * In this preset each on-container value is the container value that the light presets
         * use, and the pairs are reversed. For example, onPrimaryContainer here is 0xFFD3E4FF,
         * which is primaryContainer in the defaults, and onErrorContainer is 0xFFFFDAD6, the light
         * errorContainer. BrandColors.PRIMARY moves from surfaceTint to inversePrimary, while
         * surfaceTint gets its own literal.
         */
        val dark: SurfaceColors = SurfaceColors(
            background              = 0xFF121212.toInt(),
            surface                 = 0xFF1E1E1E.toInt(),
            surfaceVariant          = 0xFF2C2C2C.toInt(),
            surfaceTint             = 0xFF8AB4F8.toInt(),
            inverseSurface          = 0xFFE8EAED.toInt(),
            onBackground            = 0xFFE8EAED.toInt(),
            onSurface               = 0xFFE8EAED.toInt(),
            onSurfaceVariant        = 0xFF9AA0A6.toInt(),
            outline                 = 0xFF5F6368.toInt(),
            outlineVariant          = 0xFF3C4043.toInt(),
            scrim                   = 0xFF000000.toInt(),
            onPrimary               = 0xFF003062.toInt(),
            primaryContainer        = 0xFF004A93.toInt(),
            onPrimaryContainer      = 0xFFD3E4FF.toInt(),
            onSecondary             = 0xFF1D341D.toInt(),
            secondaryContainer      = 0xFF344B34.toInt(),
            onSecondaryContainer    = 0xFFD7E8D6.toInt(),
            tertiary                = 0xFFFFD54F.toInt(),
            onTertiary              = 0xFF3D2E00.toInt(),
            tertiaryContainer       = 0xFF584400.toInt(),
            onTertiaryContainer     = 0xFFFFE08C.toInt(),
            success                 = 0xFF81C784.toInt(),
            onSuccess               = 0xFF0D3913.toInt(),
            successContainer        = 0xFF1B5E20.toInt(),
            onSuccessContainer      = 0xFFC8E6C9.toInt(),
            warning                 = 0xFFFFD54F.toInt(),
            onWarning               = 0xFF3D2E00.toInt(),
            warningContainer        = 0xFF584400.toInt(),
            onWarningContainer      = 0xFFFFF9C4.toInt(),
            error                   = 0xFFEF9A9A.toInt(),
            onError                 = 0xFF690005.toInt(),
            errorContainer          = 0xFF93000A.toInt(),
            onErrorContainer        = 0xFFFFDAD6.toInt(),
            info                    = 0xFF90CAF9.toInt(),
            onInfo                  = 0xFF003062.toInt(),
            infoContainer           = 0xFF004A93.toInt(),
            onInfoContainer         = 0xFFD3E4FF.toInt(),
            inverseOnSurface        = 0xFF303030.toInt(),
            inversePrimary          = BrandColors.PRIMARY,
        )

        /**
         * This preset is identical to dark except for background, surface, surfaceVariant,
         * inverseSurface, the three text roles, outline, outlineVariant and inverseOnSurface. Its
         * background is 0xFF000000, the same value as scrim, and inverseOnSurface matches it.
         * Because each preset repeats its literals rather than deriving them, a status color
         * changed in dark must also be changed here.
         */
        val amoledDark: SurfaceColors = SurfaceColors(
            background              = 0xFF000000.toInt(),
            surface                 = 0xFF0A0A0A.toInt(),
            surfaceVariant          = 0xFF1A1A1A.toInt(),
            surfaceTint             = 0xFF8AB4F8.toInt(),
            inverseSurface          = 0xFFFFFFFF.toInt(),
            onBackground            = 0xFFFFFFFF.toInt(),
            onSurface               = 0xFFFFFFFF.toInt(),
            onSurfaceVariant        = 0xFFB0B0B0.toInt(),
            outline                 = 0xFF404040.toInt(),
            outlineVariant          = 0xFF2A2A2A.toInt(),
            scrim                   = 0xFF000000.toInt(),
            onPrimary               = 0xFF003062.toInt(),
            primaryContainer        = 0xFF004A93.toInt(),
            onPrimaryContainer      = 0xFFD3E4FF.toInt(),
            onSecondary             = 0xFF1D341D.toInt(),
            secondaryContainer      = 0xFF344B34.toInt(),
            onSecondaryContainer    = 0xFFD7E8D6.toInt(),
            tertiary                = 0xFFFFD54F.toInt(),
            onTertiary              = 0xFF3D2E00.toInt(),
            tertiaryContainer       = 0xFF584400.toInt(),
            onTertiaryContainer     = 0xFFFFE08C.toInt(),
            success                 = 0xFF81C784.toInt(),
            onSuccess               = 0xFF0D3913.toInt(),
            successContainer        = 0xFF1B5E20.toInt(),
            onSuccessContainer      = 0xFFC8E6C9.toInt(),
            warning                 = 0xFFFFD54F.toInt(),
            onWarning               = 0xFF3D2E00.toInt(),
            warningContainer        = 0xFF584400.toInt(),
            onWarningContainer      = 0xFFFFF9C4.toInt(),
            error                   = 0xFFEF9A9A.toInt(),
            onError                 = 0xFF690005.toInt(),
            errorContainer          = 0xFF93000A.toInt(),
            onErrorContainer        = 0xFFFFDAD6.toInt(),
            info                    = 0xFF90CAF9.toInt(),
            onInfo                  = 0xFF003062.toInt(),
            infoContainer           = 0xFF004A93.toInt(),
            onInfoContainer         = 0xFFD3E4FF.toInt(),
            inverseOnSurface        = 0xFF000000.toInt(),
            inversePrimary          = BrandColors.PRIMARY,
        )

        /**
         * Compared with the constructor defaults, this preset changes the surface and text roles,
         * both outlines, surfaceTint, primaryContainer, onPrimaryContainer and inversePrimary. The
         * secondary, tertiary, status and inverseOnSurface roles stay at the defaults.
         * infoContainer keeps 0xFFD3E4FF, so here the info container no longer equals the primary
         * container. Neither surfaceTint nor inversePrimary reads BrandColors.PRIMARY in this
         * preset, so a brand color change never reaches it.
         */
        val warmLight: SurfaceColors = SurfaceColors(
            background              = 0xFFFFFBF5.toInt(),
            surface                 = 0xFFFFFFFB.toInt(),
            surfaceVariant          = 0xFFFAF5F0.toInt(),
            surfaceTint             = 0xFFD97706.toInt(),
            inverseSurface          = 0xFF3D3D3D.toInt(),
            onBackground            = 0xFF292524.toInt(),
            onSurface               = 0xFF292524.toInt(),
            onSurfaceVariant        = 0xFF57534E.toInt(),
            outline                 = 0xFFD6D3D1.toInt(),
            outlineVariant          = 0xFFE7E5E4.toInt(),
            scrim                   = 0xFF000000.toInt(),
            onPrimary               = 0xFFFFFFFF.toInt(),
            primaryContainer        = 0xFFFFE0B2.toInt(),
            onPrimaryContainer      = 0xFF3D2800.toInt(),
            onSecondary             = 0xFFFFFFFF.toInt(),
            secondaryContainer      = 0xFFD7E8D6.toInt(),
            onSecondaryContainer    = 0xFF0F1F10.toInt(),
            tertiary                = 0xFFFBBC04.toInt(),
            onTertiary              = 0xFF000000.toInt(),
            tertiaryContainer       = 0xFFFFE08C.toInt(),
            onTertiaryContainer     = 0xFF221B00.toInt(),
            success                 = 0xFF34A853.toInt(),
            onSuccess               = 0xFFFFFFFF.toInt(),
            successContainer        = 0xFFC8E6C9.toInt(),
            onSuccessContainer      = 0xFF0D3913.toInt(),
            warning                 = 0xFFFBBC04.toInt(),
            onWarning               = 0xFF000000.toInt(),
            warningContainer        = 0xFFFFF9C4.toInt(),
            onWarningContainer      = 0xFF221B00.toInt(),
            error                   = 0xFFEA4335.toInt(),
            onError                 = 0xFFFFFFFF.toInt(),
            errorContainer          = 0xFFFFDAD6.toInt(),
            onErrorContainer        = 0xFF410002.toInt(),
            info                    = 0xFF4285F4.toInt(),
            onInfo                  = 0xFFFFFFFF.toInt(),
            infoContainer           = 0xFFD3E4FF.toInt(),
            onInfoContainer         = 0xFF001C38.toInt(),
            inverseOnSurface        = 0xFFFFFFFF.toInt(),
            inversePrimary          = 0xFFFFB74D.toInt(),
        )
    }
}
