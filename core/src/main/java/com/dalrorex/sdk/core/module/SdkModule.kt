package com.dalrorex.sdk.core.module

/**
 * Contract for SDK feature modules.
 *
 * Each module represents a feature vertical (flights, hotels, eSIM) that:
 * - Can be initialized independently
 * - Can be reset
 * - Exposes a simple initialization lifecycle
 */
interface SdkModule {
    /**
     * Unique identifier for this module.
     * Used for registry lookup.
     */
    val moduleId: ModuleId

    /**
     * Human-readable name of the module.
     */
    val displayName: String

    /**
     * Check if module has been initialized.
     * Allows registry to track which modules are ready.
     */
    fun isInitialized(): Boolean

    /**
     * Initialize the module with required dependencies.
     * Called by ModuleRegistry when module is first accessed.
     *
     * @param dependencies Required objects for module operation
     */
    fun initialize(dependencies: ModuleDependencies)

    /**
     * Reset module state.
     */
    fun reset()
}
