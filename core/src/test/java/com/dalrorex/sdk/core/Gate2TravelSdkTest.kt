/*
 * Starting the SDK from a config, feature modules, the runtime theme and the SDK's logs, as a host
 * app uses them.
 */
package com.dalrorex.sdk.core

import android.app.Application
import android.content.ContextWrapper
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.dalrorex.sdk.core.config.ComponentConfig
import com.dalrorex.sdk.core.config.Gate2SdkConfig
import com.dalrorex.sdk.core.config.Gate2Theme
import com.dalrorex.sdk.core.config.SdkLogEntry
import com.dalrorex.sdk.core.config.SdkLogLevel
import com.dalrorex.sdk.core.config.ShapeConfig
import com.dalrorex.sdk.core.config.SpacingConfig
import com.dalrorex.sdk.core.config.SurfaceColors
import com.dalrorex.sdk.core.config.TypographyConfig
import com.dalrorex.sdk.core.design.Gate2Colors
import com.dalrorex.sdk.core.internal.SdkInitializer
import com.dalrorex.sdk.core.internal.SdkLogger
import com.dalrorex.sdk.core.module.ModuleDependencies
import com.dalrorex.sdk.core.module.ModuleId
import com.dalrorex.sdk.core.module.ModuleRegistry
import com.dalrorex.sdk.core.module.SdkModule
import com.dalrorex.sdk.core.network.NetworkModule
import com.dalrorex.sdk.core.ui.theme.Gate2DesignTokens
import com.dalrorex.sdk.esim.internal.EsimModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Robolectric supplies the Application and records android.util.Log output, which ShadowLog reads
 * back in the logging test.
 */
