/*
 * Builds the Material 3 theme for the SDK's Compose UI and installs it through Gate2TravelTheme,
 * the file's only public entry point. Colour schemes come from Gate2Colors and Gate2DesignTokens,
 * with light and dark variants, or from the system palette when dynamic colour is on. Typography
 * uses one font family chosen by resolvedFontFamily in this order: a non-zero id from
 * SessionHolder, then the flavor font, then Inter. Shapes map token radii onto the five Material
 * shape slots. InterFontFamily and FlavorFontFamily are built once when the file's top-level
 * values initialise, but SessionHolder is read again each time the theme composes.
 */
package com.dalrorex.sdk.core.ui.theme

import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalrorex.sdk.core.R
import com.dalrorex.sdk.core.brand.BrandTypography
import com.dalrorex.sdk.core.design.Gate2Colors
import com.dalrorex.sdk.core.internal.SessionHolder

// ─── Light color scheme ───────────────────────────────────────────────────────
@Composable
private fun buildLightColorScheme(): ColorScheme = lightColorScheme(
    primary              = Color(Gate2Colors.Primary),
    onPrimary            = Color(Gate2Colors.OnPrimary),
    primaryContainer     = Color(Gate2Colors.PrimaryLight),
    onPrimaryContainer   = Color(Gate2Colors.TextPrimary),

    secondary            = Color(Gate2Colors.Secondary),
    onSecondary          = Color(Gate2Colors.OnSecondary),
    secondaryContainer   = Color(Gate2Colors.SecondaryDark),
    onSecondaryContainer = Color.White,

    background           = Color(Gate2DesignTokens.surfaceBackground),
    onBackground         = Color(Gate2DesignTokens.onBackground),
    surface              = Color(Gate2DesignTokens.surface),
    onSurface            = Color(Gate2DesignTokens.onSurface),
    surfaceVariant       = Color(Gate2DesignTokens.surfaceVariant),
    onSurfaceVariant     = Color(Gate2DesignTokens.onSurfaceVariant),
    surfaceTint          = Color(Gate2DesignTokens.surfaceTint),
    inverseSurface       = Color(Gate2DesignTokens.inverseSurface),
    inverseOnSurface     = Color(Gate2DesignTokens.surface),

    error                = Color(Gate2Colors.Error),
    onError              = Color.White,
    errorContainer       = Color(0xFFFFDAD6),
    onErrorContainer     = Color(0xFF410002),

    outline              = Color(Gate2DesignTokens.outline),
    outlineVariant       = Color(Gate2DesignTokens.outlineVariant),
    scrim                = Color(Gate2DesignTokens.scrim),
)

// ─── Dark color scheme ────────────────────────────────────────────────────────
@Composable
private fun buildDarkColorScheme(): ColorScheme {
    // darkBg is used for both background and inverseOnSurface, so text drawn on the inverse
    // surface matches the page background.
    val darkBg       = Color(Gate2Colors.Dark.Background)
    // darkSurface is passed as the scheme's surface colour.
    val darkSurface  = Color(Gate2Colors.Dark.Surface)
    // This holds the same value as darkSurface, so in the dark scheme surface and surfaceVariant
    // render identically.
    val darkSurfContainer = Color(Gate2Colors.Dark.Surface)

    // Slots not passed here, such as tertiary, keep the defaults of darkColorScheme. Slots that
    // are passed mix the fixed Gate2Colors.Dark constants, themed Gate2Colors values and literal
    // colours. Only onPrimary, secondary, onSecondary, secondaryContainer, error, primaryContainer
    // and scrim follow the theme; the light scheme draws more of its slots from tokens.
    return darkColorScheme(
        primary              = Color(Gate2Colors.Dark.Primary),
        onPrimary            = Color(Gate2Colors.TextPrimary),
        primaryContainer     = Color(Gate2Colors.PrimaryDark),
        onPrimaryContainer   = Color.White,

        secondary            = Color(Gate2Colors.Secondary),
        onSecondary          = Color(Gate2Colors.TextPrimary),
        secondaryContainer   = Color(Gate2Colors.SecondaryDark),
        onSecondaryContainer = Color.White,

        background           = darkBg,
        onBackground         = Color(Gate2Colors.Dark.TextPrimary),
        surface              = darkSurface,
        onSurface            = Color(Gate2Colors.Dark.TextPrimary),
        surfaceVariant       = darkSurfContainer,
        onSurfaceVariant     = Color(Gate2Colors.Dark.TextSecondary),
        surfaceTint          = Color(Gate2Colors.Dark.Primary),
        inverseSurface       = Color(Gate2Colors.Dark.TextPrimary),
        inverseOnSurface     = darkBg,

        error                = Color(Gate2Colors.Error),
        onError              = Color.White,
        errorContainer       = Color(0xFF93000A),
        onErrorContainer     = Color(0xFFFFDAD6),

        outline              = Color(Gate2Colors.Dark.Divider),
        outlineVariant       = Color(0xFF3C4043),
        scrim                = Color(Gate2DesignTokens.scrim),
    )
}

