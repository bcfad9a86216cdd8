/*
 * Holds the SDK's color palette as Int ARGB values. Themeable colors live in private Compose int
 * state objects, exposed through public getters with internal setters. Price, flight, cabin, dark
 * and eSIM colors are fixed compile-time constants. A Gate2Theme flows in through applyTheme,
 * which writes every themeable state and then passes the same theme to Gate2DesignTokens, and
 * resetColors reuses that path with a default theme. updateColors writes a subset of primary and
 * secondary colors directly, and because every read goes through snapshot state, composables that
 * read a getter recompose when a later write changes its value.
 */
package com.dalrorex.sdk.core.design

import androidx.compose.runtime.mutableIntStateOf
import com.dalrorex.sdk.core.brand.BrandColors
import com.dalrorex.sdk.core.config.Gate2Theme
import com.dalrorex.sdk.core.ui.theme.Gate2DesignTokens

/**
 * Gate2 Color Palette.
 *
 * This object provides access to all Gate2 theme colors.
 * Colors are stored as Compose-observable mutable state and are updated
 * internally from a [Gate2Theme].
 *
 * Use these colors throughout the app instead of hardcoding hex values.
 *
 * ```kotlin
 * Box(modifier = Modifier.background(Color(Gate2Colors.Primary)))
 * ```
 */
object Gate2Colors {
    // Backing mutable state for primary colors (Compose-observable)
    private val primaryState = mutableIntStateOf(BrandColors.PRIMARY)
    /**
     * Hex literals above 0x7FFFFFFF are Long in Kotlin, so toInt() keeps the low 32 bits as a
     * signed Int; 0xFFFFFFFF.toInt() becomes -1, which is why opaque colors show up as negative
     * numbers when logged or compared.
     */
    private val primaryDarkState = mutableIntStateOf(0xFF1557B0.toInt())
    private val primaryLightState = mutableIntStateOf(0xFF4A90D9.toInt())
    /**
     * These initializers are what readers see before any applyTheme call; applyTheme then replaces
     * them with theme values, and resetColors restores whatever a default Gate2Theme holds, not
     * these initializers directly.
     */
    private val onPrimaryState = mutableIntStateOf(0xFFFFFFFF.toInt())

    // Backing mutable state for secondary colors (Compose-observable)
    private val secondaryState = mutableIntStateOf(0xFF34A853.toInt())
    private val secondaryDarkState = mutableIntStateOf(0xFF2E7D4A.toInt())
    private val secondaryLightState = mutableIntStateOf(0xFF5CBC6E.toInt())
    private val onSecondaryState = mutableIntStateOf(0xFFFFFFFF.toInt())

    // Backing mutable state for background colors (Compose-observable)
    private val backgroundState = mutableIntStateOf(0xFFFFFFFF.toInt())
    private val surfaceState = mutableIntStateOf(0xFFF8F9FA.toInt())
    private val cardState = mutableIntStateOf(0xFFFFFFFF.toInt())
    private val dividerState = mutableIntStateOf(0xFFE8EAED.toInt())
    private val borderState = mutableIntStateOf(0xFFDADCE0.toInt())

    // Backing mutable state for text colors (Compose-observable)
    private val textPrimaryState = mutableIntStateOf(0xFF202124.toInt())
    private val textSecondaryState = mutableIntStateOf(0xFF5F6368.toInt())
    private val textHintState = mutableIntStateOf(0xFF9AA0A6.toInt())
    private val textDisabledState = mutableIntStateOf(0xFFBDC1C6.toInt())
    /**
     * Starts from the same brand constant as the primary state but is a separate state object:
     * after applyTheme it follows textColors.link, and later changes to Primary do not move it.
     */
    private val textLinkState = mutableIntStateOf(BrandColors.PRIMARY)
    private val textOnPrimaryState = mutableIntStateOf(0xFFFFFFFF.toInt())