@RunWith(RobolectricTestRunner::class)
class Gate2TravelSdkTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Wraps the application in a ContextWrapper, and the first test shows that the built config
     * still holds the Application itself rather than the wrapper.
     */
    private fun config() = Gate2SdkConfig.builder().context(ContextWrapper(app)).apiKey("key-123")

    /**
     * reset runs after every test, so each test starts with the SDK uninitialized, since a second
     * initialize throws.
     */
    @After
    fun tearDown() = Gate2TravelSdk.reset()

    @Test
    fun initializeStartsTheSdkOnce() {
        // Before initialize, getInstance throws IllegalStateException rather than returning null.
        assertThrows(IllegalStateException::class.java) { Gate2TravelSdk.getInstance() }
        val theme = Gate2Theme.simple(0xFF112233.toInt(), 0xFF445566.toInt())
        val logs = mutableListOf<SdkLogEntry>()
        // The DEBUG level and a collecting onLog callback let the test check that initialize logs
        // exactly one message.
        val config = config().logLevel(SdkLogLevel.DEBUG).onLog { logs += it }.theme(theme).build()

        Gate2TravelSdk.initialize(config)

        assertTrue(Gate2TravelSdk.isInitialized())
        val sdk = Gate2TravelSdk.getInstance()
        assertSame(config, sdk.config)
        assertSame(app, sdk.config.context)
        assertEquals("1.1.4", sdk.version)
        // initialize applies the config's theme, so its primary color reaches Gate2Colors.Primary,
        // and it passes the api key on to the network config.
        assertEquals(0xFF112233.toInt(), Gate2Colors.Primary)
        assertEquals("key-123", SdkInitializer.networkConfig!!.apiKey)
        assertEquals(listOf("SDK initialized (v1.1.4)"), logs.map { it.message })
        // Initializing twice throws, and only reset clears that state so initialize can succeed
        // again.
        assertThrows(IllegalStateException::class.java) { Gate2TravelSdk.initialize(config) }

        Gate2TravelSdk.reset()
        assertFalse(Gate2TravelSdk.isInitialized())
        Gate2TravelSdk.initialize(config)
        assertTrue(Gate2TravelSdk.isInitialized())
    }

    @Test
    fun builderRefusesMissingContextOrKeyAndBlankKey() {
        // build throws IllegalArgumentException when the context or the key is missing, or when
        // the key is only whitespace.
        assertThrows(IllegalArgumentException::class.java) { Gate2SdkConfig.builder().apiKey("k").build() }
        assertThrows(IllegalArgumentException::class.java) { Gate2SdkConfig.builder().context(app).build() }
        assertThrows(IllegalArgumentException::class.java) { config().apiKey("  ").build() }
        // The logging flag follows the last of enableLogging and logLevel.
        assertTrue(config().logLevel(SdkLogLevel.WARN).build().enableLogging)
        assertFalse(config().enableLogging(true).logLevel(SdkLogLevel.NONE).build().enableLogging)
    }

    /**
     * A test module whose initialized state is whether any dependencies have arrived; reset
     * empties the list, so it can also count how many times initialize ran.
     */
    private class FlightsModule : SdkModule {
        override val moduleId = ModuleId.FLIGHTS
        override val displayName = "Flights"
        val received = mutableListOf<ModuleDependencies>()
        override fun isInitialized() = received.isNotEmpty()
        override fun initialize(dependencies: ModuleDependencies) {
            received += dependencies
        }
        override fun reset() = received.clear()
    }

    @Test
    fun registeredModuleIsInitializedOnceLazilyWithDependencies() {
        val module = FlightsModule()
        ModuleRegistry.register(module)
        val theme = Gate2Theme.rounded
        Gate2TravelSdk.initialize(config().logLevel(SdkLogLevel.INFO).theme(theme).build())
        val sdk = Gate2TravelSdk.getInstance()

        assertTrue(sdk.hasModuleAccess(ModuleId.FLIGHTS))
        assertFalse(sdk.hasModuleAccess(ModuleId.HOTELS))
        // EsimModule stands under a built-in class name; the other two are absent and skipped.
        assertEquals(listOf(ModuleId.FLIGHTS, ModuleId.ESIM), sdk.getAccessibleModules())
        // Registering the module and initializing the SDK do not start the module; it waits for
        // initializeModule.
        assertTrue(module.received.isEmpty())

        sdk.initializeModule(ModuleId.FLIGHTS)
        // The second call must not deliver dependencies again, otherwise single() below would
        // throw.
        sdk.initializeModule(ModuleId.FLIGHTS)
        val deps = module.received.single()
        assertSame(app, deps.context)
        assertSame(NetworkModule, deps.networkModule)
        // The Retrofit instance is the same one NetworkModule returns for the SDK's network
        // config, and the theme is the exact object set on the builder.
        assertSame(NetworkModule.getRetrofit(SdkInitializer.networkConfig!!), deps.retrofit)
        assertSame(SdkInitializer.permissionManager, deps.permissionManager)
        assertSame(theme, deps.theme)
        assertEquals("key-123", deps.apiKey)
        // enableLogging is true because logLevel(INFO) turned the flag on.
        assertTrue(deps.enableLogging)

        sdk.initializeModule(ModuleId.ESIM)
        assertTrue(EsimModule.isInitialized())
        // reset also resets initialized modules and empties the registry, so a later test has to
        // register FLIGHTS again.
        Gate2TravelSdk.reset()
        assertFalse(EsimModule.isInitialized())
        assertFalse(ModuleRegistry.hasModule(ModuleId.FLIGHTS))
    }

    @Test
    fun updateThemeReachesColorsAndTokens() {
        // Each section differs from its defaults, so the test can check each apply helper through
        // one token.
        val theme = Gate2Theme.builder()
            .primaryColor(0xFF0000AA.toInt())
            .spacing(SpacingConfig.builder().scale(1.5f).build())
            .shapes(ShapeConfig.builder().uniform(6).build())
            .typography(TypographyConfig.builder().titleLarge(30).build())
            .components(ComponentConfig.builder().dividerThickness(3).build())
            .surfaceColors(SurfaceColors.dark)
            .build()
        // updateTheme needs an initialized SDK and throws before initialize.
        assertThrows(IllegalStateException::class.java) { Gate2TravelSdk.updateTheme(theme) }
        Gate2TravelSdk.initialize(config().build())

        Gate2TravelSdk.updateTheme(theme)

        assertEquals(0xFF0000AA.toInt(), Gate2Colors.Primary)
        // With a spacing scale of 1.5, md becomes 24, and after reset it returns to 16, consistent
        // with 16 × 1.5 = 24.
        assertEquals(24, Gate2DesignTokens.spacingMd)
        assertEquals(6, Gate2DesignTokens.cardRadius)
        assertEquals(30, Gate2DesignTokens.titleLarge)
        assertEquals(3, Gate2DesignTokens.dividerThickness)
        assertEquals(SurfaceColors.dark.surface, Gate2DesignTokens.surface)
        Gate2TravelSdk.reset()
        // reset restores the default theme's colors and tokens, not the ones from the last
        // updateTheme.
        assertEquals(Gate2Theme().primaryColors.main, Gate2Colors.Primary)
        assertEquals(16, Gate2DesignTokens.spacingMd)
    }

    @Test
    fun logsAtOrAboveTheLevelReachOnLogAndLogcat() {
        val logs = mutableListOf<SdkLogEntry>()
        Gate2TravelSdk.initialize(config().logLevel(SdkLogLevel.WARN).onLog { logs += it }.build())
        // Clearing the log here drops anything written during initialize, so only the three calls
        // below are counted.
        ShadowLog.clear()
        // Taken after initialize, this gives a lower bound that each entry's timestampMs must
        // reach.
        val before = System.currentTimeMillis()

        SdkLogger.i("hidden")
        SdkLogger.w("shown")
        SdkLogger.e("also shown")

        // At WARN, the info call is dropped, while warn and error reach both onLog and logcat
        // under the "Gate2-esim" tag.
        assertEquals(listOf(SdkLogLevel.WARN to "shown", SdkLogLevel.ERROR to "also shown"), logs.map { it.level to it.message })
        assertTrue(logs.all { it.tag == "Gate2-esim" && it.timestampMs >= before })
        assertEquals(listOf(Log.WARN, Log.ERROR), ShadowLog.getLogsForTag("Gate2-esim").map { it.type })

        Gate2TravelSdk.reset()
        logs.clear()
        // Without a logLevel on the builder, even fatal reaches no callback, so the default level
        // delivers nothing to onLog.
        Gate2TravelSdk.initialize(config().onLog { logs += it }.build())
        SdkLogger.fatal("silent")
        assertTrue(logs.isEmpty())
    }

    @Test
    fun throwingLogCallbackDoesNotBreakTheSdk() {
        // An onLog callback that throws does not escape initialize, even at ALL, where the startup
        // message is delivered to it.
        Gate2TravelSdk.initialize(config().logLevel(SdkLogLevel.ALL).onLog { error("host bug") }.build())
        assertTrue(Gate2TravelSdk.isInitialized())
    }
}