// ─── Fonts ────────────────────────────────────────────────────────────────────

/**
 * Builds a [FontFamily] from a variable font resource using individual [Font] entries.
 *
 * Each [Font] entry carries `variationSettings = FontVariation.Settings(
 * FontVariation.weight(N)
 * )` matching its [FontWeight], so the runtime renders the requested weight
 * from the single variable font resource.
 */
private fun brandFontFamily(resId: Int): FontFamily = FontFamily(
    Font(
        resId, weight = FontWeight.Normal,
        variationSettings = FontVariation.Settings(
            FontVariation.weight(400)
        )
    ),
    Font(
        resId, weight = FontWeight.Medium,
        variationSettings = FontVariation.Settings(
            FontVariation.weight(500)
        )
    ),
    Font(
        resId, weight = FontWeight.SemiBold,
        variationSettings = FontVariation.Settings(
            FontVariation.weight(600)
        )
    ),
    Font(
        resId, weight = FontWeight.Bold,
        variationSettings = FontVariation.Settings(
            FontVariation.weight(700)
        )
    ),
)

/** Static brand font family used as a last-resort fallback. */
private val InterFontFamily = brandFontFamily(R.font.inter_variable)

/**
 * Flavor-resolved font family. Non-null when the flavor's [BrandTypography]
 * has declared a custom font resource. Null means use [InterFontFamily].
 */
private val FlavorFontFamily: FontFamily? =
    BrandTypography.FONT_RES_ID.takeIf { it != 0 }?.let { brandFontFamily(it) }

/**
 * Returns the active [FontFamily]. Checks for a host-app-registered font
 * first (via [SessionHolder]), then the flavor font, then Inter as the
 * final fallback.
 */
