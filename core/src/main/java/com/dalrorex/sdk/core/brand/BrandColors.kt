/*
 * Holds the SDK's primary brand colour as an ARGB int.
 */
package com.dalrorex.sdk.core.brand

/**
 * The SDK's brand colours.
 */
internal object BrandColors {
    val PRIMARY: Int = 0xFFFF5400.toInt()
}
