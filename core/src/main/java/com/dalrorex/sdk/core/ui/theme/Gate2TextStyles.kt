/*
 * Builds the SDK's named text styles by taking a Material 3 typography slot and overriding its
 * color, weight and sometimes its size, with colors drawn from Gate2Palette. Each getter is
 * @Composable because it reads MaterialTheme.typography. Styles can therefore only be read during
 * composition, and they follow whatever typography the enclosing MaterialTheme provides. A new
 * style is computed on every read.
 */
package com.dalrorex.sdk.core.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object Gate2TextStyles {
    /**
     * screenTitle and cardTitle currently resolve to identical styles, so editing one does not
     * change the other.
     */
    val screenTitle: TextStyle
        @Composable get() = MaterialTheme.typography.titleMedium.copy(
            color = Gate2Palette.textPrimary,
            fontWeight = FontWeight.SemiBold,
        )

    /**
     * Same base slot as screenTitle, but Bold, so section headers sit one weight step heavier.
     */
    val sectionHeader: TextStyle
        @Composable get() = MaterialTheme.typography.titleMedium.copy(
            color = Gate2Palette.textPrimary,
            fontWeight = FontWeight.Bold,
        )

    val cardTitle: TextStyle
        @Composable get() = MaterialTheme.typography.titleMedium.copy(
            color = Gate2Palette.textPrimary,
            fontWeight = FontWeight.SemiBold,
        )

    val bodyPrimary: TextStyle
        @Composable get() = MaterialTheme.typography.bodyLarge.copy(
            color = Gate2Palette.textPrimary,
            fontWeight = FontWeight.Medium,
        )

    val body: TextStyle
        @Composable get() = MaterialTheme.typography.bodyMedium.copy(
            color = Gate2Palette.textPrimary,
        )

    /**
     * The secondary-colored styles here and below differ only in base slot and weight.
     */
    val bodySecondary: TextStyle
        @Composable get() = MaterialTheme.typography.bodySmall.copy(
            color = Gate2Palette.textSecondary,
        )

    val label: TextStyle
        @Composable get() = MaterialTheme.typography.labelMedium.copy(
            color = Gate2Palette.textSecondary,
        )

    val labelSmall: TextStyle
        @Composable get() = MaterialTheme.typography.labelSmall.copy(
            color = Gate2Palette.textSecondary,
        )

    val categoryLabel: TextStyle
        @Composable get() = MaterialTheme.typography.titleSmall.copy(
            color = Gate2Palette.textSecondary,
            fontWeight = FontWeight.Bold,
        )

    val chipText: TextStyle
        @Composable get() = MaterialTheme.typography.labelMedium.copy(
            color = Gate2Palette.textPrimary,
            fontWeight = FontWeight.Medium,
        )

    /**
     * The fixed fontSize replaces the slot's size, but line height and letter spacing are still
     * inherited from headlineMedium.
     */
    val price: TextStyle
        @Composable get() = MaterialTheme.typography.headlineMedium.copy(
            color = Gate2Palette.primaryBlue,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )

    /**
     * The three price styles step down in size from 28 to 22 to 17 sp.
     */
    val priceLarge: TextStyle
        @Composable get() = MaterialTheme.typography.displaySmall.copy(
            color = Gate2Palette.primaryBlue,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )

    val priceSmall: TextStyle
        @Composable get() = MaterialTheme.typography.titleMedium.copy(
            color = Gate2Palette.primaryBlue,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )

    val placeholder: TextStyle
        @Composable get() = MaterialTheme.typography.bodyLarge.copy(
            color = Gate2Palette.textSecondary,
        )

    /**
     * Uses the titleMedium size in the secondary color, so empty messages are large but muted.
     */
    val emptyState: TextStyle
        @Composable get() = MaterialTheme.typography.titleMedium.copy(
            color = Gate2Palette.textSecondary,
        )
}
