/*
 * Turns raw Gate2DesignTokens numbers into Dp for composables, converting each token on every
 * call.
 */
package com.dalrorex.sdk.core.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Composable Dp accessors for the radius, spacing and elevation values of Gate2DesignTokens.
 */
object Gate2TokenExtensions {
    @Composable
    fun cardRadius(): Dp = Gate2DesignTokens.cardRadius.dp

    @Composable
    fun buttonRadius(): Dp = Gate2DesignTokens.buttonRadius.dp

    /**
     * Only the medium spacing token is exposed; other spacing sizes have no accessor here.
     */
    @Composable
    fun spacing(): Dp = Gate2DesignTokens.spacingMd.dp

    @Composable
    fun cardElevation(): Dp = Gate2DesignTokens.cardElevation.dp
}
