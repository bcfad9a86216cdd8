/*
 * Holds the UI font resource id, which code outside this object cannot assign.
 */
package com.dalrorex.sdk.core.brand

/**
 * The font the SDK's UI is typeset in.
 */
internal object BrandTypography {

    /**
     * The font resource id, or `0` when none is set.
     */
    var FONT_RES_ID: Int = 0
        private set

}
