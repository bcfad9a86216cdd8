/*
 * Wraps the Material 3 horizontal and vertical dividers with Gate2DesignTokens defaults:
 * dividerThickness for thickness and outlineVariant for color, except the section divider, which
 * uses outline. Each function only reshapes the modifier before delegating, by filling width or
 * height, padding, or fixing a height. The caller's modifier always comes first in the chain.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrorex.sdk.core.ui.theme.Gate2DesignTokens

/**
 * Same contract as [androidx.compose.material3.HorizontalDivider]: a **horizontal** rule across
 * the full width. For a **vertical** split between panes in a [androidx.compose.foundation.layout.Row],
 * use [androidx.compose.material3.VerticalDivider] instead (see [Gate2VerticalDivider]).
 */
@Composable
fun Gate2HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Gate2DesignTokens.dividerThickness.dp,
    color: Color = Color(Gate2DesignTokens.outlineVariant),
) {
    // fillMaxWidth is chained after the caller's modifier, so any size or padding the caller set
    // is applied first and the rule fills the space left.
    HorizontalDivider(
        modifier = modifier.fillMaxWidth(),
        thickness = thickness,
        color = color,
    )
}

/**
 * Horizontal rule inset by spacingMd at the start and nothing at the end by default. Start and end
 * follow layout direction, so the indent mirrors in right-to-left layouts.
 */
@Composable
fun Gate2IndentedDivider(
    modifier: Modifier = Modifier,
    startIndent: Dp = Gate2DesignTokens.spacingMd.dp,
    endIndent: Dp = 0.dp,
    thickness: Dp = Gate2DesignTokens.dividerThickness.dp,
    color: Color = Color(Gate2DesignTokens.outlineVariant),
) {
    // Padding comes after fillMaxWidth, so the indents shrink the drawn line. For example, a 360dp
    // width with startIndent 16dp draws a 344dp line.
    HorizontalDivider(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = startIndent, end = endIndent),
        thickness = thickness,
        color = color,
    )
}

/**
 * Same contract as [androidx.compose.material3.VerticalDivider]: a **vertical** rule with full height
 * of the parent (e.g. between columns in a two-pane [androidx.compose.foundation.layout.Row]).
 * Do not confuse with [Gate2HorizontalDivider].
 */
@Composable
fun Gate2VerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = Gate2DesignTokens.dividerThickness.dp,
    color: Color = Color(Gate2DesignTokens.outlineVariant),
) {
    // fillMaxHeight takes the parent's maximum height constraint, so the line is only as tall as
    // that constraint allows.
    VerticalDivider(
        modifier = modifier.fillMaxHeight(),
        thickness = thickness,
        color = color,
    )
}

/** Vertical separator with a fixed height. */
@Composable
fun Gate2FixedVerticalDivider(
    height: Dp,
    modifier: Modifier = Modifier,
    thickness: Dp = Gate2DesignTokens.dividerThickness.dp,
    color: Color = Color(Gate2DesignTokens.outlineVariant),
) {
    // The height has no default, so every caller must choose the line's length.
    VerticalDivider(
        modifier = modifier.height(height),
        thickness = thickness,
        color = color,
    )
}

/**
 * Section divider whose color comes from outline and whose thickness cannot be overridden.
 */
@Composable
fun Gate2SectionDivider(
    modifier: Modifier = Modifier,
    color: Color = Color(Gate2DesignTokens.outline),
) {
    // Vertical padding of spacingSm above and below makes the divider take 1dp plus twice
    // spacingSm of height.
    HorizontalDivider(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Gate2DesignTokens.spacingSm.dp),
        thickness = 1.dp,
        color = color,
    )
}