    // Backing mutable state for status colors (Compose-observable)
    private val successState = mutableIntStateOf(0xFF34A853.toInt())
    private val warningState = mutableIntStateOf(0xFFFBBC04.toInt())
    private val errorState = mutableIntStateOf(0xFFEA4335.toInt())
    private val infoState = mutableIntStateOf(0xFF4285F4.toInt())

    // ============================================================================
    // Primary Colors (as Int, use Color(value) to convert)
    // ============================================================================
    var Primary: Int
        get() = primaryState.intValue
        /**
         * The setter is internal, so code outside this module can only read the color, while
         * applyTheme, resetColors, updateColors or other module code may write it; a read inside a
         * composable subscribes that composable to the state.
         */
        internal set(value) { primaryState.intValue = value }
    var PrimaryDark: Int
        get() = primaryDarkState.intValue
        internal set(value) { primaryDarkState.intValue = value }
    var PrimaryLight: Int
        get() = primaryLightState.intValue
        internal set(value) { primaryLightState.intValue = value }
    var OnPrimary: Int
        get() = onPrimaryState.intValue
        internal set(value) { onPrimaryState.intValue = value }

    // ============================================================================
    // Secondary Colors
    // ============================================================================
    var Secondary: Int
        get() = secondaryState.intValue
        internal set(value) { secondaryState.intValue = value }
    var SecondaryDark: Int
        get() = secondaryDarkState.intValue
        internal set(value) { secondaryDarkState.intValue = value }
    var SecondaryLight: Int
        get() = secondaryLightState.intValue
        internal set(value) { secondaryLightState.intValue = value }
    var OnSecondary: Int
        get() = onSecondaryState.intValue
        internal set(value) { onSecondaryState.intValue = value }

    // ============================================================================
    // Background - White/Light Gray (as Int, use Color(value) to convert)
    // ============================================================================
    var Background: Int
        get() = backgroundState.intValue
        internal set(value) { backgroundState.intValue = value }
    var Surface: Int
        get() = surfaceState.intValue
        internal set(value) { surfaceState.intValue = value }
    var Card: Int
        get() = cardState.intValue
        internal set(value) { cardState.intValue = value }
    var Divider: Int
        get() = dividerState.intValue
        internal set(value) { dividerState.intValue = value }
    var Border: Int
        get() = borderState.intValue
        internal set(value) { borderState.intValue = value }

    // ============================================================================
    // Text Colors - Dark/Gray (as Int, use Color(value) to convert)
    // ============================================================================
    var TextPrimary: Int
        get() = textPrimaryState.intValue
        internal set(value) { textPrimaryState.intValue = value }
    var TextSecondary: Int
        get() = textSecondaryState.intValue
        internal set(value) { textSecondaryState.intValue = value }
    var TextHint: Int
        get() = textHintState.intValue
        internal set(value) { textHintState.intValue = value }
    var TextDisabled: Int
        get() = textDisabledState.intValue
        internal set(value) { textDisabledState.intValue = value }
    var TextLink: Int
        get() = textLinkState.intValue
        internal set(value) { textLinkState.intValue = value }
    /**
     * No Gate2Theme text field feeds this value: applyTheme copies primaryColors.onPrimary here,
     * so it equals OnPrimary after a theme is applied until module code writes one of the two
     * separately.
     */
    var TextOnPrimary: Int
        get() = textOnPrimaryState.intValue
        internal set(value) { textOnPrimaryState.intValue = value }

    // ============================================================================
    // Functional Colors - Status Indicators (as Int, use Color(value) to convert)
    // ============================================================================
    var Success: Int
        get() = successState.intValue
        internal set(value) { successState.intValue = value }
    var Warning: Int
        get() = warningState.intValue
        internal set(value) { warningState.intValue = value }
    var Error: Int
        get() = errorState.intValue
        internal set(value) { errorState.intValue = value }
    var Info: Int
        get() = infoState.intValue
        internal set(value) { infoState.intValue = value }

