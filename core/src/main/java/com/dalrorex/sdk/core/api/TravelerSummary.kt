/*
 * Holds one traveler's first and last name with their category.
 */
package com.dalrorex.sdk.core.api

data class TravelerSummary(
    val firstName: String,
    val lastName: String,
    val type: TravelerType,
)
