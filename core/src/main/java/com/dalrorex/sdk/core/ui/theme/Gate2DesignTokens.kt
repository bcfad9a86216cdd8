/*
 * Holds the SDK's visual tokens as Compose int state in one singleton: spacing steps, corner
 * radii, text sizes, component dimensions and packed ARGB colors. Composables that read a token
 * are recomposed when it changes. Every token has a private setter, so values change only through
 * the apply helpers. Each helper copies one config section field by field, and applyTheme runs all
 * five in turn. resetToDefaults goes through applyTheme with a default Gate2Theme rather than
 * restoring the initializers written here. A few tokens are never written by any helper and keep
 * their initial values for the life of the process.
 */
package com.dalrorex.sdk.core.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import com.dalrorex.sdk.core.brand.BrandColors
import com.dalrorex.sdk.core.config.ComponentConfig
import com.dalrorex.sdk.core.config.Gate2Theme
import com.dalrorex.sdk.core.config.ShapeConfig
import com.dalrorex.sdk.core.config.SpacingConfig
import com.dalrorex.sdk.core.config.SurfaceColors
import com.dalrorex.sdk.core.config.TypographyConfig

/**
 * Central design-token store for the Gate2 SDK.
 *
 * All values are backed by Compose [mutableIntStateOf] so that any composable
 * reading them re-composes automatically when [applyTheme] is called.
 */
object Gate2DesignTokens {

    // -------------------------------------------------------------------------
    // Spacing
    // -------------------------------------------------------------------------
    var spacingXxs by mutableIntStateOf(2); private set
    /**
     * Each token is an Int held in mutableIntStateOf, which stores the primitive without boxing.
     * Reading it inside a composable records a dependency, and the private set keeps every write
     * inside this object. The initializers only hold until the first applySpacing call overwrites
     * them.
     */
    var spacingXs by mutableIntStateOf(4); private set
    var spacingSm by mutableIntStateOf(8); private set
    /**
     * spacing12 and spacing20 have no counterpart in applySpacing, so they stay at 12 and 20 no
     * matter which theme is applied or reset.
     */
    var spacing12 by mutableIntStateOf(12); private set
    var spacingMd by mutableIntStateOf(16); private set
    var spacing20 by mutableIntStateOf(20); private set
    var spacingLg by mutableIntStateOf(24); private set
    var spacingXl by mutableIntStateOf(32); private set
    var spacingXxl by mutableIntStateOf(48); private set
    var spacingXxxl by mutableIntStateOf(64); private set

    // -------------------------------------------------------------------------
    // Corner radii
    // -------------------------------------------------------------------------
    var cardRadius by mutableIntStateOf(12); private set
    var buttonRadius by mutableIntStateOf(9999); private set
    var inputRadius by mutableIntStateOf(8); private set
    var chipRadius by mutableIntStateOf(8); private set
    var bottomSheetRadius by mutableIntStateOf(16); private set
    var dialogRadius by mutableIntStateOf(16); private set
    var imageRadius by mutableIntStateOf(8); private set

    // -------------------------------------------------------------------------
    // Typography
    // -------------------------------------------------------------------------
    var displayLarge by mutableIntStateOf(40); private set
    /**
     * Text sizes run from the display group down to caption. applyTypography copies fifteen of
     * them from TypographyConfig by matching name.
     */
    var displayMedium by mutableIntStateOf(34); private set
    var displaySmall by mutableIntStateOf(28); private set
    var headlineLarge by mutableIntStateOf(22); private set
    var headlineMedium by mutableIntStateOf(20); private set
    var headlineSmall by mutableIntStateOf(17); private set
    var titleLarge by mutableIntStateOf(20); private set
    var titleMedium by mutableIntStateOf(17); private set
    var titleSmall by mutableIntStateOf(14); private set
    var bodyLarge by mutableIntStateOf(17); private set
    var bodyMedium by mutableIntStateOf(15); private set
    var bodySmall by mutableIntStateOf(13); private set
    var labelLarge by mutableIntStateOf(17); private set
    var labelMedium by mutableIntStateOf(15); private set
    var labelSmall by mutableIntStateOf(13); private set
    /**
     * caption is not set by applyTypography, so it keeps its initial 11 across applyTheme and
     * resetToDefaults.
     */
    var caption by mutableIntStateOf(11); private set

