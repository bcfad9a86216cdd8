/*
 * Ranks log levels by priority, ALL at 0 through FATAL at 5; NONE's Int.MAX_VALUE exceeds every
 * other level's priority.
 */
package com.dalrorex.sdk.core.config

enum class SdkLogLevel(internal val priority: Int) {
    /** Show all logs without any filtering */
    ALL(0),
    /** Log verbose debugging information */
    DEBUG(1),
    /** Log informational messages */
    INFO(2),
    /** Log warning messages */
    WARN(3),
    /** Log error messages */
    ERROR(4),
    /** Log fatal error messages */
    FATAL(5),
    /** Disable all logging */
    NONE(Int.MAX_VALUE)
}
