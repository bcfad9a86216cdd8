/*
 * Connects modules to the SDK state that SdkInitializer sets up. It checks module access against
 * both the permission manager and the module registry, asks the registry for a module, swaps the
 * theme, and validates a payment result before handing it to a pending callback. It keeps no state
 * of its own: the caller passes in the pending callback, the stored order ID and a function that
 * clears them.
 */
package com.dalrorex.sdk.core.internal

import com.dalrorex.sdk.core.config.Gate2Theme
import com.dalrorex.sdk.core.design.Gate2Colors
import com.dalrorex.sdk.core.module.ModuleId
import com.dalrorex.sdk.core.module.ModuleRegistry
import com.dalrorex.sdk.core.module.SdkModule

/**
 * Internal helper for SDK internal operations.
 *
 * This is an internal API and should not be used by host apps directly.
 * Provides access to internal SDK components needed for module integration.
 */
internal object SdkInternals {

    /**
     * Check if a module has access.
     *
     * @param moduleId The module identifier
     * @return true if the module has access (API grants it AND module is registered)
     */
    fun hasModuleAccess(moduleId: ModuleId): Boolean {
        // Before initialize runs, or after reset, there is no manager, so access is denied.
        val pm = SdkInitializer.permissionManager ?: return false
        // Both conditions are needed: a module that is permitted but not registered, or registered
        // but not permitted, gets false.
        return pm.hasPermission(moduleId) && ModuleRegistry.hasModule(moduleId)
    }

    /**
     * Initialize a module (lazy initialization).
     *
     * @param moduleId The module to initialize
     */
    fun initializeModule(moduleId: ModuleId) {
        // The returned module is discarded; the call is made only so that the registry obtains the
        // module.
        ModuleRegistry.getModule<SdkModule>(moduleId)
    }

    /**
     * Update the theme at runtime.
     *
     * @param theme The new theme configuration
     */
    fun updateTheme(theme: Gate2Theme) {
        Gate2Colors.applyTheme(theme)
    }

    /**
     * Notify the SDK of a payment result.
     *
     * Validates the order ID format and matches against pending payment.
     *
     * @param pendingCallback The pending payment callback (null if no payment pending)
     * @param expectedOrderId The order ID from the pending payment (null if no payment pending)
     * @param orderId The order ID to send to the API
     * @param clearState Callback to clear pending payment state
     * @throws IllegalStateException If no payment is pending or order ID doesn't match
     * @throws IllegalArgumentException If order ID format is invalid
     */
    fun notifyPaymentResult(
        pendingCallback: ((orderId: String) -> Unit)?,
        expectedOrderId: String?,
        orderId: String,
        clearState: () -> Unit
    ) {
        // Validate order ID format
        require(orderId.isNotBlank()) { "Order ID cannot be blank" }
        // Checks run in order: blank, then length, then characters. "order_42-A" passes, "order
        // 42" fails on the space, and a 101-character ID fails on length before the regex runs.
        require(orderId.length <= 100) { "Order ID exceeds maximum length" }
        require(orderId.matches(Regex("^[a-zA-Z0-9\\-_]+$"))) {
            "Order ID contains invalid characters"
        }

        // Validate pending payment exists and order ID matches
        checkNotNull(pendingCallback) {
            "No payment is pending. notifyPaymentResult() should only be called after receiving onProcessPayment callback."
        }

        // A null stored ID skips this match check, so any well-formed ID is accepted while a
        // callback is pending.
        // Example: stored "A1" and received "A1" passes; stored "A1" and received "B2" throws
        // IllegalStateException naming both IDs.
        check(expectedOrderId == null || expectedOrderId == orderId) {
            "Order ID mismatch. Expected: $expectedOrderId, received: $orderId. " +
            "Payment result must be for the pending payment request."
        }

        // Clear state before invoking callback
        clearState()

        // Invoke callback
        pendingCallback(orderId)
    }
}
