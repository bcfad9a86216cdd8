/*
 * Bundles the shared objects, API key and logging flag that ModuleRegistry hands to each
 * SdkModule's initialize call when that module is first fetched.
 */
package com.dalrorex.sdk.core.module

import android.content.Context
import com.dalrorex.sdk.core.auth.PermissionManager
import com.dalrorex.sdk.core.config.Gate2Theme
import com.dalrorex.sdk.core.network.NetworkModule
import retrofit2.Retrofit

data class ModuleDependencies(
    val context: Context,
    val networkModule: NetworkModule,
    val retrofit: Retrofit,
    val permissionManager: PermissionManager,
    val theme: Gate2Theme,
    val apiKey: String,
    val enableLogging: Boolean
)