    // -------------------------------------------------------------------------
    // Component dimensions
    // -------------------------------------------------------------------------
    var cardElevation by mutableIntStateOf(2); private set
    /**
     * cardBorderWidth starts at 0 and cardElevation at 2. Both are replaced together with the
     * other component sizes whenever applyComponents runs.
     */
    var cardBorderWidth by mutableIntStateOf(0); private set
    var buttonHeight by mutableIntStateOf(44); private set
    var buttonSmallHeight by mutableIntStateOf(36); private set
    var buttonLargeHeight by mutableIntStateOf(52); private set
    var inputHeight by mutableIntStateOf(52); private set
    var inputCompactHeight by mutableIntStateOf(48); private set
    var iconSizeSmall by mutableIntStateOf(16); private set
    var iconSizeMedium by mutableIntStateOf(24); private set
    var iconSizeLarge by mutableIntStateOf(32); private set
    var iconSizeXLarge by mutableIntStateOf(48); private set
    var listItemMinHeight by mutableIntStateOf(56); private set
    var listItemPadding by mutableIntStateOf(16); private set
    var dividerThickness by mutableIntStateOf(1); private set
    var bottomSheetPeekHeight by mutableIntStateOf(56); private set
    var avatarSizeSmall by mutableIntStateOf(32); private set
    var avatarSizeMedium by mutableIntStateOf(48); private set
    var avatarSizeLarge by mutableIntStateOf(64); private set
    var fabSize by mutableIntStateOf(56); private set
    var fabSmallSize by mutableIntStateOf(40); private set
    var progressStrokeWidth by mutableIntStateOf(4); private set
    var progressSize by mutableIntStateOf(48); private set

    // -------------------------------------------------------------------------
    // Surface colors (packed ARGB ints)
    // -------------------------------------------------------------------------
    var surfaceBackground by mutableIntStateOf(0xFFFAFAFA.toInt()); private set
    /**
     * Colors are stored as signed packed ARGB ints, so a value whose top alpha bit is set shows up
     * as a negative number. Code converting these values must keep all 32 bits rather than treat
     * them as small positive quantities.
     */
    var surface by mutableIntStateOf(0xFFFFFFFF.toInt()); private set
    var surfaceVariant by mutableIntStateOf(0xFFF5F5F5.toInt()); private set
    /**
     * surfaceTint is the only color whose initial value is read from BrandColors.PRIMARY,
     * evaluated once when this object is first initialized. After applySurfaceColors it holds
     * SurfaceColors.surfaceTint instead.
     */
    var surfaceTint by mutableIntStateOf(BrandColors.PRIMARY); private set
    var inverseSurface by mutableIntStateOf(0xFF303030.toInt()); private set
    var onBackground by mutableIntStateOf(0xFF1C1B1F.toInt()); private set
    var onSurface by mutableIntStateOf(0xFF1C1B1F.toInt()); private set
    var onSurfaceVariant by mutableIntStateOf(0xFF49454F.toInt()); private set
    var outline by mutableIntStateOf(0xFF79747E.toInt()); private set
    var outlineVariant by mutableIntStateOf(0xFFCAC4D0.toInt()); private set
    var scrim by mutableIntStateOf(0xFF000000.toInt()); private set
    var onPrimary by mutableIntStateOf(0xFFFFFFFF.toInt()); private set
    var primaryContainer by mutableIntStateOf(0xFFD3E4FF.toInt()); private set
    var onPrimaryContainer by mutableIntStateOf(0xFF001C38.toInt()); private set
    var onSecondary by mutableIntStateOf(0xFFFFFFFF.toInt()); private set
    var secondaryContainer by mutableIntStateOf(0xFFD7E8D6.toInt()); private set
    var onSecondaryContainer by mutableIntStateOf(0xFF0F1F10.toInt()); private set
    var tertiary by mutableIntStateOf(0xFFFBBC04.toInt()); private set
    var onTertiary by mutableIntStateOf(0xFF000000.toInt()); private set
    var tertiaryContainer by mutableIntStateOf(0xFFFFE08C.toInt()); private set
    var onTertiaryContainer by mutableIntStateOf(0xFF221B00.toInt()); private set
    var success by mutableIntStateOf(0xFF34A853.toInt()); private set
    var onSuccess by mutableIntStateOf(0xFFFFFFFF.toInt()); private set
    var successContainer by mutableIntStateOf(0xFFC8E6C9.toInt()); private set
    var onSuccessContainer by mutableIntStateOf(0xFF0D3913.toInt()); private set
    /**
     * warning and tertiary share the same initial value here, but each is a separate state object,
     * and applySurfaceColors can give them different values.
     */
    var warning by mutableIntStateOf(0xFFFBBC04.toInt()); private set
    var onWarning by mutableIntStateOf(0xFF000000.toInt()); private set
    var warningContainer by mutableIntStateOf(0xFFFFF3EB.toInt()); private set
    var onWarningContainer by mutableIntStateOf(0xFF221B00.toInt()); private set
    var error by mutableIntStateOf(0xFFEA4335.toInt()); private set
    var onError by mutableIntStateOf(0xFFFFFFFF.toInt()); private set
    var errorContainer by mutableIntStateOf(0xFFFFDAD6.toInt()); private set
    var onErrorContainer by mutableIntStateOf(0xFF410002.toInt()); private set
    var info by mutableIntStateOf(0xFF4285F4.toInt()); private set
    var onInfo by mutableIntStateOf(0xFFFFFFFF.toInt()); private set
    var infoContainer by mutableIntStateOf(0xFFD3E4FF.toInt()); private set
    var onInfoContainer by mutableIntStateOf(0xFF001C38.toInt()); private set
    var inverseOnSurface by mutableIntStateOf(0xFFFFFFFF.toInt()); private set
    var inversePrimary by mutableIntStateOf(0xFFA8C8FF.toInt()); private set