    // ============================================================================
    // Price Colors - Best Value (Green), Average (Orange/Yellow), Expensive (Red) (as Int)
    // ============================================================================
    const val PriceLow = 0xFF34A853.toInt()      // Green - Best Value
    /**
     * Price constants repeat the initial status literals but are const, so they are inlined into
     * callers and applyTheme never changes them; a themed Success or Error does not reach PriceLow
     * or PriceHigh.
     */
    const val PriceMedium = 0xFFFBBC04.toInt()   // Yellow/Orange - Average
    const val PriceHigh = 0xFFEA4335.toInt()     // Red - Expensive

    // ============================================================================
    // Flight Status Colors (as Int)
    // ============================================================================
    const val FlightOnTime = 0xFF34A853.toInt()
    /**
     * Like the price group, these are fixed values independent of the current theme;
     * FlightBoarding matches the initial Info literal only until a theme changes Info.
     */
    const val FlightDelayed = 0xFFFBBC04.toInt()
    const val FlightCancelled = 0xFFEA4335.toInt()
    const val FlightBoarding = 0xFF4285F4.toInt()

    // ============================================================================
    // Cabin Class Colors (as Int)
    // ============================================================================
    const val CabinEconomy = 0xFF5F6368.toInt()
    /**
     * Cabin colors are likewise not themeable, and as const vals they are inlined at use sites, so
     * dependent code must be recompiled to see an edit here.
     */
    const val CabinPremiumEconomy = 0xFF4285F4.toInt()
    const val CabinBusiness = 0xFF9334E6.toInt()
    const val CabinFirst = 0xFFF9AB00.toInt()

    /**
     * Dark theme color overrides
     */
    object Dark {
        // Nothing in this object reads these constants: applyTheme writes only the top-level
        // states, so callers choose between Dark values and the getters themselves, for example by
        // checking system dark mode.
        const val Primary = 0xFF8AB4F8.toInt()
        const val Background = 0xFF202124.toInt()
        const val Surface = 0xFF303134.toInt()
        const val Card = 0xFF3C4043.toInt()
        const val TextPrimary = 0xFFE8EAED.toInt()
        const val TextSecondary = 0xFF9AA0A6.toInt()
        const val Divider = 0xFF5F6368.toInt()
    }

    /**
     * eSIM-specific color variants for light and dark mode.
     * All values are Compose Color Int values (0xAARRGGBB format).
     */
    object Esim {
        /** Primary blue of the eSIM screens */
        const val PrimaryBlue = 0xFF1B63ED.toInt()

        /** Light mode eSIM palette */
        object Light {
            // eSIM colors sit outside the themed state, so no Gate2Theme affects them, and the
            // caller selects Light or Dark explicitly.
            const val AccentBackground = 0xFFEBF2FD.toInt()
            const val ScreenBackground = 0xFFF3F4F6.toInt()
            const val CardBackground   = 0xFFFFFFFF.toInt()
            const val TextPrimary      = 0xFF0A0A0A.toInt()
            const val TextSecondary    = 0xFF6A7282.toInt()
            const val DividerColor     = 0xFFE5E7EB.toInt()
            const val ChipBackground   = 0xFFF9FAFB.toInt()
            const val IconTint         = 0xFF6B7280.toInt()
            // CardBorderColor and BadgeBorderColor exist only in Light; Esim.Dark has no members
            // with these names, so code written against both objects can share only the other
            // eight names.
            const val CardBorderColor  = 0xFFDDDDDD.toInt()
            const val BadgeBorderColor = 0xFFD1D5DC.toInt()
        }

        /** Dark mode eSIM palette */
        object Dark {
            const val AccentBackground = 0xFF1E3A5F.toInt()
            const val ScreenBackground = 0xFF121212.toInt()
            const val CardBackground   = 0xFF1E1E1E.toInt()
            const val TextPrimary      = 0xFFE8EAED.toInt()
            const val TextSecondary    = 0xFF9AA0A6.toInt()
            const val DividerColor     = 0xFF3C4043.toInt()
            const val ChipBackground   = 0xFF2C2C2C.toInt()
            const val IconTint         = 0xFF9AA0A6.toInt()
        }
    }

