package com.dalrorex.sdk.core.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** Provides the [Gate2DesignTokens] instance to the composition. */
val LocalGate2DesignTokens: ProvidableCompositionLocal<Gate2DesignTokens> =
    compositionLocalOf { Gate2DesignTokens }