private fun resolvedFontFamily(): FontFamily {
    // This is read on every call, not cached. A value set in SessionHolder before the theme next
    // composes is therefore picked up by that composition's typography and text style.
    val runtimeResId = SessionHolder.fontResId
    // The branches run in priority order and the first match wins. For example, a runtime id of 0
    // with a flavor FONT_RES_ID of 0 leaves FlavorFontFamily null, so Inter is returned.
    return when {
        // A new FontFamily with the four weighted entries is built from the runtime id on every
        // call that reaches this branch.
        runtimeResId != 0 -> brandFontFamily(runtimeResId)
        // FlavorFontFamily is a private top-level val with no custom getter, so the null check
        // smart-casts it to FontFamily without needing !!.
        FlavorFontFamily != null -> FlavorFontFamily
        else -> InterFontFamily
    }
}
// ─── Typography ─────────────────────────────────────────────────────────
@Composable
private fun buildTypography(): Typography {
    // All fifteen styles below share this single family. Each style's weight selects one of the
    // entries built by brandFontFamily: Normal maps to 400, Medium to 500 and Bold to 700. No
    // style here asks for SemiBold, the 600 entry.
    val fontFamily = resolvedFontFamily()
    // Each line height is its font-size token times a fixed ratio. For example, a bodyLarge token
    // of 16 gives 16 × 1.5 = 24sp, and a token of 11 for labelSmall gives 11 × 1.45 = 15.95sp.
    // Changing a size token therefore moves its line height with it.
    return Typography(
        displayLarge = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize   = Gate2DesignTokens.displayLarge.sp,
            lineHeight = (Gate2DesignTokens.displayLarge * 1.12).sp,
            letterSpacing = (-0.25).sp,
        ),
        displayMedium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize   = Gate2DesignTokens.displayMedium.sp,
            lineHeight = (Gate2DesignTokens.displayMedium * 1.16).sp,
            letterSpacing = 0.sp,
        ),
        displaySmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize   = Gate2DesignTokens.displaySmall.sp,
            lineHeight = (Gate2DesignTokens.displaySmall * 1.22).sp,
            letterSpacing = 0.sp,
        ),
        headlineLarge = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize   = Gate2DesignTokens.headlineLarge.sp,
            lineHeight = (Gate2DesignTokens.headlineLarge * 1.25).sp,
            letterSpacing = 0.sp,
        ),
        headlineMedium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize   = Gate2DesignTokens.headlineMedium.sp,
            lineHeight = (Gate2DesignTokens.headlineMedium * 1.29).sp,
            letterSpacing = 0.sp,
        ),
        headlineSmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize   = Gate2DesignTokens.headlineSmall.sp,
            lineHeight = (Gate2DesignTokens.headlineSmall * 1.33).sp,
            letterSpacing = 0.sp,
        ),
        titleLarge = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize   = Gate2DesignTokens.titleLarge.sp,
            lineHeight = (Gate2DesignTokens.titleLarge * 1.27).sp,
            letterSpacing = 0.sp,
        ),
        titleMedium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize   = Gate2DesignTokens.titleMedium.sp,
            lineHeight = (Gate2DesignTokens.titleMedium * 1.5).sp,
            letterSpacing = 0.15.sp,
        ),
        titleSmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Bold,
            fontSize   = Gate2DesignTokens.titleSmall.sp,
            lineHeight = (Gate2DesignTokens.titleSmall * 1.43).sp,
            letterSpacing = 0.1.sp,
        ),
        bodyLarge = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize   = Gate2DesignTokens.bodyLarge.sp,
            lineHeight = (Gate2DesignTokens.bodyLarge * 1.5).sp,
            letterSpacing = 0.5.sp,
        ),
        bodyMedium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize   = Gate2DesignTokens.bodyMedium.sp,
            lineHeight = (Gate2DesignTokens.bodyMedium * 1.43).sp,
            letterSpacing = 0.25.sp,
        ),
        bodySmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Normal,
            fontSize   = Gate2DesignTokens.bodySmall.sp,
            lineHeight = (Gate2DesignTokens.bodySmall * 1.33).sp,
            letterSpacing = 0.4.sp,
        ),
        labelLarge = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize   = Gate2DesignTokens.labelLarge.sp,
            lineHeight = (Gate2DesignTokens.labelLarge * 1.43).sp,
            letterSpacing = 0.1.sp,
        ),
        labelMedium = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize   = Gate2DesignTokens.labelMedium.sp,
            lineHeight = (Gate2DesignTokens.labelMedium * 1.33).sp,
            letterSpacing = 0.5.sp,
        ),
        labelSmall = TextStyle(
            fontFamily = fontFamily,
            fontWeight = FontWeight.Medium,
            fontSize   = Gate2DesignTokens.labelSmall.sp,
            lineHeight = (Gate2DesignTokens.labelSmall * 1.45).sp,
            letterSpacing = 0.5.sp,
        ),
    )
}

