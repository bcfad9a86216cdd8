/*
 * Holds the settings the SDK is configured with. A fluent Builder records each value and then
 * creates the data class in build(). build() rejects a missing context or API key, and the data
 * class init then rejects a blank key, so both ways of constructing it share that check. The
 * logging flag in the result is derived from the log level, so the order of builder calls decides
 * it.
 */
package com.dalrorex.sdk.core.config

import android.content.Context
import java.io.InputStream

/**
 * Gate2 SDK configuration.
 * Immutable after creation.
 */
data class Gate2SdkConfig(
    internal val context: Context,
    val apiKey: String,
    val enableLogging: Boolean = false,
    val logLevel: SdkLogLevel = SdkLogLevel.NONE,
    val theme: Gate2Theme = Gate2Theme(),
    // mTLS - kept internal to the SDK
    internal val clientCertificateData: ByteArray? = null,
    internal val clientCertificatePassword: CharArray? = null,
    // Logging callback
    val onLog: ((SdkLogEntry) -> Unit)? = null
) {
    /**
     * Runs for direct construction as well as for build(), so a key made only of spaces fails here
     * with IllegalArgumentException.
     */
    init {
        require(apiKey.isNotBlank()) { "API key cannot be blank" }
    }
    
    class Builder {
        private var context: Context? = null
        private var apiKey: String? = null
        private var enableLogging: Boolean = false
        private var logLevel: SdkLogLevel = SdkLogLevel.NONE
        private var theme: Gate2Theme = Gate2Theme()
        private var clientCertificateData: ByteArray? = null
        private var clientCertificatePassword: CharArray? = null
        private var onLog: ((SdkLogEntry) -> Unit)? = null
        
        fun context(context: Context) = apply { 
            // Only the application context is stored, so the config keeps no reference to an
            // Activity that was passed in.
            this.context = context.applicationContext 
        }
        
        fun apiKey(apiKey: String) = apply { this.apiKey = apiKey }
        
        /**
         * Whichever of this and logLevel() is called last wins, because this call overwrites the
         * level. For example, enableLogging(true) followed by logLevel(NONE) ends with logging
         * off.
         */
        fun enableLogging(enable: Boolean) = apply { 
            this.enableLogging = enable
            // Enabling logging sets the level to DEBUG, disabling it sets NONE
            this.logLevel = if (enable) SdkLogLevel.DEBUG else SdkLogLevel.NONE
        }
        
        fun logLevel(level: SdkLogLevel) = apply { this.logLevel = level }
        
        /**
         * Set a callback to receive SDK logs.
         */
        fun onLog(listener: (SdkLogEntry) -> Unit) = apply { 
            this.onLog = listener 
        }
        
        /**
         * Set theme colors for SDK UI components.
         * If not set, uses default Gate2Theme.
         */
        fun theme(theme: Gate2Theme) = apply { this.theme = theme }
        
        @Deprecated(
            message = "Client certificate is now handled internally by the SDK. " +
                    "Remove this call - mTLS is configured automatically.",
            level = DeprecationLevel.WARNING
        )
        fun clientCertificate(pkcs12: InputStream, password: String) = apply {
            // Reads the whole stream into memory, and the password is turned into a CharArray. The
            // stream itself is left with the caller.
            this.clientCertificateData = pkcs12.readBytes()
            this.clientCertificatePassword = password.toCharArray()
        }
        
        /**
         * The enableLogging field is ignored here. The flag comes from logLevel, so
         * logLevel(DEBUG) alone yields enableLogging true, and any level other than NONE does the
         * same.
         */
        fun build(): Gate2SdkConfig {
            require(context != null) { "Context is required" }
            require(apiKey != null) { "API key is required. Use apiKey() method." }
            
            return Gate2SdkConfig(
                context = context!!,
                apiKey = apiKey!!,
                enableLogging = logLevel != SdkLogLevel.NONE,
                logLevel = logLevel,
                theme = theme,
                clientCertificateData = clientCertificateData,
                clientCertificatePassword = clientCertificatePassword,
                onLog = onLog
            )
        }
    }
    
    companion object {
        fun builder(): Builder = Builder()
    }
}
