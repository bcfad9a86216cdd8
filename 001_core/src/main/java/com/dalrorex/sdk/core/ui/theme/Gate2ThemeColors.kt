/*
 * Exposes the Gate2Colors palette to Compose as composable getters. Each read wraps the current
 * Gate2Colors value in a new Color, so nothing is cached here and a changed source value shows up
 * on the next read.
 */
package com.dalrorex.sdk.core.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dalrorex.sdk.core.design.Gate2Colors

/**
 * Color palette for Compose.
 * All values come from Gate2Colors.
 */
object Gate2ThemeColors {
    // Status
    val Success: Color @Composable get() = Color(Gate2Colors.success)
    val Warning: Color @Composable get() = Color(Gate2Colors.warning)
    val Error: Color @Composable get() = Color(Gate2Colors.error)
    val Info: Color @Composable get() = Color(Gate2Colors.info)

    // Primary
    val Primary: Color @Composable get() = Color(Gate2Colors.primary)
    /**
     * The dark and light variants map one-to-one onto the matching Gate2Colors fields.
     */
    val PrimaryDark: Color @Composable get() = Color(Gate2Colors.primaryDark)
    val PrimaryLight: Color @Composable get() = Color(Gate2Colors.primaryLight)

    // Secondary
    val Secondary: Color @Composable get() = Color(Gate2Colors.secondary)
    val SecondaryDark: Color @Composable get() = Color(Gate2Colors.secondaryDark)
    val SecondaryLight: Color @Composable get() = Color(Gate2Colors.secondaryLight)
}
