/*
 * Holds an in-memory set of module permission records that every query reads. Calling
 * initializeWithApiKey fills it with one enabled record per ModuleId entry, replacing whatever was
 * there, and reset empties it again. Until initialization, or after reset, every lookup finds
 * nothing.
 */
package com.dalrorex.sdk.core.auth

import com.dalrorex.sdk.core.module.ModuleId

/**
 * Keeps the module permissions of the SDK. Initializing grants all modules.
 */
class PermissionManager internal constructor() {

    private var cachedPermissions: Set<ModulePermission> = emptySet()

    /**
     * Grants every module locally.
     */
    fun initializeWithApiKey() {
        cachedPermissions = ModuleId.entries.map { moduleId ->
            ModulePermission(moduleId, true)
        }.toSet()
    }

    /** Whether the module is currently usable. */
    fun hasPermission(moduleId: ModuleId): Boolean {
        // Needs both a matching record and isEnabled, so a missing record counts as denied.
        return cachedPermissions.any { it.moduleId == moduleId && it.isEnabled }
    }

    /** The cached permission record for the module, if any. */
    fun getPermission(moduleId: ModuleId): ModulePermission? {
        return cachedPermissions.find { it.moduleId == moduleId }
    }

    /** All enabled permissions. */
    fun getGrantedPermissions(): Set<ModulePermission> {
        return cachedPermissions.filter { it.isEnabled }.toSet()
    }

    /** The IDs of all enabled modules. */
    fun getGrantedModuleIds(): List<ModuleId> {
        return getGrantedPermissions().map { it.moduleId }
    }

    /** Clears the cached permissions. */
    fun reset() {
        cachedPermissions = emptySet()
    }
}