    // -------------------------------------------------------------------------
    // Theme application
    // -------------------------------------------------------------------------

    /**
     * Applies a complete [Gate2Theme] to all design tokens.
     */
    fun applyTheme(theme: Gate2Theme) {
        // Each section helper is independent of the others, so the order here does not change the
        // final values; it only decides which tokens are written first. Every assignment is a
        // separate state write, and one applyTheme call writes each covered state object once.
        applySpacing(theme.spacing)
        applyShapes(theme.shapes)
        applyTypography(theme.typography)
        applyComponents(theme.components)
        // After this returns, every token with a matching config field holds the theme's value.
        // Tokens without one (spacing12, spacing20 and caption) are left as they were.
        applySurfaceColors(theme.surfaceColors)
    }

    // -------------------------------------------------------------------------
    // Granular apply helpers
    // -------------------------------------------------------------------------

    /** Apply only the spacing config section. */
    fun applySpacing(config: SpacingConfig) {
        // Fields map by name onto eight of the ten spacing tokens. For example, a SpacingConfig
        // with md = 20 makes spacingMd 20, while spacing20 stays 20 on its own.
        spacingXxs = config.xxs
        spacingXs = config.xs
        spacingSm = config.sm
        spacingMd = config.md
        spacingLg = config.lg
        spacingXl = config.xl
        spacingXxl = config.xxl
        spacingXxxl = config.xxxl
    }

    /** Apply only the shape (corner radii) config section. */
    fun applyShapes(config: ShapeConfig) {
        // Every radius is overwritten, including buttonRadius, so a theme that wants the initial
        // buttonRadius has to carry that value in its ShapeConfig.
        cardRadius = config.cardRadius
        buttonRadius = config.buttonRadius
        inputRadius = config.inputRadius
        chipRadius = config.chipRadius
        bottomSheetRadius = config.bottomSheetRadius
        dialogRadius = config.dialogRadius
        imageRadius = config.imageRadius
    }

    /** Apply only the typography config section. */
    fun applyTypography(config: TypographyConfig) {
        // Copies every typography token except caption. Values are taken as given, with no
        // clamping or size-order check, so a config where displayLarge is smaller than bodySmall
        // is stored as is.
        displayLarge = config.displayLarge
        displayMedium = config.displayMedium
        displaySmall = config.displaySmall
        headlineLarge = config.headlineLarge
        headlineMedium = config.headlineMedium
        headlineSmall = config.headlineSmall
        titleLarge = config.titleLarge
        titleMedium = config.titleMedium
        titleSmall = config.titleSmall
        bodyLarge = config.bodyLarge
        bodyMedium = config.bodyMedium
        bodySmall = config.bodySmall
        labelLarge = config.labelLarge
        labelMedium = config.labelMedium
        labelSmall = config.labelSmall
    }

