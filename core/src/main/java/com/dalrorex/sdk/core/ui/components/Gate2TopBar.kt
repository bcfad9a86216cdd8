/*
 * Wraps the four Material 3 top app bar variants (standard, center-aligned, medium and large) so
 * each one takes a plain title string and a Gate2NavigationIcon choice, and defaults its colors to
 * Gate2DesignTokens. Every wrapper passes modifier, actions, insets, colors and scroll behavior
 * through unchanged to the Material bar, and builds an ellipsized Text for the title. Each wrapper
 * hands its navigation slot to the private NavigationIconContent, which maps the icon choice to an
 * IconButton that calls onNavigationClick, so all four bars share one icon and click path. Default
 * colors are built from the tokens on each call unless the caller supplies its own
 * TopAppBarColors.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

import com.dalrorex.sdk.core.ui.theme.Gate2DesignTokens

/**
 * Gate2-branded top app bar.
 *
 * @param title The title text
 * @param modifier Modifier for the top bar
 * @param navigationIcon The navigation icon type
 * @param onNavigationClick Callback when navigation icon is clicked
 * @param actions Composable for action icons on the right
 * @param scrollBehavior Scroll behavior for collapsing/elevating
 * @param colors Color configuration (defaults to Gate2 design token colors)
 * @param windowInsets Window insets configuration
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Gate2TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: Gate2NavigationIcon = Gate2NavigationIcon.None,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color(Gate2DesignTokens.surface),
        scrolledContainerColor = Color(Gate2DesignTokens.surfaceVariant),
        navigationIconContentColor = Color(Gate2DesignTokens.onSurface),
        titleContentColor = Color(Gate2DesignTokens.onSurface),
        actionIconContentColor = Color(Gate2DesignTokens.onSurfaceVariant)
    ),
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets
) {
    // The title stops at one line with an ellipsis, so a long string never pushes the navigation
    // icon or actions out of the row. The scrolledContainerColor from colors only shows when a
    // non-null scrollBehavior is passed and content scrolls beneath the bar; with the default
    // null, the bar always keeps containerColor.
    TopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = modifier,
        navigationIcon = {
            NavigationIconContent(navigationIcon, onNavigationClick)
        },
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * This has the same contract as Gate2TopAppBar but centers the title. Its default colors come from
 * centerAlignedTopAppBarColors, filled with the same five token colors, so a caller who overrides
 * colors should use that factory to keep matching defaults.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Gate2CenterAlignedTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: Gate2NavigationIcon = Gate2NavigationIcon.None,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
    colors: TopAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = Color(Gate2DesignTokens.surface),
        scrolledContainerColor = Color(Gate2DesignTokens.surfaceVariant),
        navigationIconContentColor = Color(Gate2DesignTokens.onSurface),
        titleContentColor = Color(Gate2DesignTokens.onSurface),
        actionIconContentColor = Color(Gate2DesignTokens.onSurfaceVariant)
    ),
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets
) {
    // The forwarding here is identical to Gate2TopAppBar; only the Material bar and its color
    // defaults differ. A change to title or icon handling must therefore be repeated in all four
    // wrappers to keep them consistent.
    CenterAlignedTopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = modifier,
        navigationIcon = {
            NavigationIconContent(navigationIcon, onNavigationClick)
        },
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Gate2-branded medium top app bar with larger title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Gate2MediumTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: Gate2NavigationIcon = Gate2NavigationIcon.None,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
    colors: TopAppBarColors = TopAppBarDefaults.mediumTopAppBarColors(
        containerColor = Color(Gate2DesignTokens.surface),
        scrolledContainerColor = Color(Gate2DesignTokens.surfaceVariant),
        navigationIconContentColor = Color(Gate2DesignTokens.onSurface),
        titleContentColor = Color(Gate2DesignTokens.onSurface),
        actionIconContentColor = Color(Gate2DesignTokens.onSurfaceVariant)
    ),
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets
) {
    // The medium bar shows a larger expanded title that collapses toward a standard-height row
    // when a collapsing scrollBehavior is given. The title is still held to one line in both
    // states.
    MediumTopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        modifier = modifier,
        navigationIcon = {
            NavigationIconContent(navigationIcon, onNavigationClick)
        },
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Gate2-branded large top app bar with even larger title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Gate2LargeTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: Gate2NavigationIcon = Gate2NavigationIcon.None,
    onNavigationClick: () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    scrollBehavior: TopAppBarScrollBehavior? = null,
    colors: TopAppBarColors = TopAppBarDefaults.largeTopAppBarColors(
        containerColor = Color(Gate2DesignTokens.surface),
        scrolledContainerColor = Color(Gate2DesignTokens.surfaceVariant),
        navigationIconContentColor = Color(Gate2DesignTokens.onSurface),
        titleContentColor = Color(Gate2DesignTokens.onSurface),
        actionIconContentColor = Color(Gate2DesignTokens.onSurfaceVariant)
    ),
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets
) {
    // Unlike the other three wrappers, the title here may wrap to two lines before the ellipsis,
    // which gives the large bar's expanded title more room. For example, a title too long for one
    // line shows a second line and is cut with an ellipsis only if it also overflows that line.
    LargeTopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        },
        modifier = modifier,
        navigationIcon = {
            NavigationIconContent(navigationIcon, onNavigationClick)
        },
        actions = actions,
        windowInsets = windowInsets,
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * Internal composable for rendering navigation icon content.
 */
@Composable
private fun NavigationIconContent(
    navigationIcon: Gate2NavigationIcon,
    onNavigationClick: () -> Unit
) {
    // The navigation slot lambda is always passed, so for None this branch emits nothing and the
    // slot stays empty. In that case onNavigationClick is never wired to anything.
    when (navigationIcon) {
        is Gate2NavigationIcon.None -> { /* No icon */ }
        is Gate2NavigationIcon.Back -> {
            // Back and Close differ only in their vector and fixed English content description.
            // Both send the tap to the same onNavigationClick callback, so the caller decides
            // whether a tap pops a screen or dismisses one.
            IconButton(onClick = onNavigationClick) {
                // No tint is given, so the icon takes the content color the bar provides to its
                // navigation slot, which defaults to the onSurface token.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "Back"
                )
            }
        }
        is Gate2NavigationIcon.Close -> {
            IconButton(onClick = onNavigationClick) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close"
                )
            }
        }
        is Gate2NavigationIcon.Custom -> {
            // Custom carries its own vector and description, read straight from the instance that
            // the is-check smart-casts. Whatever description it holds is what accessibility
            // services announce for this button.
            IconButton(onClick = onNavigationClick) {
                Icon(
                    imageVector = navigationIcon.icon,
                    contentDescription = navigationIcon.contentDescription
                )
            }
        }
    }
}
