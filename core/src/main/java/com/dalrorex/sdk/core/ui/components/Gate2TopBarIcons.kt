/*
 * Provides composables for a top bar: four RowScope slot functions that emit no UI, plus back and
 * close icons built from Material glyphs with spoken labels.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable internal fun RowScope.topBarSlot1() {}
@Composable internal fun RowScope.topBarSlot2() {}
@Composable internal fun RowScope.topBarSlot3() {}
@Composable internal fun RowScope.topBarSlot4() {}
/**
 * The AutoMirrored arrow flips in right-to-left layouts, so it points toward the leading edge in
 * both directions.
 */
@Composable internal fun navigateBackIcon() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Navigate back")
}
@Composable internal fun closeIcon() {
    Icon(Icons.Default.Close, contentDescription = "Close")
}
