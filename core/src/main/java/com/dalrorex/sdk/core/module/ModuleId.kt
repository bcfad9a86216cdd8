/*
 * Lists the feature modules, each paired with a string claim key, and maps a key back to its
 * entry.
 */
package com.dalrorex.sdk.core.module

/**
 * Identifies SDK modules that can be dynamically loaded.
 *
 * Each module corresponds to a claim key:
 * - flights
 * - hotels
 * - esim
 */
enum class ModuleId(val claimKey: String) {
    FLIGHTS("flights"),
    HOTELS("hotels"),
    ESIM("esim");

    companion object {
        /**
         * Find module by its claim key.
         * Returns null if no module has that key.
         */
        fun fromClaimKey(key: String): ModuleId? {
            // Scans the entries in order and needs an exact, case-sensitive match, so a key such
            // as "Flights" returns null.
            return entries.find { it.claimKey == key }
        }
    }
}