    /**
     * Applies colors from a theme configuration to the tokenized colors
     * and syncs them into [Gate2DesignTokens].
     *
     * @param theme The theme configuration containing color overrides.
     */
    internal fun applyTheme(theme: Gate2Theme) {
        // Apply primary colors to tokens
        Primary = theme.primaryColors.main
        // Each assignment goes through the internal setter into its own state object, so every
        // changed color notifies its readers on its own; writing a value equal to the current one
        // does not invalidate readers.
        PrimaryDark = theme.primaryColors.dark
        PrimaryLight = theme.primaryColors.light
        OnPrimary = theme.primaryColors.onPrimary

        // Apply secondary colors to tokens
        Secondary = theme.secondaryColors.main
        SecondaryDark = theme.secondaryColors.dark
        SecondaryLight = theme.secondaryColors.light
        OnSecondary = theme.secondaryColors.onSecondary

        // Apply background colors to tokens
        Background = theme.backgroundColors.background
        Surface = theme.backgroundColors.surface
        Card = theme.backgroundColors.card
        Divider = theme.backgroundColors.divider
        Border = theme.backgroundColors.border

        // Apply text colors to tokens
        TextPrimary = theme.textColors.primary
        TextSecondary = theme.textColors.secondary
        TextHint = theme.textColors.hint
        TextDisabled = theme.textColors.disabled
        TextLink = theme.textColors.link
        // textColors is not consulted for this value, so TextOnPrimary and OnPrimary hold the same
        // Int right after this call.
        TextOnPrimary = theme.primaryColors.onPrimary // Derived from primary

        // Apply status colors to tokens
        Success = theme.statusColors.success
        Warning = theme.statusColors.warning
        Error = theme.statusColors.error
        Info = theme.statusColors.info

        // Sync resolved Ints into DesignTokens so Color-typed props stay in sync.
        Gate2DesignTokens.applyTheme(theme)
    }

    /**
     * Resets colors to default values.
     *
     * Restores all colors to the defaults of a plain [Gate2Theme].
     */
    internal fun resetColors() {
        // Goes through applyTheme, so a reset also re-syncs Gate2DesignTokens and writes every
        // themeable state, including TextLink and the status colors that updateColors never
        // touches.
        applyTheme(Gate2Theme()) // Gate2Theme() has all default values
    }

    /**
     * Updates specific color values at runtime.
     *
     * Makes targeted color changes without creating a full [Gate2Theme]
     * configuration. Null arguments leave the current color unchanged.
     *
     * ```kotlin
     * Gate2Colors.updateColors(
     *     primary = 0xFF1E40AF.toInt(),
     *     secondary = 0xFF34A853.toInt()
     * )
     * ```
     *
     * @param primary Primary color override.
     * @param primaryDark Primary dark color override.
     * @param primaryLight Primary light color override.
     * @param secondary Secondary color override.
     * @param secondaryDark Secondary dark color override.
     * @param secondaryLight Secondary light color override.
     */
    internal fun updateColors(
        primary: Int? = null,
        primaryDark: Int? = null,
        primaryLight: Int? = null,
        secondary: Int? = null,
        secondaryDark: Int? = null,
        secondaryLight: Int? = null
    ) {
        // ?.let skips the write when the argument is null, so omitted arguments leave a color
        // unchanged; 0 is not null and is written, which gives a fully transparent color in
        // 0xAARRGGBB.
        primary?.let { this.Primary = it }
        primaryDark?.let { this.PrimaryDark = it }
        primaryLight?.let { this.PrimaryLight = it }
        secondary?.let { this.Secondary = it }
        secondaryDark?.let { this.SecondaryDark = it }
        // Only the six primary and secondary states change here. OnPrimary, OnSecondary and the
        // rest keep their values, and Gate2DesignTokens is not called, so its Color values stay as
        // the last applyTheme left them.
        secondaryLight?.let { this.SecondaryLight = it }
    }
}
