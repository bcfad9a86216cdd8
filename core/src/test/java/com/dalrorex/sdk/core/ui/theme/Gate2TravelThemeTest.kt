/*
 * Gate2TravelTheme under Robolectric: colour schemes, token-based typography and shapes, the font
 * choice, and composables that follow a theme changed at run time.
 */
package com.dalrorex.sdk.core.ui.theme

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.ResourceFont
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import com.dalrorex.sdk.core.Gate2TravelSdk
import com.dalrorex.sdk.core.R
import com.dalrorex.sdk.core.config.Gate2SdkConfig
import com.dalrorex.sdk.core.config.Gate2Theme
import com.dalrorex.sdk.core.config.SpacingConfig
import com.dalrorex.sdk.core.design.Gate2Colors
import com.dalrorex.sdk.core.internal.SessionHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode and fixed screen qualifiers give the theme a real rendering environment
 * under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Gate2TravelThemeTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * SessionHolder carries the font and accent colour, and the SDK holds the current theme; both
     * are shared across tests, so each is reset after every test.
     */
    @After
    fun tearDown() {
        SessionHolder.clear()
        Gate2TravelSdk.reset()
    }

    @Test
    fun schemesTypographyAndShapesComeFromTheTokens() {
        // These values are captured during composition and read only after waitForIdle, once the
        // content has run.
        lateinit var light: ColorScheme
        lateinit var dark: ColorScheme
        lateinit var dynamic: ColorScheme
        lateinit var expectedDynamic: ColorScheme
        rule.setContent {
            Gate2TravelTheme(darkTheme = false) {
                light = MaterialTheme.colorScheme
                // The composition local provides the token object itself, not a copy.
                assertSame(Gate2DesignTokens, LocalGate2DesignTokens.current)
                // The medium shape, the bodyLarge size and the card radius helper all follow the
                // token values.
                assertEquals(RoundedCornerShape(Gate2DesignTokens.cardRadius.dp), MaterialTheme.shapes.medium)
                assertEquals(Gate2DesignTokens.bodyLarge.sp, MaterialTheme.typography.bodyLarge.fontSize)
                assertEquals(Gate2DesignTokens.cardRadius.dp, Gate2TokenExtensions.cardRadius())
                assertEquals(Color(Gate2Colors.Primary), Gate2ThemeColors.Primary)
                assertEquals(FontWeight.SemiBold, Gate2TextStyles.cardTitle.fontWeight)
                // Card titles use the palette's primary text colour at semibold weight.
                assertEquals(Gate2Palette.textPrimary, Gate2TextStyles.cardTitle.color)
            }
            // The dark scheme's primary is compared with a fixed colour literal, not with a token.
            Gate2TravelTheme(darkTheme = true) { dark = MaterialTheme.colorScheme }
            // With dynamicColor the theme must match the platform's dynamic light scheme built
            // from the same context.
            Gate2TravelTheme(darkTheme = false, dynamicColor = true) {
                dynamic = MaterialTheme.colorScheme
                expectedDynamic = dynamicLightColorScheme(LocalContext.current)
            }
        }
        rule.waitForIdle()
        assertEquals(Color(Gate2Colors.Primary), light.primary)
        assertEquals(Color(Gate2DesignTokens.surface), light.surface)
        assertEquals(Color(0xFF8AB4F8), dark.primary)
        assertEquals(expectedDynamic.primary, dynamic.primary)
    }

    @Test
    fun fontComesFromTheSessionElseInter() {
        // Bumping pass changes the key, so the keyed theme is dropped and composed afresh, reading
        // SessionHolder again.
        var pass by mutableIntStateOf(0)
        val families = mutableListOf<FontFamily?>()
        rule.setContent {
            key(pass) {
                Gate2TravelTheme(darkTheme = false) {
                    // Text inside the theme inherits bodyLarge's font family.
                    assertEquals(LocalTextStyle.current.fontFamily, MaterialTheme.typography.bodyLarge.fontFamily)
                    families += LocalTextStyle.current.fontFamily
                }
            }
        }
        rule.waitForIdle()
        // The font id and accent colour are set only after the first pass, so the first pass shows
        // the defaults.
        SessionHolder.fontResId = 0x7f0a0042
        SessionHolder.accentColor = 0xFF00AA55.toInt()
        pass++
        rule.waitForIdle()

        // Composition may run more than once per pass, so the ids are reduced with distinct before
        // they are compared.
        val resIds = families.map { ((it as FontListFontFamily).fonts.first() as ResourceFont).resId }
        // The first pass uses the bundled Inter font and the second pass the session's font id.
        assertEquals(listOf(R.font.inter_variable, 0x7f0a0042), resIds.distinct())
        // The session accent colour replaces the palette's primary blue.
        assertEquals(Color(0xFF00AA55), Gate2Palette.primaryBlue)
    }

    @Test
    fun composablesFollowARuntimeThemeChange() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The SDK is initialized first so that its theme can be updated at run time.
        Gate2TravelSdk.initialize(Gate2SdkConfig.builder().context(app).apiKey("key-1").build())
        rule.setContent {
            Gate2TravelTheme(darkTheme = false) {
                Column {
                    Text("spacing ${LocalGate2DesignTokens.current.spacingMd}")
                    Text("primary ${MaterialTheme.colorScheme.primary.toArgb()}")
                }
            }
        }
        // The default theme gives a spacingMd of 16.
        rule.onNodeWithText("spacing 16").assertExists()

        // Only the primary colour and the md spacing change, and the content is not set again.
        Gate2TravelSdk.updateTheme(
            Gate2Theme.builder().primaryColor(0xFF0000AA.toInt()).spacing(SpacingConfig.builder().md(20).build()).build()
        )

        // Both texts update without a new setContent, so reads of the tokens and of the colour
        // scheme follow the updated theme.
        rule.onNodeWithText("spacing 20").assertExists()
        rule.onNodeWithText("primary ${0xFF0000AA.toInt()}").assertExists()
    }
}
