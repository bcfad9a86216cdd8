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

/**
 * Adapts surface/text colors to the system light/dark theme and exposes the brand accent.
 */
object Gate2Palette {

    /**
     * Primary accent color, taken from the session.
     */
    val primaryBlue: Color
        get() = Color(com.dalrorex.sdk.core.internal.SessionHolder.accentColor)

    /** Soft background tinted with the accent, reacts to theme */
    val accentBackground: Color
        /**
         * Only the accent's alpha is replaced, with 0.15 in dark theme and 0.08 in light, so the
         * tint keeps the accent's hue and stays faint behind content in either theme.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(com.dalrorex.sdk.core.internal.SessionHolder.accentColor).copy(alpha = 0.15f) else Color(com.dalrorex.sdk.core.internal.SessionHolder.accentColor).copy(alpha = 0.08f)

    /** Background of the entire screen */
    val screenBackground: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF121212) else Color(0xFFF3F4F6)

    /** Background of the primary card or surface */
    val cardBackground: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF1E1E1E) else Color(0xFFFFFFFF)

    /** High-visibility text focusing on readability */
    val textPrimary: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFFE8EAED) else Color(0xFF0A0A0A)

    /** Muted, secondary text */
    val textSecondary: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF9AA0A6) else Color(0xFF6A7282) // Dark: #9AA0A6, Light: #6A7282

    /** Subtle separation lines */
    val dividerColor: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF3C4043) else Color(0xFFE5E7EB)

    /** Soft tile background */
    val chipBackground: Color
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF2C2C2C) else Color(0xFFF9FAFB)

    /** Card border — adapts to theme like dividerColor but slightly more visible */
    val cardBorderColor: Color
        /**
         * The dark value is the same as dividerColor's dark value, so in dark theme card borders
         * and dividers look alike; only the light values differ.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF3C4043) else Color(0xFFDDDDDD)

    /** Badge border — theme-adaptive like cardBorderColor */
    val badgeBorderColor: Color
        /**
         * The dark value also matches cardBorderColor and dividerColor, so all three share one
         * dark-theme border color.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF3C4043) else Color(0xFFD1D5DC)

    /** Tint for small non-accent icons */
    val iconTint: Color
        /**
         * The dark value is the same as textSecondary's dark value, so small icons match secondary
         * text in dark theme.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF9AA0A6) else Color(0xFF6B7280)

    /** Text placed on top of filled primary-blue surfaces */
    val textOnPrimary: Color = Color.White

    /** Muted tertiary text */
    val textTertiary: Color
        /**
         * The dark value is the same as textSecondary's, so tertiary and secondary text only
         * differ in light theme.
         */
        @Composable get() = if (isSystemInDarkTheme()) Color(0xFF9AA0A6) else Color(0xFF7A7D82)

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
