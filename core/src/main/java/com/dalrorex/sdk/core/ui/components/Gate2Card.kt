/*
 * Shared Material 3 card components, each a Composable that turns a few parameters into one call
 * to Gate2Card, which renders a padded Column inside a Material Card. Gate2Card owns the press
 * feedback: a remembered interaction source feeds both the clickable modifier and a pressed-state
 * flag, which drives animated elevation and container color. The variant cards only choose
 * elevation, border and colors, and some animate them from a selected flag or map them from a
 * status. Colors and sizes come from Gate2DesignTokens values converted with Color(...) and .dp,
 * or from the current MaterialTheme color scheme.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.surfaceColorAtElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalrorex.sdk.core.ui.theme.Gate2DesignTokens

/**
 * Gate2 Card Component Library
 * 
 * Sistema de cards consistente com suporte a diferentes variantes
 * e interações.
 */

/**
 * Card principal do Gate2
 * 
 * @param modifier Modificador do Compose
 * @param onClick Ação ao clicar (se null, card não é clicável)
 * @param enabled Se o card está habilitado
 * @param elevation Elevação do card
 * @param showBorder Se deve mostrar borda
 * @param borderColor Cor da borda
 * @param containerColor Cor de fundo
 * @param content Conteúdo do card
 */
@Composable
fun Gate2Card(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    elevation: Dp = Gate2DesignTokens.cardElevation.dp,
    showBorder: Boolean = Gate2DesignTokens.cardBorderWidth > 0,
    borderColor: Color = MaterialTheme.colorScheme.outlineVariant,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable ColumnScope.() -> Unit
) {
    // The same source is passed to clickable below, so press events reach isPressed only when that
    // modifier is attached, meaning onClick is non-null and enabled is true.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    
    // Elevation animada
    val animatedElevation by animateDpAsState(
        targetValue = if (isPressed && onClick != null) {
            // A pressed clickable card rises 2dp above its resting elevation, so a 0dp card
            // animates toward 2dp.
            elevation + 2.dp
        } else {
            elevation
        },
        label = "cardElevation"
    )
    
    // Cor de fundo animada
    val animatedContainerColor by animateColorAsState(
        targetValue = if (isPressed && onClick != null) {
            // The pressed color is read from the animating elevation plus 4dp; with a 0dp card it
            // moves toward the surface tint at about 6dp, so color and lift change together.
            MaterialTheme.colorScheme.surfaceColorAtElevation(animatedElevation + 4.dp)
        } else {
            // When not pressed, or when the card has no onClick, the caller's color is used
            // unchanged.
            containerColor
        },
        label = "cardColor"
    )
    
    val cardShape = RoundedCornerShape(Gate2DesignTokens.cardRadius.dp)
    
    // The stroke is always 1dp wide; the cardBorderWidth token only decides the default of
    // showBorder.
    val actualBorder = if (showBorder) {
        BorderStroke(1.dp, borderColor)
    } else {
        null
    }
    
    // The caller's modifier comes first, then full width is always forced, so a width set by the
    // caller can be overridden.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(cardShape)
            .then(
                if (onClick != null && enabled) {
                    // Indication is null, so there is no ripple; the elevation and color
                    // animations above are the only press feedback.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick
                    )
                } else {
                    // Disabled or non-clickable cards get no click modifier, so they never
                    // register presses and stay at their resting elevation and color.
                    Modifier
                }
            ),
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = animatedContainerColor,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = animatedElevation,
            pressedElevation = animatedElevation + 2.dp,
            disabledElevation = 0.dp
        ),
        border = actualBorder
    ) {
        // Content runs in ColumnScope with spacingMd padding on every side, top-start aligned.
        Column(
            modifier = Modifier.padding(Gate2DesignTokens.spacingMd.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}

/**
 * Card com elevation mais alta
 */
@Composable
fun Gate2ElevatedCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // The 2 is added to the raw token before converting to dp, so a token of 2 gives 4dp; the
    // border is always off.
    Gate2Card(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = (Gate2DesignTokens.cardElevation + 2).dp,
        showBorder = false,
        content = content
    )
}

/**
 * Card outlined
 */
@Composable
fun Gate2OutlinedCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    borderColor: Color = MaterialTheme.colorScheme.outline,
    content: @Composable ColumnScope.() -> Unit
) {
    // A flat card whose border is always drawn, in the outline color unless the caller passes
    // another.
    Gate2Card(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = 0.dp,
        showBorder = true,
        borderColor = borderColor,
        content = content
    )
}

