/*
 * Holds the settings the SDK needs: the application context, API key, logging level and flag,
 * three network timeouts, and optional mTLS certificate bytes and password. Instances come either
 * straight from the constructor or from the Builder, which collects values through chained setters
 * and passes them to the constructor in build(). Both paths run the init block, so a blank key or
 * a non-positive timeout throws IllegalArgumentException however the config is made.
 */
package com.dalrorex.sdk.core.config

import android.content.Context

data class SdkConfig(
    internal val context: Context,
    val apiKey: String,
    val enableLogging: Boolean = false,
    val logLevel: SdkLogLevel = SdkLogLevel.NONE,
    val connectTimeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS,
    val readTimeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS,
    val writeTimeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS,
    /** Optional client certificate data for mutual TLS (mTLS), or null for standard TLS. */
    internal val clientCertificateData: ByteArray? = null,
    /** Password for the client certificate, or null if unprotected. */
    internal val clientCertificatePassword: CharArray? = null
) {
    /**
     * Runs on every construction, including data-class copy(), so copy(apiKey = " ") throws as
     * well.
     */
    init {
        // isNotBlank rejects both "" and whitespace-only keys such as "   ".
        require(apiKey.isNotBlank()) { "API key cannot be blank" }
        // Zero counts as invalid and there is no upper bound; connectTimeout(0) is accepted by the
        // Builder but fails here once build() constructs the config.
        require(connectTimeoutSeconds > 0) { "Connect timeout must be positive" }
        require(readTimeoutSeconds > 0) { "Read timeout must be positive" }
        require(writeTimeoutSeconds > 0) { "Write timeout must be positive" }
    }

    /**
     * Builder for creating SdkConfig instances with a fluent API.
     */
    class Builder {
        /**
         * Stays null until context() is called; build() refuses to proceed while it is null.
         */
        private var context: Context? = null
        private var apiKey: String? = null
        private var enableLogging: Boolean = false
        private var logLevel: SdkLogLevel = SdkLogLevel.NONE
        private var connectTimeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS
        private var readTimeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS
        private var writeTimeoutSeconds: Int = DEFAULT_TIMEOUT_SECONDS
        private var clientCertificateData: ByteArray? = null
        private var clientCertificatePassword: CharArray? = null

        /**
         * Sets the Android context. This is required.
         *
         * @param context The application context
         * @return This builder instance for chaining
         */
        fun context(context: Context): Builder {
            // Keeps the application context instead of the Activity or Service passed in, so the
            // config holds only the process-wide context.
            this.context = context.applicationContext
            return this
        }

        /**
         * Sets the API key. This is required.
         *
         * @param apiKey The API key
         * @return This builder instance for chaining
         */
        fun apiKey(apiKey: String): Builder {
            // No blank check here; a blank key is rejected only later, by the init block during
            // build().
            this.apiKey = apiKey
            return this
        }

        /**
         * Stores the logging flag. [build] derives the config's enableLogging
         * from [logLevel], so use [logLevel] to turn logging on or off.
         *
         * @param enable `true` to enable logging, `false` to disable
         * @return This builder instance for chaining
         */
        fun enableLogging(enable: Boolean): Builder {
            this.enableLogging = enable
            return this
        }

        /**
         * Sets the logging level; any level other than NONE enables logging.
         *
         * @param level The logging level to set
         * @return This builder instance for chaining
         */
        fun logLevel(level: SdkLogLevel): Builder {
            this.logLevel = level
            return this
        }

        /**
         * Sets the connect timeout for network operations.
         *
         * @param seconds Timeout in seconds
         * @return This builder instance for chaining
         */
        fun connectTimeout(seconds: Int): Builder {
            // Not validated until build(), where a zero or negative value makes the init block
            // throw.
            this.connectTimeoutSeconds = seconds
            return this
        }

        /**
         * Sets the read timeout for network operations.
         *
         * @param seconds Timeout in seconds
         * @return This builder instance for chaining
         */
        fun readTimeout(seconds: Int): Builder {
            this.readTimeoutSeconds = seconds
            return this
        }

        /**
         * Sets the write timeout for network operations.
         *
         * @param seconds Timeout in seconds
         * @return This builder instance for chaining
         */
        fun writeTimeout(seconds: Int): Builder {
            this.writeTimeoutSeconds = seconds
            return this
        }

        /**
         * Sets the client certificate data for mutual TLS (mTLS).
         *
         * @param data The certificate bytes
         * @return This builder instance for chaining
         */
        fun clientCertificateData(data: ByteArray?): Builder {
            // The array reference is stored as passed, and build() hands that same reference to
            // the config.
            this.clientCertificateData = data
            return this
        }

        /**
         * Sets the password for the client certificate.
         *
         * @param password The certificate password, or `null` if the certificate is unprotected
         * @return This builder instance for chaining
         */
        fun clientCertificatePassword(password: CharArray?): Builder {
            this.clientCertificatePassword = password
            return this
        }

        /**
         * Builds and returns the SdkConfig instance.
         *
         * @throws IllegalArgumentException if required fields are missing or invalid
         * @return A new SdkConfig instance
         */
        fun build(): SdkConfig {
            // Context is checked first, so a Builder missing both values reports "Context is
            // required".
            require(context != null) { "Context is required" }
            require(apiKey != null) { "API key is required" }

            // The !! operators cannot throw here because the require calls above passed. They are
            // needed because Kotlin does not smart-cast mutable class properties. enableLogging
            // comes only from logLevel: logLevel(DEBUG) gives true, while the default NONE gives
            // false even after enableLogging(true).
            return SdkConfig(
                context = context!!,
                apiKey = apiKey!!,
                enableLogging = logLevel != SdkLogLevel.NONE,
                logLevel = logLevel,
                connectTimeoutSeconds = connectTimeoutSeconds,
                readTimeoutSeconds = readTimeoutSeconds,
                writeTimeoutSeconds = writeTimeoutSeconds,
                clientCertificateData = clientCertificateData,
                clientCertificatePassword = clientCertificatePassword
            )
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT_SECONDS = 30

        /**
         * Creates a new Builder instance for constructing an SdkConfig.
         * Example: `SdkConfig.builder().context(ctx).apiKey("key").build()`
         */
        fun builder(): Builder {
            // Each call returns a fresh Builder with default values, so separate builders never
            // share state.
            return Builder()
        }
    }
}
