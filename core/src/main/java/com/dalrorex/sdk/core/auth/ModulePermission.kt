/*
 * Pairs a module ID with whether that module is currently enabled.
 */
package com.dalrorex.sdk.core.auth

import com.dalrorex.sdk.core.module.ModuleId

data class ModulePermission(
    val moduleId: ModuleId,
    val isEnabled: Boolean
)
