/*
 * A feature module that stands under one of ModuleRegistry's built-in class names, so the tests
 * can see registerBuiltInModules find and register it.
 */
package com.dalrorex.sdk.esim.internal

import com.dalrorex.sdk.core.module.ModuleDependencies
import com.dalrorex.sdk.core.module.ModuleId
import com.dalrorex.sdk.core.module.SdkModule

object EsimModule : SdkModule {
    override val moduleId = ModuleId.ESIM
    override val displayName = "eSIM"
    var dependencies: ModuleDependencies? = null

    override fun isInitialized() = dependencies != null

    override fun initialize(dependencies: ModuleDependencies) {
        this.dependencies = dependencies
    }

    override fun reset() {
        dependencies = null
    }
}
