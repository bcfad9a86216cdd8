/*
 * Supplies the SDK's colors, switching on the system light/dark setting. Every getter marked
 * @Composable calls isSystemInDarkTheme() on each read and returns one of two fixed colors, so it
 * must be read inside a composition and follows theme changes on recomposition. primaryBlue and
 * accentBackground read SessionHolder.accentColor on every access rather than caching it, so they
 * reflect the session's current accent. textOnPrimary is a plain constant and can be read outside
 * composition.
 */
package com.dalrorex.sdk.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dalrorex.sdk.core.design.Gate2Colors.Esim
import com.dalrorex.sdk.core.internal.SessionHolder

/**
 * Adapts surface/text colors to the system light/dark theme and exposes the brand accent.
 */
object Gate2Palette {

    /**
     * Primary accent color, taken from the session.
     */
    val primaryBlue: Color
        get() = Color(SessionHolder.accentColor)

    /** Soft background tinted with the accent, reacts to theme */
    val accentBackground: Color
        /**
         * Only the accent's alpha is replaced, with 0.15 in dark theme and 0.08 in light, so the
         * tint keeps the accent's hue and stays faint behind content in either theme.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(SessionHolder.accentColor).copy(alpha = 0.15f) else Color(SessionHolder.accentColor).copy(alpha = 0.08f)

    /** Background of the entire screen */
    val screenBackground: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.ScreenBackground) else Color(Esim.Light.ScreenBackground)

    /** Background of the primary card or surface */
    val cardBackground: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.CardBackground) else Color(Esim.Light.CardBackground)

    /** High-visibility text focusing on readability */
    val textPrimary: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.TextPrimary) else Color(Esim.Light.TextPrimary)

    /** Muted, secondary text */
    val textSecondary: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.TextSecondary) else Color(Esim.Light.TextSecondary)

    /** Subtle separation lines */
    val dividerColor: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.DividerColor) else Color(Esim.Light.DividerColor)

    /** Soft tile background */
    val chipBackground: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.ChipBackground) else Color(Esim.Light.ChipBackground)

    /** Card border — adapts to theme like dividerColor but slightly more visible */
    val cardBorderColor: Color
        /**
         * The dark value is the same as dividerColor's dark value, so in dark theme card borders
         * and dividers look alike; only the light values differ.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.DividerColor) else Color(Esim.Light.CardBorderColor)

    /** Badge border — theme-adaptive like cardBorderColor */
    val badgeBorderColor: Color
        /**
         * The dark value also matches cardBorderColor and dividerColor, so all three share one
         * dark-theme border color.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.DividerColor) else Color(Esim.Light.BadgeBorderColor)

    /** Tint for small non-accent icons */
    val iconTint: Color
        /**
         * The dark value is the same as textSecondary's dark value, so small icons match secondary
         * text in dark theme.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.IconTint) else Color(Esim.Light.IconTint)

    /** Text placed on top of filled primary-blue surfaces */
    val textOnPrimary: Color = Color.White

    /** Muted tertiary text */
    val textTertiary: Color
        /**
         * The dark value is the same as textSecondary's, so tertiary and secondary text only
         * differ in light theme.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(Esim.Dark.TextSecondary) else Color(0xFF7A7D82)

    /** Success state */
    val success: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF22C55E) else Color(0xFF34A853)

    /** Warning state */
    val warning: Color
        /**
         * Both branches return the same color, so the result does not depend on the theme.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFFFBBC04) else Color(0xFFFBBC04)

    /** Error state */
    val error: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFFF87171) else Color(0xFFEA4335)

    /** Error container background */
    val errorSubtle: Color
        /**
         * This is meant as the background behind content drawn with the error color; successSubtle
         * and warningSubtle pair the same way with success and warning.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF351B1B) else Color(0xFFFEF2F2)

    /** Success container background */
    val successSubtle: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF192E1C) else Color(0xFFECFDF5)

    /** Warning container background */
    val warningSubtle: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF35251C) else Color(0xFFFFF3EB)

    /** Backdrop scrim */
    val scrim: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xCC000000) else Color(0x80000000)
}