/**
 * Card filled com fundo preenchido
 */
@Composable
fun Gate2FilledCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // A flat, borderless card that differs from the base only by the surfaceVariant background.
    Gate2Card(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = 0.dp,
        showBorder = false,
        containerColor = MaterialTheme.colorScheme.surfaceVariant,
        content = content
    )
}

/**
 * Card tonal
 */
@Composable
fun Gate2TonalCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    // Selection fades between the primaryContainer token and surfaceVariant; the resulting color
    // is passed down as the base card's resting color.
    val containerColor by animateColorAsState(
        targetValue = if (selected) {
            Color(Gate2DesignTokens.primaryContainer)
        } else {
            MaterialTheme.colorScheme.surfaceVariant
        },
        label = "tonalCardColor"
    )
    
    Gate2Card(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = 0.dp,
        showBorder = false,
        containerColor = containerColor,
        content = content
    )
}

/**
 * Card selecionável
 */
@Composable
fun Gate2SelectableCard(
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    borderColor: Color = MaterialTheme.colorScheme.primary,
    content: @Composable ColumnScope.() -> Unit
) {
    // Selected cards fade to the primaryContainer token and unselected ones to the surface color;
    // the border color and elevation below animate in step.
    val containerColor by animateColorAsState(
        targetValue = if (selected) {
            Color(Gate2DesignTokens.primaryContainer)
        } else {
            MaterialTheme.colorScheme.surface
        },
        label = "selectableCardColor"
    )
    
    val actualBorderColor by animateColorAsState(
        targetValue = if (selected) {
            borderColor
        } else {
            MaterialTheme.colorScheme.outlineVariant
        },
        label = "selectableCardBorder"
    )
    
    // A selected card drops to 0dp, so selection looks flat, while an unselected card rests at the
    // token elevation.
    val elevation by animateDpAsState(
        targetValue = if (selected) 0.dp else Gate2DesignTokens.cardElevation.dp,
        label = "selectableCardElevation"
    )
    
    // Keyed on both values so the lambda is rebuilt after each change; a lambda kept from an
    // earlier state would keep reporting the same negated value, and the card could never toggle
    // back.
    val onClick = remember(selected, onSelectedChange) {
        { onSelectedChange(!selected) }
    }
    
    // onClick is never null here, so the card is clickable whenever enabled is true.
    Gate2Card(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        elevation = elevation,
        showBorder = true,
        borderColor = actualBorderColor,
        containerColor = containerColor,
        content = content
    )
}

/**
 * Card com status visual
 */
@Composable
fun Gate2StatusCard(
    status: Gate2CardStatus,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // Each status is mapped to its token container color, with Neutral using the theme's
    // surfaceVariant; being a when expression, it must cover every Gate2CardStatus value.
    val containerColor = when (status) {
        Gate2CardStatus.Success -> Color(Gate2DesignTokens.successContainer)
        Gate2CardStatus.Warning -> Color(Gate2DesignTokens.warningContainer)
        Gate2CardStatus.Error -> Color(Gate2DesignTokens.errorContainer)
        Gate2CardStatus.Info -> Color(Gate2DesignTokens.infoContainer)
        Gate2CardStatus.Neutral -> MaterialTheme.colorScheme.surfaceVariant
    }
    
    // The border uses the full-strength status token, which is halved in alpha when passed to the
    // base card.
    val borderColor = when (status) {
        Gate2CardStatus.Success -> Color(Gate2DesignTokens.success)
        Gate2CardStatus.Warning -> Color(Gate2DesignTokens.warning)
        Gate2CardStatus.Error -> Color(Gate2DesignTokens.error)
        Gate2CardStatus.Info -> Color(Gate2DesignTokens.info)
        Gate2CardStatus.Neutral -> MaterialTheme.colorScheme.outline
    }
    
    // No enabled value is passed, so the base card's default of true applies and the card is
    // clickable whenever onClick is given.
    Gate2Card(
        modifier = modifier,
        onClick = onClick,
        elevation = 0.dp,
        showBorder = true,
        borderColor = borderColor.copy(alpha = 0.5f),
        containerColor = containerColor,
        content = content
    )
}
