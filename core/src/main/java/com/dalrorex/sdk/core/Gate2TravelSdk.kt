/*
 * Holds one process-wide SDK instance that initialize creates after SdkInitializer succeeds, and
 * that getInstance, updateTheme and notifyPaymentResult require, throwing IllegalStateException
 * otherwise. Module access checks and theme changes go to SdkInternals rather than living on the
 * instance. The instance also carries three volatile payment fields: a pending callback, a request
 * context and the expected order id. notifyPaymentResult passes them to SdkInternals along with a
 * cleanup that nulls them. reset clears the same fields and drops the instance, so initialize can
 * run again.
 */
package com.dalrorex.sdk.core

import com.dalrorex.sdk.core.config.Gate2SdkConfig
import com.dalrorex.sdk.core.config.Gate2Theme
import com.dalrorex.sdk.core.internal.SdkInitializer
import com.dalrorex.sdk.core.internal.SdkInternals
import com.dalrorex.sdk.core.module.ModuleId

/**
 * Main entry point for the Gate2 Travel SDK
 */
class Gate2TravelSdk private constructor(
    private val sdkConfig: Gate2SdkConfig
) {

    companion object {
        /**
         * Volatile because initialize and reset write this under a lock, while getInstance and
         * isInitialized read it without one and must still see the latest value.
         */
        @Volatile
        private var instance: Gate2TravelSdk? = null

        /**
         * Initialize the SDK with the provided configuration
         *
         * @param config SDK configuration
         * @throws IllegalStateException if SDK is already initialized
         */
        @JvmStatic
        fun initialize(config: Gate2SdkConfig) {
            // Locking on the companion makes the null check and the assignment atomic, so of two
            // concurrent initialize calls only one succeeds and the other throws. SdkInitializer
            // runs before the instance is stored, so if it throws, instance stays null and
            // initialize can be called again.
            synchronized(this) {
                check(instance == null) { "SDK already initialized" }
                SdkInitializer.initialize(config)
                instance = Gate2TravelSdk(config)
            }
        }

        /**
         * Get the singleton instance of the SDK
         *
         * @return The SDK instance
         * @throws IllegalStateException if SDK is not initialized
         */
        @JvmStatic
        fun getInstance(): Gate2TravelSdk {
            // Reads the field only once, so a concurrent reset cannot make the null check and the
            // returned value disagree.
            return instance
                ?: throw IllegalStateException("SDK not initialized. Call Gate2TravelSdk.initialize() first.")
        }

        /**
         * Check if the SDK has been initialized
         *
         * @return true if SDK is initialized
         */
        @JvmStatic
        fun isInitialized(): Boolean = instance != null

        /**
         * Update the theme at runtime
         *
         * This allows changing the SDK's appearance without reinitializing.
         *
         * @param theme The new theme configuration
         * @throws IllegalStateException if SDK is not initialized
         */
        @JvmStatic
        fun updateTheme(theme: Gate2Theme) {
            // This only checks that an instance exists; the theme itself is passed to
            // SdkInternals, not stored on the instance.
            check(isInitialized()) { "SDK not initialized. Call Gate2TravelSdk.initialize() first." }
            SdkInternals.updateTheme(theme)
        }

        /**
         * Notify SDK of payment completion result
         * 
         * **Deprecated:** For eSIM module, use `Gate2Esim.resumeAfterPayment(activity, orderId, sessionId, callbacks)` instead.
         * 
         * @param orderId The order ID that was being paid for
         * @throws IllegalStateException if SDK is not initialized
         */
        @JvmStatic
        @Deprecated(
            message = "For eSIM module, use Gate2Esim.resumeAfterPayment(activity, orderId, sessionId, callbacks) instead. " +
                     "This method is no longer needed for eSIM payment flow.",
            replaceWith = ReplaceWith(
                "Gate2Esim.resumeAfterPayment(activity, orderId, sessionId, callbacks)",
                "com.dalrorex.sdk.esim.Gate2Esim"
            )
        )
        fun notifyPaymentResult(orderId: String) {
            // getInstance throws when the SDK is not initialized, so this method has the same
            // precondition as the rest of the API.
            val instance = getInstance()
            // Passes the stored callback, the expected order id and the received orderId. The
            // trailing lambda is the cleanup that SdkInternals may call, which nulls all three
            // payment fields on this instance.
            SdkInternals.notifyPaymentResult(
                instance.pendingPaymentResultCallback,
                instance.expectedPaymentOrderId,
                orderId
            ) {
                // Cleanup callbacks
                instance.pendingPaymentResultCallback = null
                instance.currentPaymentRequest = null
                instance.expectedPaymentOrderId = null
            }
        }

        /**
         * Reset the SDK
         */
        @JvmStatic
        internal fun reset() {
            // Takes the same lock as initialize, so a reset cannot interleave with a concurrent
            // initialize; SdkInitializer.reset runs before the payment fields are cleared.
            synchronized(this) {
                SdkInitializer.reset()
                // Clear callbacks
                instance?.pendingPaymentResultCallback = null
                instance?.currentPaymentRequest = null
                instance?.expectedPaymentOrderId = null
                // Once this is null, isInitialized returns false and initialize will accept a new
                // config.
                instance = null
            }
        }
    }

    /**
     * Callback to notify when payment is complete
     */
    @Volatile
    var pendingPaymentResultCallback: ((String) -> Unit)? = null

    /**
     * Stores the current payment request context
     */
    @Volatile
    var currentPaymentRequest: Any? = null

    /**
     * The order ID that the current payment is expected for
     */
    @Volatile
    var expectedPaymentOrderId: String? = null

    /**
     * Check if a specific module is accessible
     *
     * @param moduleId The module to check
     * @return true if module is accessible, false otherwise
     */
    fun hasModuleAccess(moduleId: ModuleId): Boolean {
        // Access is decided entirely by SdkInternals; this instance holds no module state of its
        // own.
        return SdkInternals.hasModuleAccess(moduleId)
    }

    /**
     * Get list of all modules accessible under current tier
     *
     * @return List of accessible ModuleIds
     */
    fun getAccessibleModules(): List<ModuleId> {
        // Runs hasModuleAccess on every enum entry in declaration order, so the result keeps that
        // order and is empty when no module is accessible.
        return ModuleId.entries.filter { hasModuleAccess(it) }
    }

    /**
     * Initialize a module
     *
     * @param moduleId The module to initialize
     */
    fun initializeModule(moduleId: ModuleId) {
        SdkInternals.initializeModule(moduleId)
    }

    /**
     * Gets the SDK version
     */
    val version: String
        get() = BuildConfig.SDK_VERSION

    /**
     * Gets the current SDK configuration
     */
    val config: Gate2SdkConfig
        get() = sdkConfig
}
