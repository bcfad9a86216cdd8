/*
 * Supplies the epoch time in milliseconds from an overridable value when one is set and from
 * System.currentTimeMillis otherwise. setMockTime and reset are internal, so only this module can
 * pin the clock, and reset is equivalent to setMockTime(null).
 */
package com.dalrorex.sdk.core

/**
 * Time provider for deterministic testing of time-based logic
 *
 * Allows tests to inject specific time values instead of relying on system clock.
 *
 * Usage:
 *   TimeProvider.setMockTime(System.currentTimeMillis() + oneYear)
 *   val time = TimeProvider.currentTimeMillis()
 *   TimeProvider.reset()
 */
object TimeProvider {
    /**
     * Null means no override, so currentTimeMillis falls through to the system clock.
     */
    private var mockTime: Long? = null

    /**
     * Get current time in milliseconds since epoch
     *
     * Returns mock time if set, otherwise returns system time
     */
    fun currentTimeMillis(): Long = mockTime ?: System.currentTimeMillis()

    /**
     * Set mock time for testing
     *
     * @param time Time in milliseconds since epoch, or null for system time
     */
    internal fun setMockTime(time: Long?) {
        mockTime = time
    }

    /**
     * Reset to real system time
     */
    internal fun reset() {
        mockTime = null
    }
}
