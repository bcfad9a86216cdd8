/*
 * Keeps one SdkModule per ModuleId in a process-wide singleton, filled by register calls or by
 * looking up built-in class names reflectively. getModule initializes a module on its first fetch
 * with the dependencies stored by setDependencies. reset discards both the modules and the
 * dependencies, so registration and setDependencies must run again afterwards.
 */
package com.dalrorex.sdk.core.module

import com.dalrorex.sdk.core.internal.SdkLogger

/**
 * Registry for SDK feature modules.
 *
 * Modules are registered up front and lazily initialized when first
 * accessed via getModule().
 *
 * Usage pattern:
 * 1. Register all available modules:
 *    ```
 *    ModuleRegistry.register(FlightModule)
 *    ModuleRegistry.register(HotelModule)
 *    ModuleRegistry.register(EsimModule)
 *    ```
 *
 * 2. Set dependencies before first access:
 *    ```
 *    ModuleRegistry.setDependencies(deps)
 *    ```
 *
 * 3. Access modules as needed:
 *    ```
 *    val flightModule = ModuleRegistry.getModule<FlightModule>(ModuleId.FLIGHTS)
 *    ```
 */
object ModuleRegistry {
    /**
     * Registering a second module under the same id replaces the first, and getRegisteredModules
     * returns ids in their first-registration order.
     */
    private val modules = mutableMapOf<ModuleId, SdkModule>()
    private var dependencies: ModuleDependencies? = null

    /**
     * Register a SDK module with the registry.
     * Module will be lazily initialized on first access.
     *
     * @param module The module to register
     */
    fun register(module: SdkModule) {
        modules[module.moduleId] = module
    }

    /**
     * Set dependencies needed to initialize all modules.
     * Must be called before first getModule() call.
     *
     * @param deps Module dependencies (context, network, permissions, theme)
     */
    fun setDependencies(deps: ModuleDependencies) {
        dependencies = deps
    }

    /**
     * Get a module by ID, initializing it if necessary.
     *
     * @param moduleId The module to retrieve
     * @return The module instance cast to requested type, or null if not registered
     * @throws IllegalStateException if dependencies not set
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : SdkModule> getModule(moduleId: ModuleId): T? {
        // An unknown id returns null before dependencies are checked, so this path never throws.
        val module = modules[moduleId] ?: return null

        // Lazy initialization
        if (!module.isInitialized()) {
            val deps = dependencies
                ?: throw IllegalStateException(
                    "ModuleRegistry dependencies not set. Call setDependencies() first."
                )
            // This runs on every fetch while isInitialized stays false, so a module must report
            // true once it returns.
            module.initialize(deps)
        }

        // T is erased at runtime, so this cast is not checked here, and a wrong requested type
        // fails where the caller uses the result.
        return module as? T
    }

    /**
     * Check if a module is registered.
     *
     * @param moduleId The module to check
     * @return true if module is registered, false otherwise
     */
    fun hasModule(moduleId: ModuleId): Boolean = modules.containsKey(moduleId)

    /**
     * Get list of all registered module IDs.
     *
     * @return List of registered module IDs
     */
    fun getRegisteredModules(): List<ModuleId> = modules.keys.toList()

    /**
     * Reset all modules and clear dependencies.
     */
    fun reset() {
        // Each module clears its own state before the map drops it.
        modules.values.forEach { it.reset() }
        modules.clear()
        dependencies = null
    }

    /**
     * Register all built-in modules.
     *
     * Each module is looked up by class name - if it exists in the app's dependencies, it will register.
     * If it doesn't exist, the class loading will fail gracefully.
     */
    @Suppress("SwallowedException")
    internal fun registerBuiltInModules() {
        tryRegisterModule("com.dalrorex.sdk.esim.internal.EsimModule")
        tryRegisterModule("com.dalrorex.sdk.flights.internal.FlightModule")
        tryRegisterModule("com.dalrorex.sdk.hotels.internal.HotelModule")
    }

    @Suppress("TooGenericExceptionCaught")
    private fun tryRegisterModule(className: String) {
        try {
            // This throws ClassNotFoundException when that feature's code is absent, and that case
            // is skipped silently.
            val moduleClass = Class.forName(className)
            // objectInstance is null unless the class is a Kotlin object declaration, and a class
            // that is not an SdkModule also yields null.
            val moduleInstance = moduleClass.kotlin.objectInstance as? SdkModule
            moduleInstance?.let { register(it) }
        } catch (e: ClassNotFoundException) {
            // Module not available in this build - that's fine
        } catch (e: Exception) {
            // Other failures are logged as a generic warning, without the class name or the
            // exception.
            SdkLogger.w("Module registration failed")
        }
    }
}
