package com.dalrorex.sdk.core.config

/**
 * A single SDK log entry with its level, tag, message and timestamp.
 */
data class SdkLogEntry(
    val level: SdkLogLevel,
    val tag: String,
    val message: String,
    val timestampMs: Long
)