    /** Apply only the component dimension config section. */
    fun applyComponents(config: ComponentConfig) {
        // All twenty-two component sizes are copied unchanged. No range checks run here, so zero
        // or negative values from the config reach readers as they are.
        cardElevation = config.cardElevation
        cardBorderWidth = config.cardBorderWidth
        buttonHeight = config.buttonHeight
        buttonSmallHeight = config.buttonSmallHeight
        buttonLargeHeight = config.buttonLargeHeight
        inputHeight = config.inputHeight
        inputCompactHeight = config.inputCompactHeight
        iconSizeSmall = config.iconSizeSmall
        iconSizeMedium = config.iconSizeMedium
        iconSizeLarge = config.iconSizeLarge
        iconSizeXLarge = config.iconSizeXLarge
        listItemMinHeight = config.listItemMinHeight
        listItemPadding = config.listItemPadding
        dividerThickness = config.dividerThickness
        bottomSheetPeekHeight = config.bottomSheetPeekHeight
        avatarSizeSmall = config.avatarSizeSmall
        avatarSizeMedium = config.avatarSizeMedium
        avatarSizeLarge = config.avatarSizeLarge
        fabSize = config.fabSize
        fabSmallSize = config.fabSmallSize
        progressStrokeWidth = config.progressStrokeWidth
        progressSize = config.progressSize
    }

    /** Apply only the surface colors config section. */
    fun applySurfaceColors(config: SurfaceColors) {
        // The config's background field lands in surfaceBackground, the only color whose token
        // name differs from its config field; the rest map one to one.
        surfaceBackground = config.background
        surface = config.surface
        surfaceVariant = config.surfaceVariant
        surfaceTint = config.surfaceTint
        inverseSurface = config.inverseSurface
        onBackground = config.onBackground
        onSurface = config.onSurface
        onSurfaceVariant = config.onSurfaceVariant
        outline = config.outline
        outlineVariant = config.outlineVariant
        scrim = config.scrim
        onPrimary = config.onPrimary
        primaryContainer = config.primaryContainer
        onPrimaryContainer = config.onPrimaryContainer
        onSecondary = config.onSecondary
        secondaryContainer = config.secondaryContainer
        onSecondaryContainer = config.onSecondaryContainer
        tertiary = config.tertiary
        onTertiary = config.onTertiary
        tertiaryContainer = config.tertiaryContainer
        onTertiaryContainer = config.onTertiaryContainer
        success = config.success
        onSuccess = config.onSuccess
        successContainer = config.successContainer
        onSuccessContainer = config.onSuccessContainer
        warning = config.warning
        onWarning = config.onWarning
        warningContainer = config.warningContainer
        onWarningContainer = config.onWarningContainer
        error = config.error
        onError = config.onError
        errorContainer = config.errorContainer
        onErrorContainer = config.onErrorContainer
        info = config.info
        onInfo = config.onInfo
        infoContainer = config.infoContainer
        onInfoContainer = config.onInfoContainer
        inverseOnSurface = config.inverseOnSurface
        // Color ints are copied unchanged, so a config color with an alpha of zero makes its token
        // fully transparent.
        inversePrimary = config.inversePrimary
    }

    // -------------------------------------------------------------------------
    // Reset
    // -------------------------------------------------------------------------

    /**
     * Resets the design tokens by applying a default-constructed [Gate2Theme].
     */
    fun resetToDefaults() {
        // The result depends on Gate2Theme's constructor defaults, which may differ from the
        // initializers in this object. The reset does not touch tokens that no helper writes.
        applyTheme(Gate2Theme())
    }
}

/** Provides the [Gate2DesignTokens] instance to the composition. */
val LocalGate2DesignTokens: ProvidableCompositionLocal<Gate2DesignTokens> =
    compositionLocalOf { Gate2DesignTokens }
