/*
 * Writes SDK messages to Android logcat under a single tag and forwards each one as an SdkLogEntry
 * to an optional host callback, filtered by a level threshold. Each level method emits only when
 * the current level's priority is at most its own, so a lower threshold produces more output.
 * SdkInitializer sets the level and callback, and its reset restores them to NONE and null.
 */
package com.dalrorex.sdk.core.internal

import android.util.Log
import com.dalrorex.sdk.core.config.SdkLogEntry
import com.dalrorex.sdk.core.config.SdkLogLevel

/**
 * SDK internal logger.
 *
 * Logs are only output when SDK logging is enabled via configuration.
 * All logs use tag "Gate2-esim".
 */
internal object SdkLogger {
    private const val TAG = "Gate2-esim"

    /**
     * Current log level. Default is NONE (no logging).
     */
    @Volatile
    var logLevel: SdkLogLevel = SdkLogLevel.NONE

    /**
     * Callback for capturing log entries.
     */
    @Volatile
    var onLog: ((SdkLogEntry) -> Unit)? = null

    /**
     * Compatibility property - returns true if logging is enabled.
     */
    var enabled: Boolean
        get() = logLevel != SdkLogLevel.NONE
        set(value) {
            // Turning logging on always selects DEBUG, so a previously chosen threshold such as
            // WARN is replaced; turning it off sets NONE. The getter treats any level other than
            // NONE as enabled.
            logLevel = if (value) SdkLogLevel.DEBUG else SdkLogLevel.NONE
        }

    fun d(message: String) {
        // With logLevel WARN, d and i are skipped while w, e and fatal emit. For NONE to silence
        // everything, NONE's priority must exceed FATAL's.
        if (logLevel.priority <= SdkLogLevel.DEBUG.priority) {
            Log.d(TAG, message)
            dispatchLog(SdkLogLevel.DEBUG, message)
        }
    }

    fun i(message: String) {
        if (logLevel.priority <= SdkLogLevel.INFO.priority) {
            Log.i(TAG, message)
            dispatchLog(SdkLogLevel.INFO, message)
        }
    }

    fun w(message: String) {
        if (logLevel.priority <= SdkLogLevel.WARN.priority) {
            Log.w(TAG, message)
            dispatchLog(SdkLogLevel.WARN, message)
        }
    }

    fun e(message: String) {
        if (logLevel.priority <= SdkLogLevel.ERROR.priority) {
            Log.e(TAG, message)
            dispatchLog(SdkLogLevel.ERROR, message)
        }
    }

    fun fatal(message: String) {
        if (logLevel.priority <= SdkLogLevel.FATAL.priority) {
            Log.wtf(TAG, message)
            dispatchLog(SdkLogLevel.FATAL, message)
        }
    }

    /**
     * Dispatch a log entry to the onLog callback if set.
     * Exceptions from the callback are caught to prevent impacting SDK operations.
     */
    private fun dispatchLog(level: SdkLogLevel, message: String) {
        // The callback runs synchronously on the logging thread, after the logcat write.
        try {
            // The timestamp is wall-clock milliseconds taken at dispatch time, not when the
            // message was built.
            onLog?.invoke(
                SdkLogEntry(
                    level = level,
                    tag = TAG,
                    message = message,
                    timestampMs = System.currentTimeMillis()
                )
            )
        } catch (_: Throwable) {
            // Swallow callback exceptions to prevent disrupting SDK operations
        }
    }

}
