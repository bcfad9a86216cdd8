/*
 * Sets up and tears down the SDK's shared internal state from one host config: logging settings, a
 * permission manager, a network config, the registered modules and their dependencies, and the
 * theme colors. initialize must create the permission manager and network config before building
 * ModuleDependencies, because that step reads both with `!!` and would throw if either were still
 * null. reset undoes each piece and turns logging off.
 */
package com.dalrorex.sdk.core.internal

import com.dalrorex.sdk.core.BuildConfig
import com.dalrorex.sdk.core.auth.PermissionManager
import com.dalrorex.sdk.core.config.Gate2SdkConfig
import com.dalrorex.sdk.core.config.SdkConfig
import com.dalrorex.sdk.core.config.SdkLogLevel
import com.dalrorex.sdk.core.design.Gate2Colors
import com.dalrorex.sdk.core.module.ModuleDependencies
import com.dalrorex.sdk.core.module.ModuleRegistry
import com.dalrorex.sdk.core.network.NetworkModule

/**
 * Internal SDK initializer.
 *
 * Handles initialization of all SDK components.
 * This is an internal API and should not be called directly by host apps.
 */
internal object SdkInitializer {
    /**
     * Null until initialize runs and again after reset; SdkInternals.hasModuleAccess denies every
     * module while it is null.
     */
    @Volatile
    internal var permissionManager: PermissionManager? = null

    @Volatile
    internal var networkConfig: SdkConfig? = null

    /**
     * Initialize the SDK with the given configuration.
     *
     * @param config Gate2SdkConfig containing API key and settings
     */
    fun initialize(config: Gate2SdkConfig) {
        // Apply logging configuration
        SdkLogger.logLevel = config.logLevel
        // Logging settings are applied first so that the later steps log under the host's chosen
        // level and callback.
        SdkLogger.onLog = config.onLog

        // Initialize permission manager
        permissionManager = PermissionManager().apply {
            initializeWithApiKey()
        }

        // Build internal network config
        networkConfig = SdkConfig.builder()
            .context(config.context)
            .apiKey(config.apiKey)
            .logLevel(config.logLevel)
            .clientCertificateData(config.clientCertificateData)
            .clientCertificatePassword(config.clientCertificatePassword)
            .build()

        // Register all modules
        ModuleRegistry.registerBuiltInModules()

        // Set module dependencies
        ModuleRegistry.setDependencies(
            ModuleDependencies(
                context = config.context,
                networkModule = NetworkModule,
                retrofit = NetworkModule.getRetrofit(networkConfig!!),
                permissionManager = permissionManager!!,
                theme = config.theme,
                apiKey = config.apiKey,
                enableLogging = config.enableLogging
            )
        )

        // Apply theme
        Gate2Colors.applyTheme(config.theme)

        // Emitted only when the log level allows DEBUG output.
        SdkLogger.d("SDK initialized (v${BuildConfig.SDK_VERSION})")
    }

    /**
     * Reset the SDK to initial state.
     */
    fun reset() {
        // After reset, hasModuleAccess returns false for every module until initialize runs again.
        ModuleRegistry.reset()
        NetworkModule.reset()
        Gate2Colors.resetColors()
        permissionManager?.reset()
        permissionManager = null
        networkConfig = null
        // Returns logging to SdkLogger's initial state: level NONE and no callback.
        SdkLogger.logLevel = SdkLogLevel.NONE
        SdkLogger.onLog = null
    }
}
