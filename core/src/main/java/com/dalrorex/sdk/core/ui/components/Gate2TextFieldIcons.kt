/*
 * Draws the Material clear glyph for text fields, labelled "Clear" so accessibility services can
 * announce it.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun clearIcon() {
    Icon(Icons.Default.Clear, contentDescription = "Clear")
}
