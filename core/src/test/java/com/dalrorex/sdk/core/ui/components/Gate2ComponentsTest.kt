/*
 * The card, top app bar and divider components inside Gate2TravelTheme: what they show, which
 * clicks reach their callbacks, and the token sizes and colours they draw with.
 */
package com.dalrorex.sdk.core.ui.components

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.dp
import com.dalrorex.sdk.core.config.ComponentConfig
import com.dalrorex.sdk.core.ui.theme.Gate2DesignTokens
import com.dalrorex.sdk.core.ui.theme.Gate2TravelTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes captureToImage return real pixels, and the qualifiers fix a 360 by
 * 640 dp screen at xhdpi, where 1dp is 2px; the pixel coordinates below rely on that.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Gate2ComponentsTest {
    /**
     * The rule launches an empty ComponentActivity to host each test's content.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * applyComponents changes the shared token object, so it is reset after every test, or the 3dp
     * divider would carry into other tests.
     */
    @After
    fun tearDown() = Gate2DesignTokens.resetToDefaults()

    @Test
    fun cardsShowContentAndClickOnlyWhenEnabled() {
        val clicks = mutableListOf<String>()
        // The selectable card reads its state from here, so a click only shows a change once
        // onSelectedChange writes the new value back.
        var selected by mutableStateOf(false)
        rule.setContent {
            Gate2TravelTheme(darkTheme = false) {
                // Together the cards are taller than the 640dp screen, so the column scrolls and
                // performScrollTo can bring each one into view before it is clicked.
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    Gate2Card(onClick = { clicks += "card" }) { Text("card") }
                    Gate2Card(onClick = { clicks += "disabled" }, enabled = false) { Text("disabled") }
                    Gate2ElevatedCard(onClick = { clicks += "elevated" }) { Text("elevated") }
                    Gate2OutlinedCard(onClick = { clicks += "outlined" }) { Text("outlined") }
                    Gate2FilledCard(onClick = { clicks += "filled" }) { Text("filled") }
                    // selected = true does not stop the tonal card from taking clicks.
                    Gate2TonalCard(onClick = { clicks += "tonal" }, selected = true) { Text("tonal") }
                    Gate2SelectableCard(selected = selected, onSelectedChange = { selected = it }) { Text("selectable $selected") }
                    // One status card per enum entry, each recording its entry name.
                    Gate2CardStatus.entries.forEach { status ->
                        Gate2StatusCard(status, onClick = { clicks += status.name }) { Text(status.name) }
                    }
                }
            }
        }
        // Names follow the order in which the cards are composed, so the recorded clicks can be
        // compared in order.
        val names = listOf("card", "disabled", "elevated", "outlined", "filled", "tonal") + Gate2CardStatus.entries.map { it.name }
        names.forEach { rule.onNodeWithText(it).performScrollTo().performClick() }
        // Every click reaches its callback in order except the disabled card's, which is clicked
        // but records nothing.
        assertEquals(names - "disabled", clicks)

        // Each click passes the opposite of the current value, so the label goes from false to
        // true and back to false.
        rule.onNodeWithText("selectable false").performScrollTo().performClick()
        rule.onNodeWithText("selectable true").performClick()
        rule.onNodeWithText("selectable false").assertExists()
    }

    /**
     * The opt-in to ExperimentalMaterial3Api is required to call these top bar composables here.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun topBarsShowTitlesAndCallTheNavigationClick() {
        val clicks = mutableListOf<String>()
        rule.setContent {
            Gate2TravelTheme(darkTheme = false) {
                Column {
                    Gate2TopAppBar("Flights", navigationIcon = Gate2NavigationIcon.Back, onNavigationClick = { clicks += "back" })
                    Gate2CenterAlignedTopAppBar("Hotels", navigationIcon = Gate2NavigationIcon.Close, onNavigationClick = { clicks += "close" })
                    Gate2MediumTopAppBar(
                        "eSIM",
                        navigationIcon = Gate2NavigationIcon.Custom(Icons.Default.Menu, "Menu"),
                        onNavigationClick = { clicks += "menu" }
                    )
                    // The large bar gets no navigationIcon, so no button is drawn and its
                    // onNavigationClick is never reached.
                    Gate2LargeTopAppBar("Trips", onNavigationClick = { clicks += "none" })
                }
            }
        }
        // onAllNodesWithText with onFirst is used because a title may appear in more than one
        // node, as it can in the medium and large bars.
        listOf("Flights", "Hotels", "eSIM", "Trips").forEach { rule.onAllNodesWithText(it).onFirst().assertIsDisplayed() }
        // Back and Close get their content descriptions from the built-in icons, and Custom uses
        // the description passed with its icon.
        listOf("Back", "Close", "Menu").forEach { rule.onNodeWithContentDescription(it).performClick() }
        assertEquals(listOf("back", "close", "menu"), clicks)
        // Only the three navigation buttons are clickable: titles are not, and the large bar adds
        // none.
        rule.onAllNodes(hasClickAction()).assertCountEquals(3)
    }

    @Test
    fun dividersDrawAtTheTokenThicknessAndColour() {
        // The thickness is set before setContent, so the dividers read 3 when they are first
        // drawn.
        Gate2DesignTokens.applyComponents(ComponentConfig.builder().dividerThickness(3).build())
        rule.setContent {
            Gate2TravelTheme(darkTheme = false) {
                // A fixed 200dp column lets the test check that horizontal dividers fill the full
                // width.
                Column(Modifier.width(200.dp)) {
                    Gate2HorizontalDivider(Modifier.testTag("horizontal"))
                    Gate2IndentedDivider(Modifier.testTag("indented"))
                    Row(Modifier.height(40.dp)) {
                        Gate2VerticalDivider(Modifier.testTag("vertical"))
                        // The fixed divider keeps its own 24dp height inside the 40dp row, while
                        // the plain vertical divider fills the row.
                        Gate2FixedVerticalDivider(24.dp, Modifier.testTag("fixed"))
                    }
                    Gate2SectionDivider(Modifier.testTag("section"))
                }
            }
        }
        rule.onNodeWithTag("horizontal").assertHeightIsEqualTo(3.dp).assertWidthIsEqualTo(200.dp)
        rule.onNodeWithTag("vertical").assertWidthIsEqualTo(3.dp).assertHeightIsEqualTo(40.dp)
        rule.onNodeWithTag("fixed").assertWidthIsEqualTo(3.dp).assertHeightIsEqualTo(24.dp)
        // The section divider's height is 1dp plus twice spacingSm whatever the thickness token
        // says, so a spacingSm of 8 would give 17dp.
        rule.onNodeWithTag("section").assertHeightIsEqualTo((1 + 2 * Gate2DesignTokens.spacingSm).dp)

        // Tokens hold colours as ARGB ints, wrapped in Color so they can be compared with pixels.
        val line = Color(Gate2DesignTokens.outlineVariant)
        val horizontal = rule.onNodeWithTag("horizontal").captureToImage().toPixelMap()
        // The 3dp line is 6px tall here, so row 2 lies inside it, and x 10 is near its left end.
        assertEquals(line, horizontal[10, 2])
        // The indented rule starts spacingMd (16dp, 32px here) in.
        val indented = rule.onNodeWithTag("indented").captureToImage().toPixelMap()
        // Near the left end the indented divider draws nothing, while near the right end it draws
        // the line colour.
        assertNotEquals(line, indented[10, 2])
        assertEquals(line, indented[indented.width - 10, 2])
    }
}
