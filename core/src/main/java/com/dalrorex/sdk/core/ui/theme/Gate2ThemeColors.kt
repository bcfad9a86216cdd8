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
    val Success: Color @Composable get() = Color(Gate2Colors.Success)
    val Warning: Color @Composable get() = Color(Gate2Colors.Warning)
    val Error: Color @Composable get() = Color(Gate2Colors.Error)
    val Info: Color @Composable get() = Color(Gate2Colors.Info)

    // Primary
    val Primary: Color @Composable get() = Color(Gate2Colors.Primary)
    /**
     * The dark and light variants map one-to-one onto the matching Gate2Colors fields.
     */
    val PrimaryDark: Color @Composable get() = Color(Gate2Colors.PrimaryDark)
    val PrimaryLight: Color @Composable get() = Color(Gate2Colors.PrimaryLight)

    // Secondary
    val Secondary: Color @Composable get() = Color(Gate2Colors.Secondary)
    val SecondaryDark: Color @Composable get() = Color(Gate2Colors.SecondaryDark)
    val SecondaryLight: Color @Composable get() = Color(Gate2Colors.SecondaryLight)
}