// ─── Shapes ───────────────────────────────────────────────────────────────────
@Composable
private fun buildShapes(): Shapes = Shapes(
    extraSmall = RoundedCornerShape(Gate2DesignTokens.chipRadius.dp),
    small      = RoundedCornerShape(Gate2DesignTokens.inputRadius.dp),
    medium     = RoundedCornerShape(Gate2DesignTokens.cardRadius.dp),
    large      = RoundedCornerShape(Gate2DesignTokens.bottomSheetRadius.dp),
    extraLarge = RoundedCornerShape(Gate2DesignTokens.dialogRadius.dp),
)

// ─── Public composable ────────────────────────────────────────────────────────
/**
 * Top-level Material 3 theme composable.
 *
 * Provides:
 * - [MaterialTheme] with the Gate2 colour scheme, the resolved brand typography, and shapes
 * - [LocalGate2DesignTokens] CompositionLocal for Gate2-specific extended tokens
 *
 * @param darkTheme     Whether to use the dark colour scheme. Follows the system by default.
 * @param dynamicColor  Android 12+ wallpaper-adaptive colours. Disabled by default.
 * @param content       Composable content to theme.
 */
@Composable
fun Gate2TravelTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The when takes the first matching branch. Dynamic colour applies only when requested and the
    // device runs API 31 (S) or later. Otherwise darkTheme decides. For example, dynamicColor =
    // true on API 30 with darkTheme = true falls through to buildDarkColorScheme.
    val colorScheme: ColorScheme = when {
        // Both conditions must hold. The SDK_INT check also keeps the dynamic scheme functions
        // from being called on versions below S.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // The context is read only in this branch. The dynamic schemes take their colours from
            // the system palette that this context exposes.
            val ctx = LocalContext.current
            // darkTheme still chooses between the dark and light dynamic variants, so the system
            // dark setting applies in dynamic mode too.
            if (darkTheme) dynamicDarkColorScheme(ctx) else dynamicLightColorScheme(ctx)
        }
        // The Gate2 builders are used only when dynamic colour is off or the device is below API
        // 31.
        darkTheme -> buildDarkColorScheme()
        else      -> buildLightColorScheme()
    }

    // The typography is rebuilt whenever Gate2TravelTheme recomposes, so it reflects the font
    // resolution at that moment.
    val typography = buildTypography()
    // The shape slots map to radius tokens: chipRadius to extraSmall, inputRadius to small,
    // cardRadius to medium, bottomSheetRadius to large and dialogRadius to extraLarge. Material
    // components read these slots by their size names.
    val shapes     = buildShapes()

    // This provider wraps MaterialTheme. Anything inside the theme can then read the Gate2
    // extended tokens through LocalGate2DesignTokens as well as the Material values.
    CompositionLocalProvider(
        LocalGate2DesignTokens provides Gate2DesignTokens,
    ) {
        // The colour scheme, typography and shapes built above are passed together. Material
        // components inside the theme read them through MaterialTheme.
        MaterialTheme(
            colorScheme = colorScheme,
            typography  = typography,
            shapes      = shapes,
        ) {
            // ── Universal font override via LocalTextStyle ───────────────
            // Merges the resolved font into LocalTextStyle so it becomes the
            // fallback font for every Text() composable in the themed tree.
            val resolvedFont = resolvedFontFamily()
            // merge keeps every attribute of the current LocalTextStyle and replaces only
            // fontFamily, since the style passed in sets nothing else. Text composables that use
            // the ambient style therefore render in the resolved font. This provider sits inside
            // MaterialTheme, so it applies on top of whatever text style MaterialTheme supplies.
            CompositionLocalProvider(
                LocalTextStyle provides LocalTextStyle.current.merge(TextStyle(fontFamily = resolvedFont))
            ) {
                // content runs inside both providers and MaterialTheme, so it sees the colour
                // scheme, typography, shapes, design tokens and the font-merged text style
                // together.
                content()
            }
        }
    }
}
