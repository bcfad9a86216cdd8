/*
 * Three sizes for Gate2 buttons, declared in order from Small to Large.
 */
package com.dalrorex.sdk.core.ui.components

internal enum class Gate2ButtonSize { Small, Medium, Large }
